package com.jetbrains.rdserver.connection

/** The host's decision on a client (also named AcceptDecision by its callers). */
enum class DeclineReason { Accepted, PasswordRequired, GuestLimit, Declined }
