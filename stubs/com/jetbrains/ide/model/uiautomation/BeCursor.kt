// Stand-in for the IDE host: protocol enum of the mouse cursor over a control.
package com.jetbrains.ide.model.uiautomation

enum class BeCursor { DEFAULT, HAND }
