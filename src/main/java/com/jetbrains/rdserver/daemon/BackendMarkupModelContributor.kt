package com.jetbrains.rdserver.daemon

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.ex.RangeMarkerEx
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.RdDocumentVersion
import com.jetbrains.rd.ide.model.RdMarkupModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.document.BackendDocumentSynchronizer
import java.util.concurrent.ConcurrentHashMap

/**
 * Mirrors the range markers of a document or of an editor to a client's markup model, each as the model that the first
 * creator accepting it makes; recovering sends them all again.
 */
abstract class BackendMarkupModelContributor(val project: Project, val markupModel: RdMarkupModel) {
  private val rangeMarkers = ConcurrentHashMap<Long, RangeMarkerEx>()

  abstract val documentVersion: RdDocumentVersion

  fun addOrUpdateRangeMarkers(markers: Collection<RangeMarkerEx>) {
    val creators = BackendRangeMarkerModelCreator.EP_NAME.getExtensions(project)
    for (marker in markers) {
      val model = creators.firstOrNull { it.accept(marker) }?.createModel(marker, documentVersion, this) ?: continue
      rangeMarkers[marker.id] = marker
      markupModel.highlighters[marker.id] = model
    }
  }

  fun removeRangeMarkers(markers: Collection<RangeMarkerEx>) {
    for (marker in markers) {
      rangeMarkers.remove(marker.id)
      markupModel.highlighters.remove(marker.id)
    }
  }

  fun getRangeMarker(id: Long): RangeMarkerEx? = rangeMarkers[id]

  fun recoverMarkupState() = addOrUpdateRangeMarkers(rangeMarkers.values.toList())

  /** Hands the extensions of the markup model to their handlers while [lifetime] lasts. */
  fun bindExtensions(lifetime: Lifetime) {
    for (handler in BackendProtocolMarkupModelExtensionHandler.EP_NAME.getExtensions(project)) {
      handler.consume(lifetime, markupModel.extensions, this)
    }
  }
}

/** The contributor of one editor's own markup, at the version of its document. */
class BackendEditorMarkupModelContributor(val editor: Editor, project: Project, markupModel: RdMarkupModel, private val document: BackendDocumentSynchronizer) :
  BackendMarkupModelContributor(project, markupModel) {
  override val documentVersion: RdDocumentVersion get() = RdDocumentVersion(document.version)
}

private val contributors = ConcurrentHashMap<Any, BackendMarkupModelContributor>()

/** Makes [contributor] the one of [owner] (a document or an editor) while [lifetime] lasts. */
fun registerMarkupModelContributor(lifetime: Lifetime, owner: Any, contributor: BackendMarkupModelContributor) {
  contributors[owner] = contributor
  lifetime.onTermination { contributors.remove(owner, contributor) }
}

fun getMarkupModelContributor(document: Document): BackendMarkupModelContributor? = contributors[document]

fun getMarkupModelContributor(editor: Editor): BackendEditorMarkupModelContributor? = contributors[editor] as? BackendEditorMarkupModelContributor
