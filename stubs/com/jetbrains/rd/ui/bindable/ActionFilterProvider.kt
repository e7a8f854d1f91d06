// Stand-in for the IDE host: the permissions a client needs for an action (none are required in the stand-in host).
package com.jetbrains.rd.ui.bindable

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.platform.codeWithMe.permissions.AccessRequirements

object ActionFilterProvider {
  fun getAccessRequirements(session: ClientProjectSession, id: String, action: AnAction): AccessRequirements = AccessRequirements(emptyList())
}
