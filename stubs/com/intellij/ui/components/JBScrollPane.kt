// Stand-in for the IDE host: a scroll pane.
package com.intellij.ui.components

import javax.swing.JScrollPane

open class JBScrollPane : JScrollPane()
