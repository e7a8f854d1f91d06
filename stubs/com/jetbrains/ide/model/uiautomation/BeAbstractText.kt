// Stand-in for the IDE host: protocol model of a control that shows a text.
package com.jetbrains.ide.model.uiautomation

abstract class BeAbstractText : BeControl() {
  val settings = BeTextSettings()
}
