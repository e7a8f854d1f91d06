// Stand-in for the IDE host: why the host ends a guest's session, with a message for the guest.
package com.jetbrains.codeWithMe.model

data class GuestTermination(val reason: GuestTerminationReason, val message: String)
