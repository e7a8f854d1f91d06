// Stand-in for the IDE host: a guest's tool-window access, from least to most.
package com.jetbrains.rd.platform.codeWithMe.permissions

import com.jetbrains.rd.actions.AccessLevelMarker

enum class ToolWindowAccessLevel : AccessLevelMarker { Disabled, Request, FullAccess }
