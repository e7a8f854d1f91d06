// Stand-in for the IDE host: protocol models of the highlighting of a client's editors: its status, and the markup sent.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

enum class BackendDaemonStateEnum { IN_PROGRESS_LOCAL, UP_TO_DATE, SUSPENDED, DISABLED }

enum class HeavyProcessType { Indexing, Syncing, Processing }

class RdDaemonModel {
  val state = Property<BackendDaemonStateEnum?>(null)
  val message = Property<String?>(null)
  val heavyProcessType = Property<HeavyProcessType?>(null)
}

class DaemonModel {
  val editors = ViewableMap<TextControlId, RdDaemonModel>()
  val markup = ViewableMap<TextControlId, RdMarkupModel>()
}

val IProtocol.daemonModel: DaemonModel get() = getOrCreateExtension(DaemonModel::class.java) { DaemonModel() }

data class RdDocumentVersion(val version: Int)

data class HighlighterModel(val id: Long, val startOffset: Int, val endOffset: Int, val documentVersion: RdDocumentVersion)

/** An extension of a markup model that some handler knows; a hyperlink one tells which hyperlink the client follows. */
open class MarkupModelExtension

class HyperlinkNavigateModel : MarkupModelExtension() {
  val navigate = Signal<Long>()
}

class RdMarkupModel {
  val highlighters = ViewableMap<Long, HighlighterModel>()
  val extensions = ArrayList<MarkupModelExtension>()
}
