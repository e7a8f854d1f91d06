// Stand-in for the IDE host: protocol model of a popup shown on the client: its parts, its flags, where it is placed and how it was closed.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class BeAbstractPopup(
  val content: BeControl,
  val title: BeLabel?,
  val leftToolbar: BeControl,
  val rightToolbar: BeControl,
  val footer: BeControl,
  val adText: String?,
  val requestFocus: Boolean,
  val focusable: Boolean,
  val resizable: Boolean,
  val movable: Boolean,
  val canCloseOnEnter: Boolean,
  val cancelKeyEnabled: Boolean,
  val cancelOnWindowDeactivation: Boolean,
  val cancelOnClickOutside: Boolean,
  val cancelOnOtherWindowOpen: Boolean,
  val modality: DialogModality,
  val layoutPersistenceMode: DialogLayoutPersistenceMode,
) {
  val controlId = Property("")
  val context = Property<BePopupContext?>(null)
  val result = Property(DialogResult.NONE)
}
