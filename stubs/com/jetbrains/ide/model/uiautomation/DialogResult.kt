// Stand-in for the IDE host: protocol enum of how a dialog or popup on the client was closed.
package com.jetbrains.ide.model.uiautomation

enum class DialogResult { NONE, OK, CANCEL, CLOSE }
