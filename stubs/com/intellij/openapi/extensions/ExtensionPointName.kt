// Stand-in for the IDE host: an extension point, by name; its extensions are those registered under that name.
package com.intellij.openapi.extensions

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ExtensionPointName<T : Any>(val name: String) {
  @Suppress("UNCHECKED_CAST")
  private val registered: MutableList<Lazy<T>> get() = Companion.extensions.getOrPut(name) { CopyOnWriteArrayList() } as MutableList<Lazy<T>>

  /** The extensions; one that a descriptor declared is created when the list is first read. */
  val extensionList: List<T> get() = registered.map { it.value }

  val extensions: List<T> get() = extensionList

  /** Registers [extension] until [parentDisposable] is disposed. */
  fun registerExtension(extension: T, parentDisposable: Disposable) {
    val entry = lazyOf(extension)
    registered.add(entry)
    Disposer.register(parentDisposable) { registered.remove(entry) }
  }

  /** Declares the extension that [create] makes when it is first asked for (a plug-in's descriptor does this). */
  internal fun declareExtension(create: () -> T) {
    registered.add(lazy(create))
  }

  companion object {
    private val extensions = ConcurrentHashMap<String, MutableList<Lazy<Any>>>()

    @JvmStatic
    fun <T : Any> create(name: String): ExtensionPointName<T> = ExtensionPointName(name)
  }
}
