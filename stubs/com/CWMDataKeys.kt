// Stand-in for the IDE host: the data keys of a client's action context.
package com

import com.intellij.openapi.actionSystem.DataKey
import com.jetbrains.rd.ide.model.ComponentId

object CWMDataKeys {
  @JvmField
  val CONTROL_ID: DataKey<ComponentId> = DataKey.create("CWM_CONTROL_ID")
}
