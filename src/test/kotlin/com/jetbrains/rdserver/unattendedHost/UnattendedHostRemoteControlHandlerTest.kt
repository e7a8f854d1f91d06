/*
 * Drives UnattendedHostRemoteControlHandler through a controller session's remoteControlSession
 * model, as the remote controller would. After createControlModelOnProtocol binds the model to the
 * shared lifetime, the first test follows URLs out to the controller, font preferences into the
 * global editor scheme, and per-project Gateway exit entries and hostname info. It then shows that
 * terminating the lifetime clears the controller id and those entries. The second test expects
 * firing exit and setting a keymap to throw, while the keymap stays installed. JUnit gives each
 * test new fields, and tearDown ends the lifetime and disposes the project.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.browsers.BrowserLauncher
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.colors.FontPreferences
import com.intellij.openapi.editor.colors.impl.FontPreferencesImpl
import com.intellij.openapi.keymap.ex.KeymapManagerEx
import com.intellij.openapi.project.Project
import com.intellij.util.ui.FontInfo
import com.jetbrains.codeWithMe.model.FontFamily2Size
import com.jetbrains.codeWithMe.model.FontPreferencesModel
import com.jetbrains.codeWithMe.model.OpenUrlParameters
import com.jetbrains.codeWithMe.model.RemoteControlKeymap
import com.jetbrains.codeWithMe.model.remoteControlSession
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.unattendedHost.customization.controlCenter.GatewayAdditionalInfo
import org.jetbrains.projector.awt.PWindow
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UnattendedHostRemoteControlHandlerTest {
  private val lifetime = LifetimeDefinition()
  private val project = Project("remote-controlled")
  /**
   * The session and its protocol share the test's lifetime, so terminating it ends the control set
   * up on them.
   */
  private val session = RemoteAppSessionImpl(lifetime, ClientId("controller"), Protocol("controller", EdtScheduler, lifetime))
  /**
   * The tests play the controller by firing this model's signals and setting its properties, and
   * they read what the host sends back through it.
   */
  private val model = session.protocol.remoteControlSession

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `the controller gets URLs, its fonts and the Gateway's info of each open project, until control or the project ends`() {
    // Binding the model registers this session's client as the controller; the next line checks
    // that the manager now reports its id.
    UnattendedHostRemoteControlHandler.getInstance().createControlModelOnProtocol(lifetime, session)
    assertEquals(ClientId("controller"), UnattendedHostManager.getInstance().controllerClientId)

    val opened = mutableListOf<OpenUrlParameters>()
    model.openUrl.advise(lifetime) { opened += it }
    // Window 7 is modal and window 9 is not. The single event carries 7, so the URL goes to the
    // modal window although 9 was opened later.
    PWindow(7, modal = true)
    PWindow(9, modal = false)
    BrowserLauncher.getInstance().browse("https://example.org/docs")
    // The list holds exactly one entry, so the URL went to the controller once and reached no
    // other opener.
    assertEquals(listOf(OpenUrlParameters("https://example.org/docs", 7)), opened)

    // One family that FontInfo lists as installed is taken, so the model mixes a real family with
    // a missing one.
    val installed = FontInfo.getAll(false).first().font!!.family
    model.fontPreferences.set(FontPreferencesModel(listOf("No Such Font", installed), listOf("No Such Font"),
                                                   listOf(FontFamily2Size("No Such Font", 15f)), null, null, true, 1.2f))
    val fonts = EditorColorsManager.getInstance().globalScheme.fontPreferences as FontPreferencesImpl
    // Missing families are dropped or replaced. Effective ["No Such Font", installed] becomes
    // [installed], real ["No Such Font"] becomes [DEFAULT_FONT_NAME], and the size 15 moves to the
    // default name.
    assertEquals(listOf(installed), fonts.effectiveFontFamilies)
    assertEquals(listOf(FontPreferences.DEFAULT_FONT_NAME), fonts.realFontFamilies)
    assertEquals(mapOf(FontPreferences.DEFAULT_FONT_NAME to 15f), fonts.fontSizes)

    // getValue throws when the key is absent, so the project opened before binding must already
    // have an entry under its name.
    val exitInfo = model.gatewayExitCustomizations.getValue(project.name)
    assertTrue(exitInfo.primaryActionWillExit.value)
    val info = project.getService(GatewayAdditionalInfo::class.java)
    val deadline = System.currentTimeMillis() + 10_000
    // The hostname fills in asynchronously, so this polls every 10 ms for up to 10 s. If it is
    // still empty after that, the check two lines down fails.
    while (info.hostnameLong.value.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    // The short name is the long one up to its first dot, e.g. "build.local" gives "build".
    assertEquals(info.hostnameLong.value.substringBefore('.'), info.hostnameShort.value)
    assertTrue(info.hostnameLong.value.isNotEmpty())
    val later = Project("opened-later")
    // A project opened after binding also gets an entry. Disposing it removes that entry, so only
    // the first project's name is left.
    assertTrue(model.gatewayExitCustomizations.getValue(later.name).primaryActionWillExit.value)
    later.dispose()
    assertEquals(setOf(project.name), model.gatewayExitCustomizations.keys)

    // Ending the lifetime ends control: the controller id goes back to null and every Gateway exit
    // entry is removed.
    lifetime.terminate()
    assertNull(UnattendedHostManager.getInstance().controllerClientId)
    assertTrue(model.gatewayExitCustomizations.isEmpty())
  }

  @Test
  fun `exit and the removal of the client's keymap run into hidden look-ups`() {
    UnattendedHostRemoteControlHandler.getInstance().createControlModelOnProtocol(lifetime, session)
    // The exit closure first links a call site through findStatic(BootstrapFactory, "", …)
    assertThrows<NoSuchMethodError> { model.exit.fire(0) }

    // The keymap becomes active, then the closure that removes it fails in its class initialiser (hidden log prefix)
    val error = assertThrows<ExceptionInInitializerError> {
      model.keymap.set(RemoteControlKeymap("client keymap", mapOf("EditorCopy" to listOf("control C"))))
    }
    assertInstanceOf(ArrayIndexOutOfBoundsException::class.java, error.cause)
    // The error came after installation and nothing undid it. The client keymap is active, last
    // among the schemes, and keeps its single EditorCopy shortcut.
    val keymap = KeymapManagerEx.getInstanceEx().activeKeymap!!
    assertSame(keymap, KeymapManagerEx.getInstanceEx().schemeManager.allSchemes.last())
    assertEquals("client keymap", keymap.name)
    assertEquals(1, keymap.shortcuts.getValue("EditorCopy").size)
  }
}
