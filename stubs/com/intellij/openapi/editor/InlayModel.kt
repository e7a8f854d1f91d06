// Stand-in for the IDE host: the inlays of an editor; in batch mode its listeners hear of each change and then of the batch's end.
package com.intellij.openapi.editor

interface InlayModel {
  val isInBatchMode: Boolean

  interface Listener {
    fun onAdded(inlay: Inlay<*>) {}

    fun onUpdated(inlay: Inlay<*>) {}

    fun onRemoved(inlay: Inlay<*>) {}

    fun onBatchModeFinish(editor: Editor) {}
  }
}
