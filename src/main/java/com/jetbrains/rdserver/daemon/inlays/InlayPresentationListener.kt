package com.jetbrains.rdserver.daemon.inlays

import com.intellij.codeInsight.hints.presentation.PresentationListener
import com.intellij.openapi.editor.Inlay
import com.intellij.openapi.editor.InlayModel
import com.intellij.openapi.editor.ex.RangeMarkerEx
import com.intellij.util.SmartList
import com.jetbrains.rd.platform.util.userData
import com.jetbrains.rdserver.daemon.BackendEditorMarkupModelContributor
import java.awt.Dimension
import java.awt.Rectangle

/** The listener that follows what an inlay shows. */
var Inlay<*>.listener: PresentationListener? by userData()

/** Sends an inlay again when what it shows changes; in batch mode it is kept for the batch's end. */
internal class InlayPresentationListener(
  private val inlayModel: InlayModel,
  private val binder: BackendInlayModelBinderListener,
  private val range: RangeMarkerEx,
  private val contributor: BackendEditorMarkupModelContributor,
) : PresentationListener {
  override fun contentChanged(area: Rectangle) = update()

  override fun sizeChanged(previous: Dimension, current: Dimension) = update()

  private fun update() {
    if (inlayModel.isInBatchMode) binder.toAddOrUpdate.add(range) else contributor.addOrUpdateRangeMarkers(SmartList(range))
  }
}
