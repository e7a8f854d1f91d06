/*
 * Declares a project extension that receives a list of MarkupModelExtension values together with a
 * lifetime and a BackendMarkupModelContributor. Its companion exposes the extension point name,
 * which is built when the class initializes. The name comes from the private decode routine, given
 * an embedded string, a key and a seven-entry table.
 */
package com.jetbrains.rdserver.daemon

import com.intellij.openapi.extensions.ProjectExtensionPointName
import com.jetbrains.rd.ide.model.MarkupModelExtension
import com.jetbrains.rd.util.lifetime.Lifetime

interface BackendProtocolMarkupModelExtensionHandler {
  fun consume(
    lifetime: Lifetime,
    extensions: List<MarkupModelExtension>,
    contributor: BackendMarkupModelContributor
  )
  
  companion object {
    val EP_NAME: ProjectExtensionPointName<BackendProtocolMarkupModelExtensionHandler> = ProjectExtensionPointName<BackendProtocolMarkupModelExtensionHandler>(
      decode("", 46, intArrayOf(28, 69, 23, 118, 28, 87, 103)))
    
    // XOR-decodes an embedded string with the given key and a table rotating every 7 chars
    private fun decode(encoded: String, key: Int, table: IntArray): String {
      val chars = encoded.toCharArray()
      var i = 0
      do {
        // Each character is XORed with the key combined with the table entry at i % 7, so for
        // example index 8 reuses table[1].
        chars[i] = (chars[i].code xor (key xor table[i % 7])).toChar()
        i++
      } while (i < chars.size)
      // intern returns the canonical shared String instance for this value.
      return String(chars).intern()
    }
  }
}
