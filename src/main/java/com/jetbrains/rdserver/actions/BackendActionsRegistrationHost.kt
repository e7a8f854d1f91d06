/*
 * Keeps one registration model per action object in a concurrent map and builds each model from
 * the action's template presentation on first request.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.actions.getAesthetics
import com.jetbrains.rd.ide.model.ActionModel
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.ListedAccessRequirementsModel
import com.jetbrains.rdserver.toProtocolModel
import java.util.concurrent.ConcurrentHashMap

/** The models of the actions registered for a client, one per action. */
class BackendActionsRegistrationHost {
  private val models = ConcurrentHashMap<AnAction, ActionRegistrationModel>()

  /** The action's registered model; with [create], a plain one is registered when there is none. */
  fun createModel(action: AnAction, create: Boolean): ActionRegistrationModel? =
    models[action] ?: if (create) createActionModel(action.javaClass.name, action, emptyList()) else null

  fun createActionModel(id: String, action: AnAction, shortcuts: List<String>): ActionRegistrationModel {
    val presentation = action.templatePresentation
    // Kotlin's getOrPut on a ConcurrentMap stores through putIfAbsent, so racing callers may each
    // build a model but all get the one stored first. For an action already registered, the id and
    // shortcuts passed later are ignored, and its icon is not rendered again.
    return models.getOrPut(action) {
      ActionModel(id, presentation.text, presentation.description, presentation.icon?.toProtocolModel(), shortcuts, emptyList(),
                  ListedAccessRequirementsModel(listOf()), getAesthetics(action), false)
    }
  }

  companion object {
    /**
     * Null when the session provides no such service.
     */
    fun getInstance(session: ClientProjectSession): BackendActionsRegistrationHost? = session.getService(BackendActionsRegistrationHost::class.java)
  }
}
