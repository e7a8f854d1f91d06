// Stand-in for the IDE host: protocol enum of a control's visibility.
package com.jetbrains.ide.model.uiautomation

enum class ControlVisibility { Visible, Hidden }
