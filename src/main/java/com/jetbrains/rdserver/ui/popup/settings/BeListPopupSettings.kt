/*
 * Turns a Swing component, usually a JList, into the content of a backend popup and sets up the
 * tree grid that shows it. modifySettings supplies the component as content, and modifyModel then
 * finds the first BeTreeGrid in the popup. It sets speed search, scrolling and hover selection on
 * that grid and sends mouse clicks and Enter to execute. The callback fields are read only inside
 * modifyModel and execute.
 */
package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.util.Consumer
import com.intellij.util.Function
import com.jetbrains.ide.model.uiautomation.BeAbstractPopup
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeCursor
import com.jetbrains.ide.model.uiautomation.BeScrollSettings
import com.jetbrains.ide.model.uiautomation.BeSpeedSearch
import com.jetbrains.ide.model.uiautomation.BeTreeGrid
import com.jetbrains.ide.model.uiautomation.BeTreeGridLine
import com.jetbrains.ide.model.uiautomation.DialogResult
import com.jetbrains.rd.ui.bedsl.dsl.withCursor
import com.jetbrains.rd.ui.bedsl.extensions.applyToLiveDescendantsOfType
import com.jetbrains.rd.ui.bedsl.extensions.descendantsOfType
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.feelLuckUi.BackendFeelLuckyUiHelper
import com.jetbrains.rdserver.ui.feelLuckUi.BeControlsFeelLuckyUiMarker
import javax.swing.JComponent
import javax.swing.JList
import kotlin.sequences.firstOrNull

/**
 * Settings for popups based on [JComponent]
 */
open class BeListPopupSettings<T> internal constructor(
  private val jComponent: JComponent?
) : BeCustomPopupSettings() {
  var namerForFiltering: Function<in T, out String?>? = null
  var filterAlwaysVisible = false
  var itemSelectedCallback: Consumer<in T>? = null
  var shouldScrollToPreselectedValue: Boolean = true
  var autoSelectIfEmpty: Boolean = false
  var itemsChosenCallBack: Consumer<in Set<T>>? = null
  var itemChosenCallBack: Consumer<in T>? = null
  var itemChosenRunnable: Runnable? = null

  override fun BeControl.modifyBeContent(lifetime: Lifetime): BeControl =
    withCursor(BeCursor.HAND)

  override fun modifySettings(settings: BePopupSettings) {
    settings.requestFocus = true

    // Content that is already set wins, so jComponent, which may be null, is used only as a
    // fallback.
    if (settings.content != null) return
    settings.content = jComponent
  }

  @Suppress("UNCHECKED_CAST")
  override fun modifyModel(settings: BePopupSettings, popup: BeAbstractPopup, lifetime: Lifetime) {
    // If the content has no BeTreeGrid, the popup is left unconfigured and gets no click or Enter
    // handlers.
    val treeGrid = popup.content.descendantsOfType(BeTreeGrid::class.java).firstOrNull() ?: return
    val list = jComponent as? JList<*>

    // selection callback for list-based popups
    if (list != null && itemSelectedCallback != null) {
      // The handler runs for each live BeTreeGridLine. It reads the list's current selection, not
      // the line itself, and skips a null selection.
      treeGrid.applyToLiveDescendantsOfType(BeTreeGridLine::class.java, lifetime) { _ ->
        val selected = list.selectedValue
        if (selected != null) {
          // The cast is unchecked, so a value that is not a T fails only inside the consumer.
          itemSelectedCallback?.consume(selected as T)
        }
      }
    }

    // Content backed by a JList filters on speed search, while any other content only highlights
    // matches.
    if (list != null) {
      treeGrid.configuration.speedSearch.set(BeSpeedSearch.ENABLED_FILTER_AUTO)
    } else {
      treeGrid.configuration.speedSearch.set(BeSpeedSearch.ENABLED_HIGHLIGHT)
    }

    // always infinite-cycle scroll
    treeGrid.configuration.infiniteCycleScroll.set(true)

    // actions
    treeGrid.mouseClicked.advise(lifetime) { execute(popup) }
    // Both subscriptions end with lifetime.
    treeGrid.enter.advise(lifetime) { execute(popup) }

    // scroll to selected item
    if (shouldScrollToPreselectedValue) {
      treeGrid.configuration.autoScroll.set(BeScrollSettings.AUTOSCROLL_TO_SELECTION)
    }
    treeGrid.configuration.selectOnMouseOver.set(true)
  }

  private fun execute(popup: BeAbstractPopup) =
    if (closeOnEnter) {
      popup.result.set(DialogResult.OK)
      popup.result.set(DialogResult.CANCEL)
    } else {
      // Without an app session, itemChosenRunnable does not run.
      ClientSessionsManager.getAppSession()?.let { session ->
        BackendFeelLuckyUiHelper.getInstance(session).tryExecuteWithUiInteractionMarker(BeControlsFeelLuckyUiMarker()) {
          itemChosenRunnable?.run()
        }
      }
    }
}
