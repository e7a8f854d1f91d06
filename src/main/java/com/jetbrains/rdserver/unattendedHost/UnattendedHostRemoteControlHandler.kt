/*
 * Binds a client's remote-control session to this host for as long as the session lifetime lasts.
 * The handler records the controlling client, subscribes to the session's exit and restart
 * signals, and routes URL opening through the session model. It installs the client's keymap and
 * editor fonts. It also publishes a Gateway exit customization for every open project. Each piece
 * registers its own undo on the same lifetime, or on a nested one, so ending the session reverts
 * it. Incoming font preferences are narrowed to fonts installed here, falling back to the default
 * font name and size.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.browsers.BrowserLauncher
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.colors.FontPreferences
import com.intellij.openapi.editor.colors.impl.FontPreferencesImpl
import com.intellij.openapi.keymap.ex.KeymapManagerEx
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.project.ProjectManagerListener
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.rd.util.launchBackground
import com.intellij.util.application
import com.intellij.util.ui.FontInfo
import com.jetbrains.codeWithMe.model.FontFamily2Size
import com.jetbrains.codeWithMe.model.FontPreferencesModel
import com.jetbrains.codeWithMe.model.RemoteControlKeymap
import com.jetbrains.codeWithMe.model.remoteControlSession
import com.jetbrains.rd.ide.model.GatewayExitCustomizationInfo
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.intersect
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.unattendedHost.customization.GatewayExitCustomizationProvider
import com.jetbrains.rdserver.unattendedHost.customization.controlCenter.GatewayAdditionalInfo
import com.jetbrains.rdserver.unattendedHost.customization.controlCenter.GatewayControlCenterProvider

/**
 * The remote control of an unattended host by the client that controls it: exit and restart on request, URLs opened
 * on the client, the client's keymap and editor fonts, and what the Gateway shows and does for each project.
 */
@Service
class UnattendedHostRemoteControlHandler {
  companion object {
    val logger: Logger = Logger.getInstance(UnattendedHostRemoteControlHandler::class.java)

    /**
     * Application-level service, so every session shares one handler instance.
     */
    fun getInstance(): UnattendedHostRemoteControlHandler = service()
  }

  /**
   * Must run once per session. When `lifetime` ends, the manager's controller id is reset to null
   * and every advise, subscription and per-project entry made below is dropped.
   */
  fun createControlModelOnProtocol(lifetime: Lifetime, session: RemoteAppSessionImpl) {
    val manager = UnattendedHostManager.getInstance()
    manager.controllerClientId = session.clientId
    lifetime.onTermination { manager.controllerClientId = null }

    val model = session.protocol.remoteControlSession
    model.exit.advise(lifetime, UnattendedHostRemoteControlHandlerExitClosure)
    model.restart.advise(lifetime, UnattendedHostRemoteControlHandlerRestartClosure)
    BrowserLauncher.getInstance().setUrlOpener(lifetime, UnattendedHostRemoteControlHandlerOpenUrlClosure(model))
    // `view` gives each keymap value its own nested lifetime, which ends when the value changes or
    // the session ends, so the previous keymap's termination closure runs before the next one is
    // installed; a null value installs nothing.
    model.keymap.view(lifetime) { keymapLifetime, keymap -> if (keymap != null) convertKeymapsFromProtocol(keymapLifetime, keymap) }
    model.fontPreferences.advise(lifetime) {
      // A null value leaves the global scheme untouched; a non-null one replaces its font
      // preferences wholesale rather than merging.
      if (it != null) EditorColorsManager.getInstance().globalScheme.fontPreferences = it.fromModelFilteringOutUnsupported()
    }
    // each open project, and each that opens while control lasts, until it closes
    val addProject = { project: Project ->
      val projectLifetime = lifetime.intersect(project.lifetime)
      val exitInfo = GatewayExitCustomizationInfo()
      model.gatewayExitCustomizations[project.name] = exitInfo
      projectLifetime.onTermination { model.gatewayExitCustomizations.remove(project.name) }
      handleProjectAdded(projectLifetime, project, exitInfo)
    }
    // The bus connection is disposed with a disposable nested in `lifetime`, so listening stops
    // when control ends; existing projects are added after subscribing.
    application.messageBus.connect(lifetime.createNestedDisposable()).subscribe(ProjectManagerListener.TOPIC, ProjectManagerListener(addProject))
    ProjectManager.getInstance().openProjects.forEach(addProject)
  }

  // The client's keymap is this host's active keymap until the client drops it
  private fun convertKeymapsFromProtocol(lifetime: Lifetime, model: RemoteControlKeymap) {
    val manager = KeymapManagerEx.getInstanceEx()
    // The keymap must be registered with the scheme manager before it can be made active; the
    // closure gets the manager, keymap and model so it can undo both steps on termination.
    val keymap = RemoteKeymapImpl(model)
    manager.schemeManager.addScheme(keymap)
    manager.activeKeymap = keymap
    lifetime.onTermination(UnattendedHostRemoteControlHandlerRemoveKeymapClosure(manager, keymap, model))
  }

  /**
   * `lifetime` here is the session lifetime intersected with the project's, so the background
   * hostname job and both action subscriptions stop at whichever ends first.
   */
  private fun handleProjectAdded(lifetime: Lifetime, project: Project, exitInfo: GatewayExitCustomizationInfo) {
    val additionalInfo = project.service<GatewayAdditionalInfo>()
    lifetime.launchBackground(UnattendedHostRemoteControlHandlerSetHostnamesClosure(additionalInfo, GatewayControlCenterProvider()))
    val exitProvider = GatewayExitCustomizationProvider(project)
    // The exit-action closure is invoked once, immediately with Unit, so `exitInfo` is filled
    // before the action signals are advised.
    UnattendedHostRemoteControlHandlerSetActionsWillExitClosure(exitInfo, exitProvider)(Unit)
    exitInfo.primaryAction.advise(lifetime, UnattendedHostRemoteControlHandlerPrimaryActionClosure(exitProvider))
    exitInfo.secondaryAction.advise(lifetime, UnattendedHostRemoteControlHandlerSecondaryActionClosure(exitProvider))
  }
}

// Converts a model into FontPreferences, and removes from that fontPreferences
// fonts we don't have on this computer.
internal fun FontPreferencesModel.fromModelFilteringOutUnsupported() : FontPreferences {
  val fontPreferences = FontPreferencesImpl()

  // A hash set keeps each membership test constant-time across the three filters below.
  val availableFonts: HashSet<String> = getAvailableFontsSet();

  fun filterFonts(desiredFonts: Iterable<String>): List<String> {
    val actualFonts = arrayListOf<String>()
    for (fontName in desiredFonts) {
      if (availableFonts.contains(fontName))
        actualFonts.add(fontName)
    }
    return actualFonts
  }

  val actualFontFamilies = filterFonts(effectiveFontFamilies)
  // Order is kept. For example, with ["A", "B"] and only B installed the result is ["B"]; with
  // neither installed it is [DEFAULT_FONT_NAME], so the list is never empty.
  fontPreferences.effectiveFontFamilies = actualFontFamilies.ifEmpty { listOf(FontPreferences.DEFAULT_FONT_NAME) }

  val actualRealFontFamilies = filterFonts(realFontFamilies)
  fontPreferences.realFontFamilies = actualRealFontFamilies.ifEmpty { listOf(FontPreferences.DEFAULT_FONT_NAME) }

  // Sizes for fonts not installed here are dropped, matching the family filtering above.
  val actualFonts2Sizes = fonts2Sizes.filter { availableFonts.contains(it.fontFamily)}
  // With no supported sizes left, fall back to the default font at the size the model gives its primary font.
  val finalFonts2Sizes = actualFonts2Sizes.ifEmpty {
    // For example, with realFontFamilies ["X"], fonts2Sizes [X→14] and X missing, the result is
    // the default font at size 14.
    listOf(FontFamily2Size(FontPreferences.DEFAULT_FONT_NAME, expectedPrimarySize()))
  }
  finalFonts2Sizes.forEach { fontPreferences.setFontSize(it.fontFamily, it.size) }

  // Null subfamilies leave the FontPreferencesImpl's own value in place.
  boldSubFamily?.let { fontPreferences.boldSubFamily = it }
  regularSubFamily?.let { fontPreferences.regularSubFamily = it }
  fontPreferences.setUseLigatures(useLigatures)
  fontPreferences.lineSpacing = lineSpacing

  return fontPreferences
}

// Size the model assigns to its first real font family, or the default size if none is given.
private fun FontPreferencesModel.expectedPrimarySize(): Float {
  // With empty realFontFamilies, or no size entry naming the first one, the lookup yields null and
  // DEFAULT_FONT_SIZE is used.
  val primaryFont = realFontFamilies.firstOrNull()
  return fonts2Sizes.firstOrNull { it.fontFamily == primaryFont }?.size
         ?: FontPreferences.DEFAULT_FONT_SIZE.toFloat()
}

internal fun getAvailableFontsSet(): HashSet<String> {
  // Entries whose font is null are skipped; only family names are kept, and the set collapses
  // duplicate families.
  val availableFontNames = FontInfo.getAll(false)
      .mapNotNull { it.font?.family }
  val availableFonts: HashSet<String> = HashSet(availableFontNames)
  return availableFonts
}
