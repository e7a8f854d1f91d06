/*
 * Editor settings that answer per client: when the current ClientId is local, each override defers
 * to the stored base-class settings; otherwise it reads a reactive property from the settings
 * model held by BackendSettingsSynchronizer. A null model, a null property or a property with no
 * value yet falls back to false for flags and 10 for the soft-wrap indent. The
 * doc-comment-rendering setter writes into that same model, so later reads by non-local clients
 * see it.
 */
package com.jetbrains.rdserver.codeInsight

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.editor.ex.EditorSettingsExternalizable
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rdserver.BackendSettingsSynchronizer

internal class BackendEditorSettingsExternalizable : EditorSettingsExternalizable() {

  override fun isCamelWords(): Boolean {
    if (ClientId.isCurrentlyUnderLocalId) return super.isCamelWords()
    else {
      // Three layers can be absent (model, property, value), and each one short-circuits to the
      // same default.
      val settings = BackendSettingsSynchronizer.getInstance().getSettingsModel() ?: return false
      val useCamelHumps = settings.useCamelHumps ?: return false
      return useCamelHumps.valueOrNull ?: false
    }
  }

  override fun isMouseClickSelectionHonorsCamelWords(): Boolean {
    if (ClientId.isCurrentlyUnderLocalId) return super.isMouseClickSelectionHonorsCamelWords()
    else {
      val settings = BackendSettingsSynchronizer.getInstance().getSettingsModel() ?: return false
      val isMouseClickSelectionHonorsCamelWords = settings.isMouseClickSelectionHonorsCamelWords ?: return false
      return isMouseClickSelectionHonorsCamelWords.valueOrNull ?: false
    }
  }

  override fun isIndentGuidesShown(): Boolean {
    if (ClientId.isCurrentlyUnderLocalId) return super.isIndentGuidesShown()
    else {
      val settings = BackendSettingsSynchronizer.getInstance().getSettingsModel() ?: return false
      val isIndentGuidesShown = settings.isIndentGuidesShown ?: return false
      return isIndentGuidesShown.valueOrNull ?: false
    }
  }

  override fun getCustomSoftWrapIndent(): Int {
    if (ClientId.isCurrentlyUnderLocalId) return super.getCustomSoftWrapIndent()
    else {
      // For example, with a model present but no indent received yet, valueOrNull is null and 10
      // is returned.
      val settings = BackendSettingsSynchronizer.getInstance().getSettingsModel() ?: return 10
      val customSoftWrapIndent = settings.customSoftWrapIndent ?: return 10
      return customSoftWrapIndent.valueOrNull ?: 10
    }
  }

  override fun setDocCommentRenderingEnabled(value: Boolean) {
    if (ClientId.isCurrentlyUnderLocalId) return super.setDocCommentRenderingEnabled(value)
    else {
      // Without a model or property the write is dropped and no change event fires.
      val settings = BackendSettingsSynchronizer.getInstance().getSettingsModel() ?: return
      val docCommentRenderingEnabled = settings.docCommentRenderingEnabled ?: return
      // An unset property counts as false here, so setting false on it fires no event.
      val oldValue = docCommentRenderingEnabled.valueOrDefault(false)
      docCommentRenderingEnabled.set(value)
      if (oldValue != value) {
        firePropertyChange(changedPropertyName, oldValue, value)
      }
    }
  }

  override fun isDocCommentRenderingEnabled(): Boolean {
    if (ClientId.isCurrentlyUnderLocalId) return super.isDocCommentRenderingEnabled()
    else {
      val settings = BackendSettingsSynchronizer.getInstance().getSettingsModel() ?: return false
      val docCommentRenderingEnabled = settings.docCommentRenderingEnabled ?: return false
      return docCommentRenderingEnabled.valueOrNull ?: false
    }
  }

  companion object {
    private val changedPropertyName = ""
  }
}
