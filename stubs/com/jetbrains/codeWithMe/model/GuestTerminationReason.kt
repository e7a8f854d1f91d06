// Stand-in for the IDE host: the reasons a host ends a guest's session.
package com.jetbrains.codeWithMe.model

enum class GuestTerminationReason { EXIT, KICKED }
