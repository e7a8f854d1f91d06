/*
 * Replaces top-level list popups shown in this object's remote session with backend popups built
 * from the list's step, and shifts the screen point of other popups. shouldIntercept picks out
 * popups to replace, and tryCreatePopup repeats its popup-kind checks before wrapping the step in
 * menu settings. doIntercept shows the result. The constructor's session is shared by every path.
 */
package com.jetbrains.rdserver.ui.interceptors

import com.intellij.openapi.client.currentSession
import com.intellij.ui.UiInterceptors
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.AbstractPopup
import com.intellij.ui.popup.PopupFactoryImpl
import com.intellij.ui.popup.list.ComboBoxPopup
import com.intellij.ui.popup.list.ListPopupImpl
import com.jetbrains.rdserver.core.RemoteAppSession
import com.jetbrains.rdserver.ui.BackendClientComponentHost
import com.jetbrains.rdserver.ui.popup.BackendBeAbstractPopup
import com.jetbrains.rdserver.ui.popup.settings.BeChildPopupBehavior
import com.jetbrains.rdserver.ui.popup.settings.BeMenuPopupSettings
import com.jetbrains.rdserver.ui.popup.settings.BePopupSettings

import java.awt.Point

import javax.swing.SwingUtilities

/***
 * Intercepts displaying popups in client code
 */
class CwmPopupInterceptor(private val session: RemoteAppSession) :
  UiInterceptors.PersistentUiInterceptor<AbstractPopup>(AbstractPopup::class.java) {

  /**
   * Shows the backend popup at screenPoint when one is given, else without a point. If
   * tryCreatePopup returns null, nothing is shown.
   */
  override fun doIntercept(component: AbstractPopup, screenPoint: RelativePoint?) {
    if (screenPoint != null) {
      val beAbstractPopup = tryCreatePopup(component)
      if (beAbstractPopup != null) {
        beAbstractPopup.show(screenPoint)
      }
      return
    }

    val beAbstractPopup = tryCreatePopup(component)
    if (beAbstractPopup != null) {
      beAbstractPopup.show()
    }
  }

  /**
   * Does not check the session. Child popups of the menu open on a button click. The original
   * popup's listeners are notified before its replacement is returned.
   */
  private fun tryCreatePopup(component: AbstractPopup): BackendBeAbstractPopup? {
    if (component is ComboBoxPopup) {
      return null
    }

    if (component is PopupFactoryImpl.ActionGroupPopup) {
      return null
    }

    if (component !is ListPopupImpl || component.parent != null) {
      // Only top-level list popups are replaced
      return null
    }

    val listStep = component.listStep
    val popupSettings = BeMenuPopupSettings(session,
                                            component,
                                            listStep,
                                            BeChildPopupBehavior.ShowOnButtonClick)
    component.notifyListeners()
    return BackendBeAbstractPopup(BePopupSettings(session), popupSettings)
  }

  override fun shouldIntercept(component: AbstractPopup): Boolean {
    if (currentSession != session) {
      return false
    }

    if (component is ComboBoxPopup) {
      return false
    }

    if (component is PopupFactoryImpl.ActionGroupPopup) {
      return false
    }

    if (component !is ListPopupImpl) {
      return false
    }

    return component.parent == null
  }

  /**
   * Gives the same answer as the one-argument overload. For a popup it declines in this session,
   * it first shifts the given point to match the anchor position reported by the host.
   */
  override fun shouldIntercept(component: AbstractPopup, screenPoint: RelativePoint?): Boolean {
    val shouldInterceptByDefault = this.shouldIntercept(component)
    if (shouldInterceptByDefault || screenPoint == null) {
      return shouldInterceptByDefault
    }

    if (currentSession != session) {
      return shouldInterceptByDefault
    }

    // Move the point from the original component to the anchor's screen position
    val componentToShowAt = screenPoint.originalComponent
    // If no host exists yet, or the component has no anchor, the point is left unchanged.
    val backendComponentHost = BackendClientComponentHost.instanceIfCreated ?: return shouldInterceptByDefault
    val (anchorComponent, anchorScreenLocation) = backendComponentHost.getAnchorComponentAndScreenPosition(componentToShowAt)
                                                  ?: return shouldInterceptByDefault

    // Calculate shift
    val anchorLocation = Point()
    SwingUtilities.convertPointToScreen(anchorLocation, anchorComponent)
    // Example: an anchor converted to (100, 50) but reported at (300, 80) gives dx 200 and dy 30,
    // so a point at (10, 10) becomes (210, 40).
    val dx = anchorScreenLocation.x - anchorLocation.x
    val dy = anchorScreenLocation.y - anchorLocation.y

    // Update screen point
    screenPoint.point.translate(dx, dy)

    return shouldInterceptByDefault
  }
}
