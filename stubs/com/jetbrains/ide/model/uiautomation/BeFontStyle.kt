// Stand-in for the IDE host: protocol enum of a text's font style.
package com.jetbrains.ide.model.uiautomation

enum class BeFontStyle { REGULAR, MONOSPACE }
