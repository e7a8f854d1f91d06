/*
 * Keeps the model and file it last sent and pushes structure trees to the protocol's
 * fileStructureModel. sendFileStructureToFrontend records the pair, then sets the structure
 * property to a tree rebuilt from the model's root. bindWithModel watches the view's visible flag
 * and, on each true, launches the resend closure on the UI thread, which replays the recorded pair
 * through sendFileStructureToFrontend. Until a first send, lastStructureViewData is null and a
 * resend does nothing.
 */
package com.jetbrains.rdserver

import com.intellij.ide.structureView.StructureViewModel
import com.intellij.ide.structureView.StructureViewTreeElement
import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdFileStructure
import com.jetbrains.rd.ide.model.RdStructureItem
import com.jetbrains.rd.ide.model.fileStructureModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Sends the structure of a file to the client's file structure view, and sends it again whenever that view is shown. */
class BackendFileStructureHost(internal val session: RemoteProjectSession) : LifetimedService() {
  internal class StructureViewData(val model: StructureViewModel, val file: VirtualFile)

  internal var lastStructureViewData: StructureViewData? = null

  init {
    serviceLifetime.launchOnUi(action = BackendFileStructureHostClosure(this))
  }

  internal fun bindWithModel() {
    session.protocol.fileStructureModel.visible.advise(serviceLifetime) { shown ->
      if (shown) serviceLifetime.launchOnUi(action = BackendFileStructureHostResendStructureClosure(this))
    }
  }

  internal fun sendFileStructureToFrontend(model: StructureViewModel, file: VirtualFile) {
    // Recorded before the send, so a later resend replays this model; its tree is rebuilt from
    // model.root each time, so it reflects the model's state at that moment.
    lastStructureViewData = StructureViewData(model, file)
    session.protocol.fileStructureModel.structure.value = RdFileStructure(file.url, model.root.toItem())
  }

  private fun StructureViewTreeElement.toItem(): RdStructureItem = RdStructureItem(presentableText, children.map { it.toItem() })
}
