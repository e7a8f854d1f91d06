// Stand-in for the IDE host: the user's data-sharing consents.
package com.intellij.ide.gdpr

class ConsentOptions private constructor() {
  @Volatile
  var isSendingUsageStatsAllowed: Boolean = false

  companion object {
    private val instance = ConsentOptions()

    @JvmStatic
    fun getInstance(): ConsentOptions = instance
  }
}
