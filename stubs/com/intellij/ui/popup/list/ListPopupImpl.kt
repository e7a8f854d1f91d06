// Stand-in for the IDE host: a popup listing the values of its step (a child popup has a parent).
package com.intellij.ui.popup.list

import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.ListPopup
import com.intellij.openapi.ui.popup.ListPopupStep
import com.intellij.ui.popup.AbstractPopup
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.JList

open class ListPopupImpl(final override val listStep: ListPopupStep<*>, val parent: JBPopup? = null) :
  AbstractPopup(JList(listStep.values.toTypedArray())), ListPopup {
  private val listeners = CopyOnWriteArrayList<JBPopupListener>()

  fun addListener(listener: JBPopupListener) {
    listeners += listener
  }

  fun notifyListeners() = listeners.forEach { it.beforeShown() }
}
