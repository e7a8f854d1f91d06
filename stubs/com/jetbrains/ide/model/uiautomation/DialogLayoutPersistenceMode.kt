// Stand-in for the IDE host: protocol enum of what the client remembers of a dialog's layout.
package com.jetbrains.ide.model.uiautomation

enum class DialogLayoutPersistenceMode { SIZE_AND_POSITION, SIZE, NONE }
