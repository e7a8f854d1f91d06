package com.jetbrains.rdserver.actions

/** The timestamps of an action's data context, one per data id. */
class ActionTimestampSet(timestamps: List<ActionTimestamp>) {
  private val byDataId = timestamps.associateBy { it.dataId }

  operator fun get(dataId: String): ActionTimestamp? = byDataId[dataId]
}
