package com.jetbrains.rdserver.actions

/** Told when a client's data for an action cannot be brought up to the backend's actual state. */
fun interface TimestampUpgradeResultHandler {
  fun upgradeFailed(actionId: String, dataId: String)
}
