/*
 * Mirrors an editor's inlays into a contributor as range markers. Each added or removed inlay is
 * sent at once, or queued while the inlay model is in batch mode and sent when the batch finishes.
 * Inlays with tracked inline renderers also get a presentation listener built with the same model,
 * range and contributor, attached at most once per inlay.
 */
package com.jetbrains.rdserver.daemon.inlays

import com.intellij.codeInsight.hints.InlineInlayRenderer
import com.intellij.codeInsight.hints.presentation.PresentationListener
import com.intellij.codeInsight.hints.presentation.PresentationRenderer
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.Inlay
import com.intellij.openapi.editor.InlayModel
import com.intellij.openapi.editor.ex.RangeMarkerEx
import com.intellij.util.SmartList
import com.jetbrains.rdserver.daemon.BackendEditorMarkupModelContributor
import java.util.LinkedHashSet

class BackendInlayModelBinderListener(
  private val inlayModel: InlayModel,
  private val contributor: BackendEditorMarkupModelContributor
) : InlayModel.Listener {
  // In batch mode changes are collected here and flushed in onBatchModeFinish
  val toAddOrUpdate: MutableSet<RangeMarkerEx> = LinkedHashSet()
  /**
   * Removals queued during a batch; they are sent before the queued additions.
   */
  val toRemove: MutableSet<RangeMarkerEx> = LinkedHashSet()

  override fun onAdded(inlay: Inlay<*>) {
    // Assumes every inlay is also a RangeMarkerEx; any other inlay fails with ClassCastException.
    val range = inlay as RangeMarkerEx

    if (inlayModel.isInBatchMode) {
      toAddOrUpdate.add(range)
    } else {
      contributor.addOrUpdateRangeMarkers(SmartList(range))
    }

    val renderer = inlay.renderer
    val placement = inlay.placement
    // Tracks InlineInlayRenderer in any placement, but PresentationRenderer only inline or after
    // line end; a block PresentationRenderer is forwarded without a listener.
    val canTrackPresentation = renderer is InlineInlayRenderer || (
      renderer is PresentationRenderer && (
        placement == Inlay.Placement.INLINE || placement == Inlay.Placement.AFTER_LINE_END
        )
      )
    if (!canTrackPresentation) return

    // Because onUpdated can call onAdded again, this check stops a second listener from being
    // attached.
    if (inlay.listener == null) {
      val listener: PresentationListener = InlayPresentationListener(inlayModel, this, range, contributor)
      inlay.listener = listener
      (inlay.renderer as? InlineInlayRenderer)?.cachedPresentation?.addListener(inlay.listener ?: return)
      (inlay.renderer as? PresentationRenderer)?.presentation?.addListener(inlay.listener ?: return)
    }
  }

  override fun onUpdated(inlay: Inlay<*>) {
    // Re-forwards only inlays whose presentation is not tracked; tracked ones are skipped here.
    if (inlay.renderer !is InlineInlayRenderer) {
      if (inlay.renderer !is PresentationRenderer) {
        onAdded(inlay)
      } else {
        val placement = inlay.placement
        if (placement != Inlay.Placement.INLINE && placement != Inlay.Placement.AFTER_LINE_END) onAdded(inlay)
      }
    }
  }

  override fun onRemoved(inlay: Inlay<*>) {
    val range = inlay as RangeMarkerEx

    if (inlayModel.isInBatchMode) {
      // Drops a pending add, so an inlay added and removed in the same batch is not re-added at
      // flush.
      toAddOrUpdate.remove(range)
      toRemove.add(range)
    } else {
      contributor.removeRangeMarkers(SmartList(range))
    }
  }

  override fun onBatchModeFinish(editor: Editor) {
    try {
      contributor.removeRangeMarkers(toRemove)
      contributor.addOrUpdateRangeMarkers(toAddOrUpdate)
    } finally {
      toRemove.clear()
      toAddOrUpdate.clear()
    }
  }

}
