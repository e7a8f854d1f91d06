// Stand-in for the IDE host: protocol model of the popups shown on a client.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.ViewableList

class BePopupsModel {
  val popups = ViewableList<BeAbstractPopup>()
}
