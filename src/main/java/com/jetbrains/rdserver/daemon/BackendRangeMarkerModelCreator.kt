/*
 * Declares a project extension that builds highlighter models for range markers. accept reports
 * whether an implementation handles a given RangeMarkerEx. createModel produces a HighlighterModel
 * for that marker at a given document version, using the contributor, and may return null. The
 * companion exposes the extension point name, which decode builds from an embedded string, a key
 * and a seven-entry table when the class initializes.
 */
package com.jetbrains.rdserver.daemon

import com.intellij.openapi.editor.ex.RangeMarkerEx
import com.intellij.openapi.extensions.ProjectExtensionPointName
import com.jetbrains.rd.ide.model.HighlighterModel
import com.jetbrains.rd.ide.model.RdDocumentVersion

interface BackendRangeMarkerModelCreator {
  fun accept(rangeMarker: RangeMarkerEx): Boolean
  
  fun createModel(
    rangeMarker: RangeMarkerEx,
    documentVersion: RdDocumentVersion,
    markupModelContributor: BackendMarkupModelContributor
  ): HighlighterModel?
  
  companion object {
    val EP_NAME: ProjectExtensionPointName<BackendRangeMarkerModelCreator> = ProjectExtensionPointName<BackendRangeMarkerModelCreator>(decode("", 42, intArrayOf(34, 118, 60, 10, 95, 113, 7)))
    
    // XOR-decodes an embedded string with the given key and a table rotating every 7 chars
    private fun decode(encoded: String, key: Int, table: IntArray): String {
      val chars = encoded.toCharArray()
      var i = 0
      do {
        // The table index wraps every seven characters, so index 7 uses table[0] again, combined
        // with the key.
        chars[i] = (chars[i].code xor (key xor table[i % 7])).toChar()
        i++
      } while (i < chars.size)
      // Interning makes equal decoded names share one String instance.
      return String(chars).intern()
    }
  }
}
