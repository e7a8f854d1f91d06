package com.jetbrains.rdserver.ui

import com.intellij.openapi.application.ModalityState
import com.intellij.util.application
import com.intellij.util.ui.EdtInvocationManager

/** Runs the UI code of the headless backend on the application's event thread, whatever modal state it is in. */
class RdServerEdtInvocationManager : EdtInvocationManager() {
  override fun isEventDispatchThread(): Boolean = application.isDispatchThread

  override fun invokeLater(task: Runnable) = application.invokeLater(task, ModalityState.any())

  override fun invokeAndWait(task: Runnable) = application.invokeAndWait(task)
}
