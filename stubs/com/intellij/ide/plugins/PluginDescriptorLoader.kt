// Stand-in for the IDE host: reads the plug-ins' descriptors (META-INF/plugin.xml on the classpath) when the application
// starts. Service overrides are kept by class name, extensions go into their extension points and actions into
// ActionManager under their ids; each class is created only when it is first asked for.
package com.intellij.ide.plugins

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.extensions.ExtensionPointName
import org.w3c.dom.Element
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import javax.xml.parsers.DocumentBuilderFactory

object PluginDescriptorLoader {
  /** The implementation class of each overridden application service, by the service's class name. */
  val applicationServices = ConcurrentHashMap<String, String>()

  /** The implementation class of each overridden project service, by the service's class name. */
  val projectServices = ConcurrentHashMap<String, String>()

  internal fun load() {
    for (url in javaClass.classLoader.getResources("META-INF/plugin.xml")) {
      val plugin = url.openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }.documentElement
      for (extensions in plugin.children("extensions")) {
        val namespace = extensions.getAttribute("defaultExtensionNs")
        for (extension in extensions.children(null)) {
          when (extension.tagName) {
            "applicationService" -> applicationServices[extension.getAttribute("serviceInterface")] = extension.getAttribute("serviceImplementation")
            "projectService" -> projectServices[extension.getAttribute("serviceInterface")] = extension.getAttribute("serviceImplementation")
            else -> {
              val className = extension.getAttribute("implementation")
              ExtensionPointName<Any>("$namespace.${extension.tagName}").declareExtension { instantiate(className) }
            }
          }
        }
      }
      for (action in plugin.children("actions").flatMap { it.children("action") }) {
        val className = action.getAttribute("class")
        ActionManager.getInstance().declareAction(action.getAttribute("id")) { instantiate(className) as AnAction }
      }
    }
  }

  private fun instantiate(className: String): Any =
    try {
      Class.forName(className).getDeclaredConstructor().newInstance()
    }
    catch (e: InvocationTargetException) {
      throw e.cause ?: e
    }

  private fun Element.children(tagName: String?): List<Element> =
    (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>().filter { tagName == null || it.tagName == tagName }
}
