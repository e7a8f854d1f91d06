// Stand-in for the IDE host: a text editor, shown by its Swing component.
package com.intellij.openapi.editor

import javax.swing.JComponent

interface Editor {
  val component: JComponent
}
