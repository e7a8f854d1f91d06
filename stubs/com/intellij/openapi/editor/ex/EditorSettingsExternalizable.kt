// Stand-in for the IDE host: the IDE's editor settings, held as plain values; a change is told to property listeners.
package com.intellij.openapi.editor.ex

import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport

open class EditorSettingsExternalizable {
  private val changeSupport = PropertyChangeSupport(this)
  private var docCommentRenderingEnabled = false

  /**
   * These return fixed values, unlike the IDE, where they read the user's stored editor settings.
   */
  open fun isCamelWords(): Boolean = true

  open fun isMouseClickSelectionHonorsCamelWords(): Boolean = true

  open fun isIndentGuidesShown(): Boolean = true

  open fun getCustomSoftWrapIndent(): Int = 0

  open fun isDocCommentRenderingEnabled(): Boolean = docCommentRenderingEnabled

  open fun setDocCommentRenderingEnabled(value: Boolean) {
    val oldValue = docCommentRenderingEnabled
    docCommentRenderingEnabled = value
    firePropertyChange("docCommentRenderingEnabled", oldValue, value)
  }

  fun addPropertyChangeListener(listener: PropertyChangeListener) = changeSupport.addPropertyChangeListener(listener)

  protected fun firePropertyChange(propertyName: String, oldValue: Any?, newValue: Any?) =
    changeSupport.firePropertyChange(propertyName, oldValue, newValue)
}
