// Stand-in for the IDE host: protocol enum of a tool window's state on a client.
package com.jetbrains.ide.model.uiautomation

enum class BeToolWindowState { Active, ActiveAndFocused, Hidden }
