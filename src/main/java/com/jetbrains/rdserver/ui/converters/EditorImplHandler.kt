package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.editor.ex.EditorEx
import com.jetbrains.ide.model.uiautomation.BeEditorImpl
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.event.HierarchyEvent
import java.awt.event.HierarchyListener

/** Shows a backend editor on the client, its visibility kept in step on both sides. */
internal object EditorImplHandler {
  fun bind(editor: EditorEx, beEditor: BeEditorImpl, lifetime: Lifetime) {
    // shown or hidden on the client: the editor counts as showing or not
    beEditor.visible.advise(lifetime, EditorImplHandlerMarkAsShowingClosure(editor))
    // shown or hidden on the host: the client's editor follows
    val component = editor.component
    val hostVisibility = EditorImplHandlerSetClientVisibilityClosure(beEditor)
    val listener = HierarchyListener { if (it.changeFlags and HierarchyEvent.SHOWING_CHANGED.toLong() != 0L) hostVisibility(component.isShowing) }
    component.addHierarchyListener(listener)
    lifetime.onTermination { component.removeHierarchyListener(listener) }
  }
}
