/*
 * Builds IntelliJ popups for a client session by sending each configuration call to two places: an
 * optional wrapped ComponentPopupBuilder and a BePopupSettings instance created from the session.
 * Each setter first forwards to the wrapped builder, which is skipped when it is null, and then
 * records the value in settings where settings has a matching property; several setters only
 * forward. createPopup hands construction to the wrapped builder, cast to
 * ComponentPopupBuilderImpl, and passes it a factory for BackendBeAbstractPopup built from the
 * gathered settings. Configuration therefore reaches the created popup through that settings
 * instance.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.popup.ActiveIcon
import com.intellij.openapi.ui.popup.ComponentPopupBuilder
import com.intellij.openapi.ui.popup.IconButton
import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.MaskProvider
import com.intellij.openapi.ui.popup.MouseChecker
import com.intellij.openapi.util.Computable
import com.intellij.openapi.util.Condition
import com.intellij.openapi.util.Pair
import com.intellij.ui.ActiveComponent
import com.intellij.ui.popup.ComponentPopupBuilderImpl
import com.intellij.util.BooleanFunction
import com.intellij.util.Processor
import com.jetbrains.rdserver.ui.popup.settings.BePopupSettings
import java.awt.Component
import java.awt.Dimension
import java.awt.event.ActionListener
import java.awt.event.KeyEvent
import javax.swing.JComponent
import javax.swing.KeyStroke
import javax.swing.SwingConstants

/**
 * The setters tolerate a null originalComponentPopupBuilder, but createPopup needs it to be a
 * non-null ComponentPopupBuilderImpl. The constructor's project is the one the popup receives;
 * setProject and setDimensionServiceKey do not change it.
 */
class BackendComponentBePopupBuilder(component: JComponent, session: ClientAppSession, private val originalComponentPopupBuilder : ComponentPopupBuilder?, private val project : Project? = null) : ComponentPopupBuilder {
  /**
   * One settings object per builder, bound to the session; every recorded setter writes into it
   * and createPopup passes it to the popup.
   */
  private val settings = BePopupSettings(session)

  /**
   * The content component is placed in settings at construction, before any setter runs, so the
   * popup always has its content even if no setter is called.
   */
  init {
    with(settings) {
      content = component
    }
  }

  override fun setCancelOnOtherWindowOpen(cancelOnWindow: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCancelOnOtherWindowOpen(cancelOnWindow)
    settings.cancelOnOtherWindowOpen = cancelOnWindow
    return this
  }

  override fun setCancelOnClickOutside(cancel: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCancelOnClickOutside(cancel)
    settings.cancelOnClickOutside = cancel
    return this
  }

  override fun setCancelOnWindowDeactivation(cancelOnWindowDeactivation: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCancelOnWindowDeactivation(cancelOnWindowDeactivation)
    settings.cancelOnWindowDeactivation = cancelOnWindowDeactivation
    return this
  }

  override fun setCancelCallback(shouldProceed: Computable<Boolean>): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCancelCallback(shouldProceed)
    settings.cancelCallback = shouldProceed
    return this
  }

  override fun setCancelKeyEnabled(enabled: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCancelKeyEnabled(enabled)
    settings.cancelKeyEnabled = enabled
    return this
  }

  override fun setResizable(forceResizable: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setResizable(forceResizable)
    settings.resizable = forceResizable
    return this
  }

  override fun setTitle(title: String?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setTitle(title)
    settings.setTitle(title)
    return this
  }

  /**
   * Forwards once here and then calls the two-argument overload with SwingConstants.LEFT. That
   * overload does not forward, so the wrapped builder receives the text only once.
   */
  override fun setAdText(text: String?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setAdText(text)
    return setAdText(text, SwingConstants.LEFT)
  }

  override fun setSettingButtons(button: Component): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setSettingButtons(button)
    settings.leftToolbarComponent = button
    return this
  }

  override fun setModalContext(modal: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setModalContext(modal)
    settings.isModal = modal
    return this
  }

  override fun setMovable(forceMovable: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setMovable(forceMovable)
    settings.movable = forceMovable
    return this
  }

  override fun setFocusable(focusable: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setFocusable(focusable)
    settings.focusable = focusable
    return this
  }

  override fun setRequestFocus(requestFocus: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setRequestFocus(requestFocus)
    settings.requestFocus = requestFocus
    return this
  }

  override fun setCouldPin(callback: Processor<in JBPopup>?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCouldPin(callback)
    settings.pinCallback = callback
    return this
  }

  override fun setMinSize(minSize: Dimension?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setMinSize(minSize)
    settings.minimumSize = minSize
    return this
  }

  /**
   * Only the key and the location flag are kept in settings. The project argument goes to the
   * wrapped builder alone.
   */
  override fun setDimensionServiceKey(
    project: Project?,
    key: String?,
    useForXYLocation: Boolean
  ): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setDimensionServiceKey(project, key, useForXYLocation)
    settings.dimensionServiceKey = key
    settings.useKeyForXYLocation = useForXYLocation
    return this
  }

  override fun setKeyEventHandler(handler: BooleanFunction<in KeyEvent>): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setKeyEventHandler(handler)
    settings.keyEventHandler = handler
    return this
  }

  override fun setCommandButton(commandButton: ActiveComponent): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCommandButton(commandButton)
    settings.rightToolbarComponent = commandButton
    return this
  }

  /**
   * Keyboard actions reach only the wrapped builder; settings has no record of them.
   */
  override fun setKeyboardActions(keyboardActions: List<Pair<ActionListener, KeyStroke>>): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setKeyboardActions(keyboardActions)
    return this
  }

  /**
   * Listeners build up in settings.popupListeners, one add per call, while each is also registered
   * with the wrapped builder.
   */
  override fun addListener(listener: JBPopupListener): ComponentPopupBuilder {
    originalComponentPopupBuilder?.addListener(listener)
    settings.popupListeners.add(listener)
    return this
  }

  override fun setOkHandler(okHandler: Runnable?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setOkHandler(okHandler)
    settings.okHandler = okHandler
    return this
  }

  /**
   * The wrapped builder's createPopup is called with a factory lambda, so the popup type becomes
   * BackendBeAbstractPopup while the wrapped builder still applies its own forwarded
   * configuration.
   */
  override fun createPopup(): JBPopup {
    return (originalComponentPopupBuilder as ComponentPopupBuilderImpl).createPopup {
      // The second argument is always null, and the last flag is true exactly when a project was
      // given to the constructor; for example, a null project yields false.
      BackendBeAbstractPopup(settings, null, project, project != null)
    }
  }

  /**
   * From here, most setters only forward to the wrapped builder and leave settings untouched.
   * Those values therefore affect the popup only through whatever the wrapped builder does with
   * them.
   */
  override fun setLocateByContent(byContent: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setLocateByContent(byContent)
    return this
  }

  /**
   * Only the text is recorded; textAlignment is dropped. Called directly, this overload does not
   * forward to the wrapped builder at all, unlike the one-argument form.
   */
  override fun setAdText(text: String?, textAlignment: Int): ComponentPopupBuilder {
    settings.adText = text
    return this
  }

  override fun setAdvertiser(advertiser: JComponent?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setAdvertiser(advertiser)
    return this
  }

  override fun setShowBorder(show: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setShowBorder(show)
    return this
  }

  override fun setFocusOwners(focusOwners: Array<out Component>): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setFocusOwners(focusOwners)
    return this
  }

  override fun addUserData(userData: Any?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.addUserData(userData)
    return this
  }

  override fun setMayBeParent(mayBeParent: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setMayBeParent(mayBeParent)
    return this
  }

  override fun setBelongsToGlobalPopupStack(isInStack: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setBelongsToGlobalPopupStack(isInStack)
    return this
  }

  override fun setAlpha(alpha: Float): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setAlpha(alpha)
    return this
  }

  /**
   * Changes only the wrapped builder's project; the project passed to BackendBeAbstractPopup stays
   * the one given to the constructor.
   */
  override fun setProject(project: Project?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setProject(project)
    return this
  }

  override fun setNormalWindowLevel(b: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setNormalWindowLevel(b)
    return this
  }

  override fun setRequestFocusCondition(
    project: Project,
    condition: Condition<in Project>
  ): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setRequestFocusCondition(project, condition)
    return this
  }

  override fun setShowShadow(show: Boolean): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setShowShadow(show)
    return this
  }

  override fun setMaskProvider(maskProvider: MaskProvider?): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setMaskProvider(maskProvider)
    return this
  }

  override fun setCancelOnMouseOutCallback(shouldCancel: MouseChecker): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCancelOnMouseOutCallback(shouldCancel)
    return this
  }

  /**
   * One of the few setters below the forward-only group that also records its value, here in
   * settings.titleIcon.
   */
  override fun setTitleIcon(icon: ActiveIcon): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setTitleIcon(icon)
    settings.titleIcon = icon
    return this
  }

  /**
   * The cancel button is forwarded only; settings keeps no cancel button.
   */
  override fun setCancelButton(cancelButton: IconButton): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setCancelButton(cancelButton)
    return this
  }

  override fun setLocateWithinScreenBounds(
    within: Boolean
  ): ComponentPopupBuilder {
    originalComponentPopupBuilder?.setLocateWithinScreenBounds(within)
    return this
  }
}
