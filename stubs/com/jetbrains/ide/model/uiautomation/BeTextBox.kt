// Stand-in for the IDE host: protocol model of a text box whose text either side may change.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class BeTextBox : BeControl() {
  val text = Property("")
}
