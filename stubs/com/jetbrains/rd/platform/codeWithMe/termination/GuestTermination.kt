// Stand-in for the IDE host: why and with what message a guest is disconnected.
package com.jetbrains.rd.platform.codeWithMe.termination

import com.jetbrains.codeWithMe.model.GuestTerminationReason

data class GuestTermination(val reason: GuestTerminationReason, val message: String)
