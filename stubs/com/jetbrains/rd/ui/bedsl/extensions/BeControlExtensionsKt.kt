// Stand-in for the IDE host: walks over the controls inside a control, now and (live) as they are added.
package com.jetbrains.rd.ui.bedsl.extensions

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.ViewableList

fun <T : BeControl> BeControl.descendantsOfType(type: Class<T>): Sequence<T> =
  children.asSequence().flatMap { sequenceOf(it) + it.descendantsOfType(BeControl::class.java) }.filterIsInstance(type)

/** Calls [action] for each descendant of the type, and for each one added later while [lifetime] lasts. */
fun <T : BeControl> BeControl.applyToLiveDescendantsOfType(type: Class<T>, lifetime: Lifetime, action: (T) -> Unit) {
  val visit = { child: BeControl ->
    if (type.isInstance(child)) action(type.cast(child))
    child.applyToLiveDescendantsOfType(type, lifetime, action)
  }
  val children = children
  if (children is ViewableList<*>) children.advise(lifetime) { if (it is ViewableList.Event.Add) visit(it.value as BeControl) }
  else children.forEach(visit)
}
