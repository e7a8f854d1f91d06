// Stand-in for the IDE host: protocol enum of a tree grid's speed search.
package com.jetbrains.ide.model.uiautomation

enum class BeSpeedSearch { DISABLED, ENABLED_HIGHLIGHT, ENABLED_FILTER_AUTO }
