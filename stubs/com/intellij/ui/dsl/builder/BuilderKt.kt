// Stand-in for the IDE host: the UI DSL entry point, building a Swing panel.
package com.intellij.ui.dsl.builder

import javax.swing.JPanel

fun panel(init: Panel.() -> Unit): JPanel = JPanel().also { Panel().init() }
