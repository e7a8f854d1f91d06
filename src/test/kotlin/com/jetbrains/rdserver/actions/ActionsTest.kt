/*
 * Builds a backend action's data context for a guest session and checks where its data comes from:
 * a registered context component, a parent provider and extension providers. Each entry is checked
 * against the request and actual timestamps, and outdated entries are reported. Notification and
 * converted-control timestamps must pick the context component. Loading action model providers
 * must fail in class init.
 */
package com.jetbrains.rdserver.actions

import com.CWMDataKeys
import com.intellij.codeWithMe.ClientId
import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.Disposable
import com.intellij.openapi.actionSystem.DataProvider
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.actions.ActionModelProvider
import com.jetbrains.ide.model.uiautomation.BeSpacer
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.actions.timestamps.CWM_CONTEXT_ID_KEY
import com.jetbrains.rdserver.startGuestSession
import com.jetbrains.rdserver.ui.BackendNotificationsHost
import com.jetbrains.rdserver.ui.converters.utils.ActionConverterUtil
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import javax.swing.JPanel

class ActionsTest {
  private class DataPanel(private val data: Map<String, Any>) : JPanel(), DataProvider {
    /**
     * Answers only the ids in the map, and null for any other id.
     */
    override fun getData(dataId: String) = data[dataId]
  }

  @Test
  fun `an action's context holds the client's actual data, its context component's, the parent's and the extensions'`() {
    val project = Project("actions")
    val lifetime = LifetimeDefinition()
    val session = startGuestSession(lifetime, project)
    val panel = DataPanel(mapOf("component.data" to "panel"))
    val contextId = BeHostRemoteDataContextManager.getInstance().registerContextComponent(lifetime, panel)
    val extensions = Disposable {}
    BackendActionDataProvider.EP_NAME.registerExtension(object : BackendActionDataProvider {
      // The extension answers where with the value its timestamp provider gives for the context-id
      // key, which shows that extensions see the timestamps.
      override fun create(timestampProvider: DataProvider) = DataProvider { if (it == "where") "in ${timestampProvider.getData(CWM_CONTEXT_ID_KEY.name)}" else null }
    }, extensions)
    val outdated = mutableListOf<String>()
    // Builds a context for action Run. actual defaults to the request, the parent provider answers
    // only parent, and each outdated entry is recorded as action/data.
    fun create(vararg request: ActionTimestamp, actual: List<ActionTimestamp> = request.toList()) = BackendActionDataContext.create(
      session, "Run", ActionTimestampSet(request.toList()), ActionTimestampSet(actual), DataProvider { if (it == "parent") "p" else null },
      { actionId, dataId -> outdated += "$actionId/$dataId" })

    // The context-id entry matches in both sets while caret differs, 5 and 10 requested against 6
    // and 12 actual, so caret alone is outdated.
    val context = create(ActionTimestamp(CWM_CONTEXT_ID_KEY.name, 1, contextId), ActionTimestamp("caret", 5, 10),
                         actual = listOf(ActionTimestamp(CWM_CONTEXT_ID_KEY.name, 1, contextId), ActionTimestamp("caret", 6, 12)))
    assertSame(panel, context.getData("contextComponent"))
    assertEquals("panel", context.getData("component.data"))
    assertEquals("p", context.getData("parent"))
    assertEquals("in $contextId", context.getData("where"))
    // An outdated entry reads as null and is reported once, as Run/caret.
    assertNull(context.getData("caret"))
    assertEquals(listOf("Run/caret"), outdated)

    // A notification timestamp makes the notifications host's fake visible component the context
    // component.
    val fromNotification = create(ActionTimestamp(Notification.KEY.name, 1, Notification("build", "Build", "done", NotificationType.INFORMATION)))
    assertSame(BackendNotificationsHost.getInstance(session).fakeVisibleComponent, fromNotification.getData("contextComponent"))
    val control = JPanel()
    val converted = BeSpacer()
    // Wrapping under the session's client id gives the converted control a component id, and a
    // control-id timestamp then resolves that id back to the Swing control.
    ClientId.withExplicitClientId(session.clientId) { ActionConverterUtil.wrapWithDataContextBehavior(converted, control, lifetime) }
    assertSame(control, create(ActionTimestamp(CWMDataKeys.CONTROL_ID.name, 1, converted.componentId.value!!)).getData("contextComponent"))
    // The extension is unregistered before the lifetime and the project end.
    Disposer.dispose(extensions)
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `action models cannot be made, the declared BackendActionModelProvider's string table being hidden`() {
    val error = assertThrows<ExceptionInInitializerError> { ExtensionPointName<ActionModelProvider>("com.jetbrains.rd.actionModelProvider").extensionList }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
  }
}
