// Stand-in for the IDE host: whether a user of the session is the host itself.
package com.jetbrains.rd.platform.codeWithMe.users

import com.intellij.codeWithMe.ClientId

fun ClientId.isHost(): Boolean = isLocal
