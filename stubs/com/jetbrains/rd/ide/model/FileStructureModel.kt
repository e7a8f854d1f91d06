// Stand-in for the IDE host: protocol model of a client's file structure view: whether it is shown, and the structure it shows.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Property

class FileStructureModel {
  val visible = Property(false)
  val structure = Property<RdFileStructure?>(null)
}

data class RdFileStructure(val fileUrl: String, val root: RdStructureItem)

data class RdStructureItem(val text: String, val children: List<RdStructureItem>)

val IProtocol.fileStructureModel: FileStructureModel get() = getOrCreateExtension(FileStructureModel::class.java) { FileStructureModel() }
