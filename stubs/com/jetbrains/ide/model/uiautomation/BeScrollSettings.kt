// Stand-in for the IDE host: protocol enum of a tree grid's scrolling.
package com.jetbrains.ide.model.uiautomation

enum class BeScrollSettings { NONE, AUTOSCROLL_TO_SELECTION }
