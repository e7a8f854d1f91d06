// Stand-in for the IDE host: an extension point, by name; its extensions are those registered under that name.
package com.intellij.openapi.extensions

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ExtensionPointName<T : Any>(val name: String) {
  @Suppress("UNCHECKED_CAST")
  private val registered: MutableList<T> get() = Companion.extensions.getOrPut(name) { CopyOnWriteArrayList() } as MutableList<T>

  val extensionList: List<T> get() = registered.toList()

  val extensions: List<T> get() = extensionList

  /** Registers [extension] until [parentDisposable] is disposed (plugin.xml does this in the IDE). */
  fun registerExtension(extension: T, parentDisposable: Disposable) {
    registered.add(extension)
    Disposer.register(parentDisposable) { registered.remove(extension) }
  }

  companion object {
    private val extensions = ConcurrentHashMap<String, MutableList<Any>>()

    @JvmStatic
    fun <T : Any> create(name: String): ExtensionPointName<T> = ExtensionPointName(name)
  }
}
