package com.jetbrains.rdserver.debugger

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.XDebuggerManager
import com.intellij.xdebugger.XSourcePosition
import com.intellij.xdebugger.frame.XInlineDebuggerDataCallback
import com.intellij.xdebugger.frame.XValue
import com.intellij.xdebugger.impl.pinned.items.PinnedItemInfo
import com.intellij.xdebugger.impl.pinned.items.XDebuggerPinToTopManager
import com.jetbrains.codeWithMe.model.CWMInlineDebuggerDataCallback
import com.jetbrains.codeWithMe.model.CWMSourcePosition
import com.jetbrains.rd.ide.model.codeWithMeBreakpointModel
import com.jetbrains.rd.ide.model.codeWithMePinToTopModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rdserver.guestSession
import com.jetbrains.rdserver.start
import com.jetbrains.rdserver.startGuestSession
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DebuggerHostsTest {
  private val project = Project("debugger")
  private val lifetime = LifetimeDefinition()
  private val position = object : XSourcePosition {
    override val file = object : VirtualFile() { override val url = "file:///src/Main.kt" }
    override val line = 7
  }
  /**
   * Hands the fixed position straight to the callback; the inline-data test expects this position
   * to be forwarded to the client.
   */
  private val value = object : XValue() {
    override fun computeInlineDebuggerData(callback: XInlineDebuggerDataCallback) = callback.computed(position)
  }
  private val process = object : XDebugProcess(XDebugSession()) {}

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `pins made before and after the session starts reach the client, until the session ends`() {
    val pins = XDebuggerPinToTopManager.getInstance(project)
    // This pin is made before the session exists, yet it is still expected among the sent items.
    pins.addItemInfo(PinnedItemInfo("Point", "x"))
    // The session is created but not started, so listeners can be attached to the model before
    // anything is sent.
    val session = guestSession(lifetime, project)
    val sent = mutableListOf<String>()
    val model = session.protocol.codeWithMePinToTopModel
    model.addPinToTopInfo.advise(lifetime) { sent += "+${it.memberName}" }
    model.removePinToTopInfo.advise(lifetime) { sent += "-${it.memberName}" }
    // Starting the session sends the existing pin x as "+x".
    session.start(lifetime)
    pins.addItemInfo(PinnedItemInfo("Point", "y"))
    pins.removeItemInfo(PinnedItemInfo("Point", "x"))
    // Disposing the session stops forwarding, so pin z, added afterwards, is not sent.
    Disposer.dispose(session)
    pins.addItemInfo(PinnedItemInfo("Point", "z"))
    // The order is: the pre-existing x, then y as it is added, then x as it is removed.
    assertEquals(listOf("+x", "+y", "-x"), sent)
  }

  @Test
  fun `a client toggles a line breakpoint`() {
    val session = startGuestSession(lifetime, project)
    session.protocol.codeWithMeBreakpointModel.toggleLineBreakpoint.fire(CWMSourcePosition("file:///src/Main.kt", 7))
    assertEquals(setOf("file:///src/Main.kt" to 7), XDebuggerManager.getInstance(project).breakpointManager.lineBreakpoints)
  }

  @Test
  fun `inline debugger data positions reach the client's callback`() {
    val session = startGuestSession(lifetime, project)
    val callback = CWMInlineDebuggerDataCallback()
    val received = mutableListOf<CWMSourcePosition>()
    callback.computed.advise(lifetime) { received += it }
    // The lambda asks the value for its inline data and passes the computed position on to the
    // client's callback.
    InlineDataCallbackLambda(value, session)(callback)
    assertEquals(listOf(CWMSourcePosition("file:///src/Main.kt", 7)), received)
  }

  @Test
  fun `value marks fail, BackendValueMarkersManager's string table being hidden`() {
    val session = startGuestSession(lifetime, project)
    // The first mark call initialises the markers manager class, which throws with a string index
    // cause.
    val error = assertThrows<ExceptionInInitializerError> { runBlocking { MarkValueCallback(session, process, value)(lifetime, 1) } }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
    // Must come after the mark call: once a class's initialiser has failed, the JVM reports
    // NoClassDefFoundError on later uses of that class.
    assertThrows<NoClassDefFoundError> { runBlocking { UnmarkValueLambda(session, process, value)(lifetime, 1) } }
  }

  @Test
  fun `guest debugger sync fails on its BootstrapFactory look-up`() {
    val session = startGuestSession(lifetime, project)
    // The handler receives an Add event for the debug process with its info and throws
    // NoSuchMethodError while handling it.
    val handler = GuestSyncHandler(Lifetime.Eternal, BackendDebuggerHost(session))
    val info = BackendDebuggerHost.Companion.DebugProcessInfo(lifetime)
    assertThrows<NoSuchMethodError> { handler(IViewableMap.Event.Add(process, info)) }
  }
}
