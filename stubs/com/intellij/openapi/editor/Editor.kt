// Stand-in for the IDE host: a text editor of a document, shown by its Swing component, with its caret, scrolling, markup and user data.
package com.intellij.openapi.editor

import com.intellij.openapi.editor.markup.MarkupModel
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import javax.swing.JComponent

interface Editor {
  val component: JComponent
  val document: Document
  val project: Project?
  val caretModel: CaretModel
  val scrollingModel: ScrollingModel
  val markupModel: MarkupModel

  fun <T> getUserData(key: Key<T>): T?

  fun <T> putUserData(key: Key<T>, value: T?)
}
