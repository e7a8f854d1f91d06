// Stand-in for the IDE host: exits the IDE at once.
package com.intellij.openapi.application

object ExitStarter {
  @JvmStatic
  fun forceExitApplication(restart: Boolean) {
    if (restart) ApplicationManager.getApplication().restart() else ApplicationManager.getApplication().exit()
  }
}
