package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.DataProvider

/**
 * The client's data for an action, given only while it is still actual: a value whose stamp differs
 * from the backend's actual one (or that the backend no longer has) is dropped and reported.
 */
internal class BackendActionDataContextCreateTimestampProviderClosure(
  private val requestTimestampSet: ActionTimestampSet,
  private val actualTimestampSet: ActionTimestampSet,
  private val handler: TimestampUpgradeResultHandler,
  private val actionId: String,
) : DataProvider {
  override fun getData(dataId: String): Any? {
    val requested = requestTimestampSet[dataId] ?: return null
    if (actualTimestampSet[dataId]?.stamp != requested.stamp) {
      handler.upgradeFailed(actionId, dataId)
      return null
    }
    return requested.value
  }
}
