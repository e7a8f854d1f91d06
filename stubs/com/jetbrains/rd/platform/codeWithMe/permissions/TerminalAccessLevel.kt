// Stand-in for the IDE host: a guest's terminal access, from least to most.
package com.jetbrains.rd.platform.codeWithMe.permissions

import com.jetbrains.rd.actions.AccessLevelMarker

enum class TerminalAccessLevel : AccessLevelMarker { Disabled, ReadOnly, Request, FullAccess }
