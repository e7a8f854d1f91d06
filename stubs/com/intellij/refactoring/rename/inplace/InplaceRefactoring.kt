// Stand-in for the IDE host: in-place rename; whether it shows its balloon when the IDE runs headless.
package com.intellij.refactoring.rename.inplace

class InplaceRefactoring {
  companion object {
    @Volatile
    var showBalloonInHeadlessMode = false
      private set

    @JvmStatic
    fun setShowBalloonInHeadlessMode(show: Boolean) {
      showBalloonInHeadlessMode = show
    }
  }
}
