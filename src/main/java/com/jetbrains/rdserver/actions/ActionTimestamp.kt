package com.jetbrains.rdserver.actions

/**
 * One part of an action's data context, as a client or the backend sees it: the value given for
 * [dataId] and the modification stamp of its source at that moment.
 */
class ActionTimestamp(val dataId: String, val stamp: Long, val value: Any?)
