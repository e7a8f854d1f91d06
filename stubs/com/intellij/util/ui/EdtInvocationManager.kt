// Stand-in for the IDE host: how UI code reaches the event dispatch thread; Swing's own by default, replaceable.
package com.intellij.util.ui

import javax.swing.SwingUtilities

abstract class EdtInvocationManager {
  abstract fun isEventDispatchThread(): Boolean
  abstract fun invokeLater(task: Runnable)
  abstract fun invokeAndWait(task: Runnable)

  private class SwingEdtInvocationManager : EdtInvocationManager() {
    override fun isEventDispatchThread() = SwingUtilities.isEventDispatchThread()
    override fun invokeLater(task: Runnable) = SwingUtilities.invokeLater(task)
    override fun invokeAndWait(task: Runnable) = SwingUtilities.invokeAndWait(task)
  }

  companion object {
    @Volatile
    private var instance: EdtInvocationManager = SwingEdtInvocationManager()

    @JvmStatic
    fun getInstance(): EdtInvocationManager = instance

    /** Installs [manager]; returns the one it replaces. */
    @JvmStatic
    fun setEdtInvocationManager(manager: EdtInvocationManager): EdtInvocationManager = instance.also { instance = manager }
  }
}
