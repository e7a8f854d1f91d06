/*
 * Editor settings must be read per client: a guest sees its session's settings model, while the
 * host and unknown clients see the IDE's. The code insight settings service must fail in class
 * loading.
 */
package com.jetbrains.rdserver.codeInsight

import com.intellij.codeInsight.CodeInsightSettings
import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.editor.ex.EditorSettingsExternalizable
import com.intellij.openapi.project.Project
import com.intellij.util.application
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.assertFailsOnHiddenTable
import com.jetbrains.rdserver.startGuestSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BackendSettingsTest {
  @Test
  fun `a guest's editor settings come from its own model, unset ones fall back, the host keeps the IDE's`() {
    val project = Project("settings")
    val lifetime = LifetimeDefinition()
    val model = startGuestSession(lifetime, project).protocol.settingsModel
    val settings = application.getService(EditorSettingsExternalizable::class.java)
    val changes = ArrayList<Any?>()
    settings.addPropertyChangeListener { changes += it.newValue }
    model.useCamelHumps.set(true)

    ClientId.withExplicitClientId(ClientId("guest")) {
      assertTrue(settings.isCamelWords())
      assertFalse(settings.isIndentGuidesShown())
      // Unset in the guest model, these settings read false and 10.
      assertEquals(10, settings.getCustomSoftWrapIndent())
      settings.setDocCommentRenderingEnabled(true)
      settings.setDocCommentRenderingEnabled(true)
      assertTrue(settings.isDocCommentRenderingEnabled())
    }
    // Across the model change and the two identical sets, only one change, with value true,
    // reaches the listener.
    assertEquals(listOf<Any?>(true), changes)
    // The guest's doc comment setting does not reach the host.
    assertFalse(settings.isDocCommentRenderingEnabled())
    // A client without a session falls back to false.
    ClientId.withExplicitClientId(ClientId("stranger")) { assertFalse(settings.isCamelWords()) }
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `the code-insight settings fail to load on their hidden table`() {
    assertFailsOnHiddenTable { application.getService(CodeInsightSettings::class.java) }
  }
}
