// Stand-in for the IDE host: an editor of a document in a project, with its component, markup, caret and user data.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.CaretModel
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.ScrollingModel
import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import java.util.concurrent.ConcurrentHashMap

/**
 * This is built directly, with a new Document and no project by default; the IDE creates
 * EditorImpl through EditorFactory.
 */
class EditorImpl(override val document: Document = Document(), override val project: Project? = null) : EditorEx {
  override val component = EditorComponentImpl(this)
  override val markupModel = EditorMarkupModelImpl()
  override val caretModel = CaretModel()
  override val scrollingModel = ScrollingModel()
  private val userData = ConcurrentHashMap<Key<*>, Any>()

  @Suppress("UNCHECKED_CAST")
  override fun <T> getUserData(key: Key<T>): T? = userData[key] as T?

  override fun <T> putUserData(key: Key<T>, value: T?) {
    if (value == null) userData.remove(key) else userData[key] = value
  }

  companion object {
    val DISABLE_CARET_SHIFT_ON_WHITESPACE_INSERTION = Key<Boolean>("DISABLE_CARET_SHIFT_ON_WHITESPACE_INSERTION")
  }
}
