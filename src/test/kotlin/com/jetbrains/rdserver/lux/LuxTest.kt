/*
 * Checks how a Swing component is sent to the client. When the awt.toolkit property names the
 * projector toolkit, direct transfer is available and yields a BeProjectorView registered with
 * UnattendedHostUiComponentProjector. That view's preferred size follows the component until the
 * component's lifetime ends. With lux enabled, or when a LuxDialogPeer is built directly, creation
 * fails with a LinkageError from LuxComponentPeer's class initialisation. withProperty sets a
 * system property only while a block runs, then restores the old value or clears it.
 */
package com.jetbrains.rdserver.lux

import com.intellij.openapi.project.Project
import com.jetbrains.ide.model.uiautomation.BeProjectorView
import com.jetbrains.ide.model.uiautomation.DimensionModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.lux.adaptor.LuxComponentAdapter
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import com.jetbrains.rdserver.lux.awt.peer.LuxDialogPeer
import com.jetbrains.rdserver.startGuestSession
import com.jetbrains.rdserver.unattendedHost.UnattendedHostUiComponentProjector
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.awt.Dimension
import java.awt.Rectangle
import javax.swing.JPanel

class LuxTest {
  /** LuxComponentPeer's class init unpacks an empty string table (the first failure; later ones name it). */
  private fun assertFailsOnHiddenTable(action: () -> Unit) {
    // ExceptionInInitializerError and NoClassDefFoundError are both LinkageErrors, so one
    // assertThrows covers the first attempt and later ones. If no link in the cause chain matches,
    // the error's text becomes the assertion message.
    val error = assertThrows<LinkageError>(action)
    assertTrue(generateSequence<Throwable>(error) { it.cause }.any {
      it is StringIndexOutOfBoundsException || it.message.orEmpty().contains("StringIndexOutOfBoundsException")
    }, error.toString())
  }

  @Test
  fun `a window peer cannot be made, LuxComponentPeer's string table being hidden`() {
    // The adapter is built outside the assertion, so only the peer constructor is expected to
    // fail.
    val adapter = LuxComponentAdapter(1, JPanel(), LuxGraphicsConfiguration(Rectangle(0, 0, 10, 10)))
    assertFailsOnHiddenTable { LuxDialogPeer(adapter) }
  }

  @Test
  fun `a component goes to the client through the projector with its sizes, or fails through lux`() {
    val project = Project("lux")
    val lifetime = LifetimeDefinition()
    val session = startGuestSession(lifetime, project).appSession
    val component = JPanel().apply { preferredSize = Dimension(30, 20) }
    val componentLifetime = lifetime.createNested()
    // Without the projector toolkit property, direct transfer is reported as unavailable.
    assertFalse(isDirectTransferAvailable(session))
    // The property is restored when the block ends, so only the availability check and the
    // creation inside it see the projector toolkit.
    val view = withProperty("awt.toolkit", "org.jetbrains.projector.awt.PToolkit") {
      assertTrue(isDirectTransferAvailable(session))
      createDirectTransferComponent(componentLifetime, session, component) as BeProjectorView
    }
    val projector = UnattendedHostUiComponentProjector.getInstance()
    // The view's projectorId is the key under which the projector stores the component.
    assertEquals(component, projector.components[view.projectorId]!!.component)
    assertEquals(DimensionModel(30, 20), view.properties.preferredSize.value)
    component.preferredSize = Dimension(40, 25)
    assertEquals(DimensionModel(40, 25), view.properties.preferredSize.value)
    // Clearing the preferred size makes the component compute one, and the view must then report
    // that computed size.
    component.preferredSize = null
    val computed = component.preferredSize
    assertEquals(DimensionModel(computed.width, computed.height), view.properties.preferredSize.value)
    // Once the nested lifetime ends, size changes such as 50×50 no longer reach the view, which
    // keeps the last value, and the projector drops the component.
    componentLifetime.terminate()
    component.preferredSize = Dimension(50, 50)
    assertEquals(DimensionModel(computed.width, computed.height), view.properties.preferredSize.value)
    assertFalse(projector.components.containsKey(view.projectorId))

    // With lux enabled, creation goes through lux and fails in LuxComponentPeer's initialisation.
    // The outer lifetime is passed because the nested one is already terminated.
    withProperty("lux.enabled", "true") { assertFailsOnHiddenTable { createDirectTransferComponent(lifetime, session, component) } }
    lifetime.terminate()
    project.dispose()
  }

  /**
   * Returns the block's result. System.setProperty returns the previous value, or null when there
   * was none, and that decides between restoring and clearing.
   */
  private fun <T> withProperty(name: String, value: String, action: () -> T): T {
    val old = System.setProperty(name, value)
    try {
      return action()
    }
    finally {
      if (old == null) System.clearProperty(name) else System.setProperty(name, old)
    }
  }
}
