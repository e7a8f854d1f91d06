/*
 * Checks the popup code of a started guest session. Anchoring a popup for the client, and building
 * the chooser, the component popup and the popup model, each fail with the LinkageError that
 * assertFailsOnHiddenTable expects. With CwmPopupInterceptor registered, a list popup shown
 * outside any client id shows on the host. A combo box popup shown under the guest's id shows and
 * is moved to its owner's place on the client's screen. A top-level list popup under the guest's
 * id is taken over and then fails. Each test has its own project and lifetime, which tearDown
 * ends.
 */
package com.jetbrains.rdserver.ui

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.ui.popup.ListPopupStep
import com.intellij.ui.UiInterceptors
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.list.ComboBoxPopup
import com.intellij.ui.popup.list.ListPopupImpl
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.actions.GuestPoint
import com.jetbrains.rdserver.assertFailsOnHiddenTable
import com.jetbrains.rdserver.startGuestSession
import com.jetbrains.rdserver.ui.interceptors.CwmPopupInterceptor
import com.jetbrains.rdserver.ui.popup.BackendBePopupChooserBuilder
import com.jetbrains.rdserver.ui.popup.BackendComponentBePopupBuilder
import com.jetbrains.rdserver.ui.popup.settings.BePopupSettings
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.Point
import javax.swing.JList
import javax.swing.JPanel

class PopupsTest {
  private val project = Project("popups")
  private val lifetime = LifetimeDefinition()

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
    project.dispose()
  }

  /**
   * A two-item step shared by the popups, where choosing does nothing.
   */
  private val step = object : ListPopupStep<String> {
    override val title = "Run"
    override val values = listOf("app", "tests")
    override fun onChosen(selectedValue: String, finalChoice: Boolean) {}
  }

  @Test
  fun `a popup is not anchored for the client, the provider's table is hidden`() {
    // No session is started in this test, so the failure comes from the static context provider
    // alone.
    assertFailsOnHiddenTable { BeBackendContextProvider.getPointContext(RelativePoint(JPanel(), GuestPoint(3, 4)), null) }
  }

  @Test
  fun `chooser and component popups and the popup model are not made, BePopupSettings' table is hidden`() {
    val session = startGuestSession(lifetime, project).appSession
    assertFailsOnHiddenTable { BackendBePopupChooserBuilder(session, JList(arrayOf("app", "tests"))) }
    assertFailsOnHiddenTable { BackendComponentBePopupBuilder(JPanel(), session, null, project) }
    assertFailsOnHiddenTable { BePopupSettings(session).getBeModel(Lifetime.Eternal) }
  }

  @Test
  fun `a guest's top-level list popup is taken over for the client, then fails on the hidden table, others show on the host`() {
    val session = startGuestSession(lifetime, project).appSession
    // as the app session's start registers it (RemoteSessionStarter, which needs a client certificate read through a hidden table)
    UiInterceptors.registerPersistent(lifetime.createNestedDisposable(), CwmPopupInterceptor(session))
    val point = RelativePoint(JPanel(), Point(0, 0))

    // Shown outside any client id, the popup is not taken over and becomes visible on the host.
    val hostPopup = ListPopupImpl(step).apply { show(point) }
    assertTrue(hostPopup.isVisible)
    val owner = JPanel()
    // The owner sits at (100, 50) on the client's screen, so the point (5, 5) inside the owner
    // maps to (105, 55).
    service<BackendClientComponentHost>().anchorScreenPositions[owner] = Point(100, 50)
    ClientId.withExplicitClientId(session.clientId) {
      // a popup that is not taken over is moved to where its owner is on the client's screen
      val ownerPoint = RelativePoint(owner, Point(5, 5))
      // Showing rewrites ownerPoint's point in place, and the next assertion reads that change.
      assertTrue(ComboBoxPopup(step).apply { show(ownerPoint) }.isVisible)
      assertEquals(Point(105, 55), ownerPoint.point)
      // A plain ListPopupImpl shown under the guest's id is taken over and fails with the same
      // LinkageError.
      assertFailsOnHiddenTable { ListPopupImpl(step).show(point) }
    }
  }
}
