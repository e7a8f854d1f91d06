// Stand-in for the IDE host: a panel split in two.
package com.intellij.ui

import javax.swing.JPanel

open class JBSplitter : JPanel()
