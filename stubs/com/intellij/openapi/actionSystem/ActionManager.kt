// Stand-in for the IDE host: the registered actions, by id.
package com.intellij.openapi.actionSystem

import java.util.concurrent.ConcurrentHashMap

class ActionManager private constructor() {
  private val ids = ConcurrentHashMap<AnAction, String>()

  fun registerAction(id: String, action: AnAction) {
    ids[action] = id
  }

  fun getId(action: AnAction): String? = ids[action]

  companion object {
    private val instance = ActionManager()

    @JvmStatic
    fun getInstance(): ActionManager = instance
  }
}
