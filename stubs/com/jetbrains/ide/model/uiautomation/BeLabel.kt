// Stand-in for the IDE host: protocol model of a label with plain text.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class BeLabel(val selectable: Boolean) : BeAbstractText() {
  val text = Property("")
}
