/*
 * Checks how the guest session's BackendFileEditorHost binds an EditorComposite. Binding hands out
 * increasing ids and tags each editor with the guest's client id and with the host as its
 * synchronizer. Disposing the composite removes the id and both tags. The test builds its own
 * project and lifetime and ends them in order at the end, lifetime first, then project.
 */
package com.jetbrains.rdserver.fileEditors

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.fileEditor.ClientFileEditorManager
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.guestSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class BackendFileEditorHostTest {
  @Test
  fun `a client's composite gets an id and its editors the client, until the composite closes`() {
    val project = Project("file-editors")
    val lifetime = LifetimeDefinition()
    val host = guestSession(lifetime, project).getService(BackendFileEditorHost::class.java)
    val text = object : FileEditor {}
    val preview = object : FileEditor {}
    val provider = object : FileEditorProvider {}
    val file = object : VirtualFile() { override val url = "file:///a.md" }
    val composite = EditorComposite(file, listOf(text to provider, preview to provider))

    // Ids count from 1 for each host. The first composite gets 1, and a second one gets 2 even
    // though it has no editors.
    assertEquals(1, host.bindComposite(composite))
    assertEquals(2, host.bindComposite(EditorComposite(file, emptyList())))
    assertEquals(ClientId("guest"), ClientFileEditorManager.getClientId(preview))
    assertSame(host, BackendFileEditorHost.getSynchronizer(text))

    // The lifetime is still alive here, so the checks below show that disposing the composite
    // alone undoes the whole binding.
    Disposer.dispose(composite)
    assertNull(host.compositeToId[composite])
    assertNull(ClientFileEditorManager.getClientId(preview))
    assertNull(BackendFileEditorHost.getSynchronizer(text))
    lifetime.terminate()
    project.dispose()
  }
}
