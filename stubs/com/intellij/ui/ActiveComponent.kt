// Stand-in for the IDE host: something that shows itself as a component.
package com.intellij.ui

import javax.swing.JComponent

interface ActiveComponent {
  val component: JComponent
}
