// Stand-in for the IDE host: protocol model of how a text control shows its text.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class BeTextSettings {
  val fontStyle = Property(BeFontStyle.REGULAR)
}
