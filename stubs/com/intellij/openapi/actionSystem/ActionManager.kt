// Stand-in for the IDE host: the registered actions, by id.
package com.intellij.openapi.actionSystem

import java.util.concurrent.ConcurrentHashMap

class ActionManager private constructor() {
  private val ids = ConcurrentHashMap<AnAction, String>()
  private val actions = ConcurrentHashMap<String, Lazy<AnAction>>()

  fun registerAction(id: String, action: AnAction) {
    ids[action] = id
    actions[id] = lazyOf(action)
  }

  /** Declares the action of [id] that [create] makes when it is first asked for (a plug-in's descriptor does this). */
  internal fun declareAction(id: String, create: () -> AnAction) {
    actions[id] = lazy { create().also { ids[it] = id } }
  }

  fun getAction(id: String): AnAction? = actions[id]?.value

  fun getId(action: AnAction): String? = ids[action]

  companion object {
    private val instance = ActionManager()

    @JvmStatic
    fun getInstance(): ActionManager = instance
  }
}
