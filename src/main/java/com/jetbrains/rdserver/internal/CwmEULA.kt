package com.jetbrains.rdserver.internal

import com.intellij.ide.gdpr.AgreementUiBuilder
import com.intellij.ide.gdpr.EndUserAgreement

/** The end-user agreement that the host accepts once before the first session. */
object CwmEULA {
  val eula: EndUserAgreement.Document
    get() = EndUserAgreement.getLatestDocument()

  fun isAccepted(): Boolean = eula.isAccepted

  /** Shows the agreement; true once the host accepted it. */
  fun showEulaAcceptanceDialog(): Boolean {
    val builder = AgreementUiBuilder(eula.text)
    builder.checkBox("I confirm that I have read and accept the terms of this User Agreement", CwmEULAShowEulaAcceptanceDialogClosure1x3(builder))
    builder.declineButton("Decline", CwmEULAShowEulaAcceptanceDialogClosure1x1)
    builder.acceptButton("Accept", false, CwmEULAShowEulaAcceptanceDialogClosure1x2)
    return builder.createDialog("User Agreement").showAndGet()
  }
}
