// Stand-in for the IDE host: the application, container of application services; the EDT is the AWT event dispatch thread.
package com.intellij.openapi.application

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.plugins.PluginDescriptorLoader
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.project.ProjectManager
import java.awt.EventQueue
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

open class Application : ComponentManager() {
  private val lock = ReentrantReadWriteLock()

  var isEAP: Boolean = false
  var isInternal: Boolean = false
  var isUnitTestMode: Boolean = false

  val isDispatchThread: Boolean get() = EventQueue.isDispatchThread()

  override fun getServiceImplementation(serviceClassName: String): String? = PluginDescriptorLoader.applicationServices[serviceClassName]

  /** Runs [runnable] later on the EDT, under the client id current now. */
  fun invokeLater(runnable: Runnable) {
    val clientId = ClientId.currentOrNull
    EventQueue.invokeLater { ClientId.withExplicitClientId(clientId) { runnable.run() } }
  }

  /** No modal dialogs block the stand-in's EDT, so every modality state runs alike. */
  fun invokeLater(runnable: Runnable, state: ModalityState) = invokeLater(runnable)

  fun invokeAndWait(runnable: Runnable) {
    if (isDispatchThread) runnable.run()
    else {
      val clientId = ClientId.currentOrNull
      EventQueue.invokeAndWait { ClientId.withExplicitClientId(clientId) { runnable.run() } }
    }
  }

  /** Runs [action] holding the write lock: no read or write action of another thread runs meanwhile. */
  fun <T> runWriteAction(action: () -> T): T = lock.write {
    applicationListeners.forEach { it.writeActionStarted(action) }
    action()
  }

  fun <T> runReadAction(action: () -> T): T = lock.read(action)

  val isWriteAccessAllowed: Boolean get() = lock.isWriteLockedByCurrentThread

  /** Closes the open projects and disposes the application; the stand-in stops no JVM. */
  fun exit() {
    ProjectManager.getInstance().openProjects.forEach { it.dispose() }
    dispose()
  }

  /** There is no launcher to start the stand-in again: restarting exits. */
  fun restart() = exit()

  private val applicationListeners = java.util.concurrent.CopyOnWriteArrayList<ApplicationListener>()

  /** [listener] hears of each write action until [parent] is disposed. */
  fun addApplicationListener(listener: ApplicationListener, parent: com.intellij.openapi.Disposable) {
    applicationListeners.add(listener)
    com.intellij.openapi.util.Disposer.register(parent) { applicationListeners.remove(listener) }
  }
}
