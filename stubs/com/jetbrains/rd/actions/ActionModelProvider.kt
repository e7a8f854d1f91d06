// Stand-in for the IDE host: builds the protocol model of an action for a client.
package com.jetbrains.rd.actions

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.util.lifetime.Lifetime

interface ActionModelProvider {
  fun createModel(session: ClientProjectSession, lifetime: Lifetime, id: String, action: AnAction): ActionRegistrationModel
}
