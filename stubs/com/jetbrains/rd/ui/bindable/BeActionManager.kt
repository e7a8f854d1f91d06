// Stand-in for the IDE host: the actions of a client: registered actions as the client shows them.
package com.jetbrains.rd.ui.bindable

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.ide.model.ActionPresentationModel
import com.jetbrains.rd.util.lifetime.Lifetime

class BeActionManager {
  /** The client form of a registered action; null for an action without an id. */
  fun getBeAction(lifetime: Lifetime, session: ClientProjectSession, action: AnAction): BeAction? {
    val id = ActionManager.getInstance().getId(action) ?: return null
    return BeAction(ActionPresentationModel(id, action.templatePresentation.text))
  }

  companion object {
    fun getInstance(session: ClientAppSession): BeActionManager = session.getService(BeActionManager::class.java)
  }
}
