/*
 * Callback that stores its fixed index as the holder's current session id.
 */
package com.jetbrains.rdserver.admission

class SessionIndexCallback(private val modelHolder: ModelHolder, private val index: Int) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
      modelHolder.setCurrentSessionId(index)
    }
}
