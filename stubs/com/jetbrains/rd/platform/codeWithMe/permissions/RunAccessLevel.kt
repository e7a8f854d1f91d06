// Stand-in for the IDE host: a guest's run access, from least to most.
package com.jetbrains.rd.platform.codeWithMe.permissions

import com.jetbrains.rd.actions.AccessLevelMarker

enum class RunAccessLevel : AccessLevelMarker { Disabled, Request, FullAccess }
