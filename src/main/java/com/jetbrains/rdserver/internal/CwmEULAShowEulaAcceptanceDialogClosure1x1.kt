/*
 * Closes the given dialog with the cancel exit code and records nothing about the agreement.
 */
package com.jetbrains.rdserver.internal

import com.intellij.openapi.ui.DialogWrapper

internal object CwmEULAShowEulaAcceptanceDialogClosure1x1: (DialogWrapper) -> Unit {
  override fun invoke(dialogWrapper: DialogWrapper) {
    dialogWrapper.close(DialogWrapper.CANCEL_EXIT_CODE)
  }
}
