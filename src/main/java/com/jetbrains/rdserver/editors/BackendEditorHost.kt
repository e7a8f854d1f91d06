/*
 * Answers a client's request for editor states by sending, inside one bulk patch, the initial text
 * of each requested document and the caret state of each requested editor, then scheduling a
 * markup recovery for them on the application thread. BackendEditorHost keeps, per session, a map
 * from text control id to the editor synchronizer that bindEditor creates. getEditorStates reads
 * that map and the document host's map, so an id is served only once its document, and for the
 * caret its editor, was bound. Log and assertion texts come from decodeString, which decodes
 * entries of a packed table once and caches them by index.
 */
package com.jetbrains.rdserver.editors

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.util.application
import com.jetbrains.rd.ide.model.RdMarkupModel
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.daemonModel
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.daemon.BackendEditorMarkupModelContributor
import com.jetbrains.rdserver.daemon.getMarkupModelContributor
import com.jetbrains.rdserver.daemon.registerMarkupModelContributor
import com.jetbrains.rdserver.document.BackendDocumentHost
import com.jetbrains.rdserver.requests.BackendPatchEngine
import java.util.concurrent.ConcurrentHashMap

// Per-position XOR keys used when unpacking the packed string table.
private val SEGMENT_KEYS = intArrayOf(6, 4, 41, 88, 32, 104, 39)

// Key shift chosen by the low byte of the first character of an encoded string.
private val CHAR_SHIFTS = intArrayOf(
  96, 188, 25, 121, 22, 139, 171, 9, 108, 66,
  209, 195, 173, 24, 87, 79, 83, 80, 23, 193,
  241, 88, 170, 101, 189, 111, 165, 153, 99, 107,
  69, 116, 226, 184, 160, 60, 238, 162, 43, 213,
  123, 140, 48, 254, 203, 47, 142, 92, 205, 211,
  20, 117, 157, 33, 59, 249, 161, 13, 147, 35,
  77, 44, 103, 169, 26, 2, 7, 75, 197, 183,
  174, 129, 144, 253, 17, 11, 74, 71, 159, 164,
  38, 229, 138, 131, 200, 45, 212, 51, 122, 218,
  30, 50, 255, 53, 5, 223, 104, 42, 61, 28,
  12, 247, 228, 78, 6, 232, 39, 54, 86, 248,
  76, 1, 113, 19, 137, 55, 143, 181, 40, 230,
  63, 110, 57, 21, 199, 119, 82, 217, 146, 65,
  178, 52, 114, 224, 167, 206, 252, 109, 222, 56,
  90, 130, 239, 102, 3, 179, 185, 192, 154, 190,
  70, 18, 196, 36, 202, 8, 37, 191, 115, 97,
  220, 4, 95, 201, 168, 93, 120, 106, 68, 187,
  172, 152, 204, 145, 72, 14, 16, 112, 242, 156,
  89, 91, 186, 194, 29, 32, 148, 128, 136, 46,
  177, 127, 215, 31, 49, 10, 236, 216, 98, 210,
  126, 135, 243, 158, 231, 235, 15, 134, 133, 208,
  81, 166, 149, 132, 85, 67, 251, 41, 151, 227,
  244, 163, 221, 84, 182, 233, 94, 240, 245, 198,
  73, 64, 250, 180, 176, 58, 175, 207, 237, 234,
  155, 0, 125, 62, 150, 118, 34, 219, 124, 100,
  214, 27, 141, 105, 225, 246
)

// Strings are stored encoded and decoded lazily on first use.
private val encodedStrings: Array<String?> = unpackStrings()
/**
 * Cache parallel to encodedStrings under the same index; a slot stays null until decodeString
 * first fills it.
 */
private val decodedStrings = arrayOfNulls<String>(13)

private val LOG = Logger.getInstance(BackendEditorHost::class.java)

private fun unpackStrings(): Array<String?> {
  val strings = arrayOfNulls<String>(13)
  // The second call starts filling at the index the first one returned, so both runs of segments
  // share the one 13-slot array.
  val next = unpackSegments("", 27, 87, strings, 0)
  unpackSegments("", 6, 88, strings, next)
  return strings
}

// Each segment is followed by a character holding the length of the next segment.
private fun unpackSegments(packed: String, firstLength: Int, key: Int, into: Array<String?>, start: Int): Int {
  var next = start
  var offset = 0
  var length = firstLength
  while (true) {
    val chars = packed.substring(offset, offset + length).toCharArray()
    for (j in chars.indices) {
      // The position j restarts at 0 for every segment, so the 7-entry key cycle is aligned to
      // each segment's first character.
      chars[j] = (chars[j].code xor (key xor SEGMENT_KEYS[j % 7])).toChar()
    }
    into[next++] = String(chars).intern()
    offset += length
    if (offset >= packed.length) return next
    // The length character is read as a raw code and then skipped, so the next substring starts
    // just after it.
    length = packed[offset].code
    offset++
  }
}

private fun decodeString(selector: Int, seed: Int, salt: Int): String {
  // The mask keeps only the low 16 bits of the combined value, and the result must be a valid slot
  // in both 13-entry arrays.
  val index = (selector xor salt xor 0x7f95) and 0xffff
  decodedStrings[index]?.let { return it }
  val chars = encodedStrings[index]!!.toCharArray()
  val shift = CHAR_SHIFTS[chars[0].code and 0xff]
  val mixed = seed xor salt
  // Each key is one byte of seed xor salt minus the table shift, wrapped into 0..255; for example,
  // a low byte of 10 and a shift of 30 gives -20, which becomes 236.
  var evenKey = (mixed and 0xff) - shift
  if (evenKey < 0) evenKey += 256
  var oddKey = ((mixed and 0xffff) ushr 8) - shift
  if (oddKey < 0) oddKey += 256
  for (j in chars.indices) {
    if (j % 2 == 0) {
      chars[j] = (chars[j].code xor evenKey).toChar()
      // The key is rotated right by 3 within 8 bits and mixed with the character just produced;
      // for example, a key of 1 rotates to 32.
      evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[j].code) and 0xff
    }
    else {
      chars[j] = (chars[j].code xor oddKey).toChar()
      oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[j].code) and 0xff
    }
  }
  // Interned and cached, so later calls with the same index return the same instance without
  // decoding again.
  val decoded = String(chars).intern()
  decodedStrings[index] = decoded
  return decoded
}

internal suspend fun getEditorStates(session: RemoteProjectSession, ids: List<TextControlId>): RdPatch {
  val salt = 116017980200572L.toInt()
  // Kotlin builds the assertion message only when assertions are enabled and the list is empty.
  assert(ids.isNotEmpty()) { decodeString(-1971423870 + (-19353).toChar().code, 1971423870 - (-3440).toChar().code, salt) }
  val clientId = session.clientId
  LOG.warn(decodeString(-1971423870 + (-19354).toChar().code, -1971423870 + (-19166).toChar().code, salt) + clientId +
           decodeString(-1971423870 + (-19351).toChar().code, 1971423870 - (-13236).toChar().code, salt) + ids)
  val changes = try {

    val documentHost = BackendDocumentHost.getInstance(session)
    val editorHost = BackendEditorHost.getInstance(session)
    val engine = BackendPatchEngine.getInstance(session.appSession)

    val patch = engine.executeBulkUpdate {
      for (id in ids) {
        // An id without a bound document is skipped entirely, so its editor sends no caret state
        // either.
        val synchronizer = documentHost.tryGetSynchronizer(id.documentId) ?: continue
        synchronizer.sendInitialTextChange()
        val editorSynchronizer = editorHost.tryGetSynchronizer(id) ?: continue
        editorSynchronizer.sendInitialCaretState()
      }
    }

    // Recover markup of the affected documents and editors later on the application thread.
    application.invokeLater {
      // The session may be disposed between scheduling and running; synchronizers are looked up
      // again here rather than reused from the patch step.
      if (session.isDisposed()) return@invokeLater
      // Sets ensure that a document or editor shared by several ids recovers its markup only once.
      val documents = HashSet<Document>()
      val editors = HashSet<Editor>()
      for (id in ids) {
        val synchronizer = documentHost.tryGetSynchronizer(id.documentId) ?: continue
        documents.add(synchronizer.document)
        val editorSynchronizer = editorHost.tryGetSynchronizer(id) ?: continue
        editors.add(editorSynchronizer.editor)
      }
      for (document in documents) {
        getMarkupModelContributor(document)?.recoverMarkupState()
      }
      for (editor in editors) {
        getMarkupModelContributor(editor)?.recoverMarkupState()
      }
    }
    patch
  } catch (ex: Throwable) {
    // The failure is logged and rethrown, so the caller still sees it; if it happens before
    // invokeLater, no recovery is scheduled.
    LOG.warn(decodeString(-1971423870 + (-19349).toChar().code, 1971423870 - (-9584).toChar().code, salt))
    throw ex
  }
  // Reached only when the patch was built without an exception.
  LOG.warn(decodeString(-1971423870 + (-19352).toChar().code, -1971423870 + (-25592).toChar().code, salt))
  return changes
}

/** The editors opened for a client, each mirrored by its synchronizer under its text control id. */
class BackendEditorHost(internal val session: RemoteProjectSession) {
  /**
   * Concurrent map, since lookups from getEditorStates may run alongside bindEditor.
   */
  private val synchronizersById = ConcurrentHashMap<TextControlId, BackendEditorSynchronizer>()

  /** Mirrors [editor], opened for the client under [id], its document and its markup. */
  fun bindEditor(id: TextControlId, editor: Editor): BackendEditorSynchronizer {
    // The document is bound first, so the contributor below receives the document host's result
    // for this editor's document.
    val document = BackendDocumentHost.getInstance(session).bindDocument(id.documentId, editor.document)
    val synchronizer = BackendEditorSynchronizer(id, editor, session)
    // The new markup model is published under the same id, replacing any earlier one for that id.
    val markup = RdMarkupModel().also { session.protocol.daemonModel.markup[id] = it }
    // The contributor stays registered for the lifetime of the application session, not of this
    // editor.
    registerMarkupModelContributor(session.appSession.lifetime, editor, BackendEditorMarkupModelContributor(editor, session.project, markup, document))
    // Binding an id again replaces its earlier synchronizer in the map.
    synchronizersById[id] = synchronizer
    // Stores the synchronizer on the editor itself, so code holding only the editor can reach it.
    editor.putUserData(SYNCHRONIZER_KEY, synchronizer)
    return synchronizer
  }

  /**
   * A live view of the map's values that reflects later binds.
   */
  internal val synchronizers: Collection<BackendEditorSynchronizer> get() = synchronizersById.values

  fun tryGetSynchronizer(id: TextControlId): BackendEditorSynchronizer? = synchronizersById[id]

  /**
   * Returns null when no editor was bound under the id.
   */
  fun tryGetOwnRemoteEditor(id: TextControlId): Editor? = synchronizersById[id]?.editor

  companion object {
    /**
     * Resolved as a session service, so each session has its own host and map.
     */
    fun getInstance(session: RemoteProjectSession): BackendEditorHost = session.getService(BackendEditorHost::class.java)
  }
}
