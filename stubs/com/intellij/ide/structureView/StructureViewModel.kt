// Stand-in for the IDE host: the structure of a file, as a tree of named elements.
package com.intellij.ide.structureView

interface StructureViewModel {
  val root: StructureViewTreeElement
}

interface StructureViewTreeElement {
  val presentableText: String
  val children: List<StructureViewTreeElement>
}
