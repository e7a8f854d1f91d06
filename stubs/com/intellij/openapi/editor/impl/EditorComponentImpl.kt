// Stand-in for the IDE host: the Swing component of an editor.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.ex.EditorEx
import javax.swing.JComponent

class EditorComponentImpl(val editor: EditorEx) : JComponent()
