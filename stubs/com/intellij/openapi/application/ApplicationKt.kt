// Stand-in for the IDE host: top-level invokeLater and runWriteAction of the application.
package com.intellij.openapi.application

fun invokeLater(modalityState: ModalityState? = null, runnable: () -> Unit) =
  ApplicationManager.getApplication().invokeLater(runnable, modalityState ?: ModalityState.defaultModalityState())

fun <T> runWriteAction(action: () -> T): T = ApplicationManager.getApplication().runWriteAction(action)
