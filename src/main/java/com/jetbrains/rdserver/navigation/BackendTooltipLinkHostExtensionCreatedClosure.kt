/*
 * Handles a tooltip link request from a remote session by finding the backend editor it names and
 * passing the rebuilt link to the registered tooltip link handlers.
 */
package com.jetbrains.rdserver.navigation

import com.intellij.codeInsight.hint.TooltipLinkHandlerEP
import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.TooltipLinkNavigationRequest
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.editors.BackendEditorHost

internal class BackendTooltipLinkHostExtensionCreatedClosure(private val session: RemoteProjectSession) : Function1<TooltipLinkNavigationRequest, Unit> {
  override fun invoke(request: TooltipLinkNavigationRequest) {
    val editorHost = BackendEditorHost.getInstance(session)
    // Requests whose editor id is not found by this host are dropped.
    val editor: Editor = editorHost.tryGetOwnRemoteEditor(request.editorId) ?: return
    // Prefix and suffix are joined with no separator.
    TooltipLinkHandlerEP.handleLink(request.refPrefix + request.refSuffix, editor)
  }
}
