package com.jetbrains.rdserver.internal

/** The write-lock holders seen since the last report: each distinct one once (by class), and all of them in order. */
class HoldersTracker {
  val uniqueHoldersMap = LinkedHashMap<String, String>()
  val holdersSequence = ArrayList<String>()
}
