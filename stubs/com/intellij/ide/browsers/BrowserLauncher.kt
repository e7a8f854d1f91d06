// Stand-in for the IDE host: opens URLs for the IDE, in the system browser or through an opener set for a while.
package com.intellij.ide.browsers

import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Desktop
import java.net.URI

class BrowserLauncher private constructor() {
  @Volatile
  private var urlOpener: ((String) -> Unit)? = null

  fun setUrlOpener(lifetime: Lifetime, opener: (String) -> Unit) {
    urlOpener = opener
    lifetime.onTermination { if (urlOpener === opener) urlOpener = null }
  }

  fun browse(url: String) {
    urlOpener?.invoke(url) ?: Desktop.getDesktop().browse(URI(url))
  }

  companion object {
    private val instance = BrowserLauncher()

    @JvmStatic
    fun getInstance(): BrowserLauncher = instance
  }
}
