/*
 * Turns IDE actions into protocol models for one client project session and picks the model type
 * from the action's class. Groups carry their children's presentations. Separators carry their
 * text. Unregistered plain toggle actions carry their current selected state. All other actions go
 * through the session's registration host, with a plain action model as the last fallback. Groups
 * and toggles are queried through an event built from a fresh copy of the template presentation
 * and a data context that answers only the project key. The companion unpacks a string table once
 * when the class loads, and each decode call decodes and caches one table entry.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.actionSystem.ToggleAction
import com.intellij.openapi.actionSystem.ex.CustomComponentAction
import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.actions.ActionModelProvider
import com.jetbrains.rd.actions.getAesthetics
import com.jetbrains.rd.ide.model.ActionModel
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.GroupModel
import com.jetbrains.rd.ide.model.ListedAccessRequirementsModel
import com.jetbrains.rd.ide.model.SeparatorModel
import com.jetbrains.rd.ide.model.ToggleActionModel
import com.jetbrains.rd.platform.codeWithMe.permissions.toProtocol
import com.jetbrains.rd.ui.bindable.ActionFilterProvider
import com.jetbrains.rd.ui.bindable.BeActionManager
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.toProtocolModel

class BackendActionModelProvider : ActionModelProvider {

  /**
   * The checks run in a fixed order and the first match returns. An ActionGroup that is also a
   * ToggleAction therefore becomes a GroupModel, so reordering the branches changes which model a
   * client receives.
   */
  override fun createModel(session: ClientProjectSession, lifetime: Lifetime, id: String, action: AnAction): ActionRegistrationModel {
    if (action is ActionGroup) {
      val e = createEvent(session, action)
      // Each child is resolved through BeActionManager for this session and lifetime. Children for
      // which getBeAction returns null are dropped, so the list can be shorter than getChildren.
      val children = action.getChildren(e).mapNotNull {
        BeActionManager.getInstance(session.appSession).getBeAction(lifetime, session, it)?.presentation
      }
      // Only the group branch asks ActionFilterProvider for access requirements; the toggle branch
      // and the final fallback send an empty requirements list.
      val accessRequirements = ActionFilterProvider.getAccessRequirements(session, id, action)
      val presentation = action.templatePresentation
      val isPopup = action.isPopup
      val kind = action.getKind()
      val text = presentation.text
      val description = presentation.description
      val icon = presentation.icon?.toProtocolModel()
      val aesthetics = getAesthetics(action)
      return GroupModel(isPopup, children, kind, id, text, description, icon, emptyList(), emptyList(), accessRequirements.toProtocol(), aesthetics, false)
    }

    if (action is Separator) {
      return SeparatorModel(action.text)
    }

    // Toggles that have a custom component or an ActionManager id skip this branch and go through
    // the registration host below. isSelected is evaluated once here, so the model holds a
    // snapshot of the state.
    if (action is ToggleAction && action !is CustomComponentAction && ActionManager.getInstance().getId(action) == null) {
      val presentation = action.templatePresentation
      val selected = action.isSelected(createEvent(session, action))
      val accessRequirements = ListedAccessRequirementsModel(listOf())
      val text = presentation.text
      val description = presentation.description
      val icon = presentation.icon?.toProtocolModel()
      val aesthetics = getAesthetics(action)
      return ToggleActionModel(selected, id, text, description, icon, emptyList(), emptyList(), accessRequirements, aesthetics, false)
    }

    val host = BackendActionsRegistrationHost.getInstance(session)

    // The host may be null. When it is present, its createModel result is preferred and
    // createActionModel is used only when that returns null.
    val result = host?.run {
      createModel(action, false) ?: createActionModel(id, action, emptyList())
    }

    // This is reached with null when there is no host or when the host produced no model; in that
    // case a plain ActionModel is built from the template presentation.
    if (result != null) return result

    val presentation = action.templatePresentation
    val accessRequirements = ListedAccessRequirementsModel(listOf())
    val text = presentation.text
    val description = presentation.description
    val icon = presentation.icon?.toProtocolModel()
    val aesthetics = getAesthetics(action)
    return ActionModel(id, text, description, icon, emptyList(), emptyList(), accessRequirements, aesthetics, false)
  }

  /**
   * The place string comes from the companion's decoded table. The presentation is a fresh copy,
   * so updates made while the event is in use do not alter the action's shared template
   * presentation.
   */
  private fun createEvent(session: ClientProjectSession, action: AnAction) = AnActionEvent.createFromDataContext(
    decodeString(-74972040 + 28913, 74972040 - 22796, 36116305029356L.toInt()),
    Presentation().apply { copyFrom(action.templatePresentation) },
    createDataContext(session)
  )


  /**
   * Only the PROJECT key resolves, to the session's project; every other key yields null, so
   * actions that need an editor or a file see none.
   */
  private fun createDataContext(session: ClientProjectSession) = DataContext {
    if (it == CommonDataKeys.PROJECT.name) session.project else null
  }

  companion object {
    // per-character masks used while unpacking the string table
    private val UNPACK_MASKS = intArrayOf(102, 99, 123, 14, 112, 118, 86)

    // key offsets, selected by the first character of a packed string
    private val KEY_OFFSETS = intArrayOf(
      224, 118, 209, 222, 127, 59, 164, 110, 226, 162,
      216, 48, 87, 202, 63, 187, 215, 111, 184, 116,
      159, 239, 248, 61, 149, 166, 124, 7, 90, 89,
      150, 126, 120, 73, 161, 84, 171, 4, 167, 231,
      35, 196, 19, 77, 225, 217, 186, 236, 200, 50,
      141, 206, 14, 125, 25, 154, 91, 10, 76, 212,
      190, 88, 0, 15, 51, 235, 22, 96, 86, 229,
      92, 93, 95, 81, 128, 80, 183, 177, 243, 74,
      178, 175, 238, 188, 85, 30, 104, 223, 122, 146,
      158, 131, 241, 198, 102, 2, 211, 136, 151, 39,
      168, 181, 113, 82, 250, 46, 210, 157, 214, 107,
      121, 234, 24, 45, 65, 189, 119, 31, 108, 194,
      143, 72, 100, 237, 58, 3, 230, 21, 5, 156,
      123, 68, 246, 205, 163, 221, 112, 83, 99, 57,
      254, 33, 176, 78, 220, 26, 38, 251, 9, 144,
      8, 23, 207, 134, 244, 98, 13, 193, 203, 182,
      172, 139, 195, 40, 219, 101, 137, 106, 115, 160,
      227, 148, 197, 233, 34, 105, 169, 204, 255, 114,
      6, 173, 138, 185, 52, 180, 64, 213, 232, 55,
      49, 28, 218, 133, 155, 208, 67, 16, 17, 42,
      1, 252, 18, 153, 69, 36, 142, 240, 47, 117,
      135, 103, 228, 132, 245, 54, 179, 32, 56, 27,
      66, 192, 147, 145, 44, 247, 20, 53, 199, 191,
      75, 249, 253, 94, 109, 129, 70, 71, 79, 170,
      41, 97, 11, 29, 43, 242, 60, 152, 201, 12,
      140, 62, 130, 165, 174, 37
    )

    /**
     * Filled during class initialisation, so unpacking finishes before the first decodeString
     * call; decodedStrings is a parallel cache with the same 11 slots.
     */
    private val packedStrings: Array<String?> = unpackStrings()
    private val decodedStrings = arrayOfNulls<String>(11)

    private fun unpackStrings(): Array<String?> {
      val result = arrayOfNulls<String>(11)
      var count = 0
      // each blob holds chunks; the character after a chunk gives the length of the next one
      for ((blob, firstLength, blobKey) in listOf(Triple("", 7, 32), Triple("", 50, 94))) {
        // Within a chunk, the mask index cycles every 7 characters. For example, with blob key 32,
        // character 8 uses UNPACK_MASKS[1] = 99, giving 32 xor 99 = 67 as its XOR key.
        var chunkLength = firstLength
        var pos = -1
        while (true) {
          // pos starts at -1, so the first increment lands on 0. Later increments step past the
          // length character that follows each chunk.
          pos++
          val chars = blob.substring(pos, pos + chunkLength).toCharArray()
          var j = 0
          do {
            chars[j] = (chars[j].code xor (blobKey xor UNPACK_MASKS[j % 7])).toChar()
            j++
          } while (j < chars.size)
          result[count++] = String(chars).intern()
          pos += chunkLength
          if (pos >= blob.length) break
          chunkLength = blob[pos].code
        }
      }
      return result
    }

    private fun decodeString(selector: Int, seed: Int, key: Int): String {
      // Only the low 16 bits are kept, and the result must fall in 0..10 to index the 11-slot
      // tables.
      val index = (selector xor key xor 0x5d8d) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = packedStrings[index]!!.toCharArray()
        // The low byte of the first character selects an offset; KEY_OFFSETS has 256 entries, so
        // every low byte is a valid index.
        val offset = KEY_OFFSETS[chars[0].code and 0xff]
        val mixed = seed xor key
        // The even key comes from the low byte and the odd key from the second byte of seed xor
        // key, each reduced by the offset and wrapped into 0..255. For example, low byte 10 with
        // offset 48 gives -38, which becomes 218.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) oddKey += 256
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // The key rotates right by 3 within 8 bits and is then XORed with the decoded
            // character, so each character's key depends on the earlier characters of the same
            // parity. For example, 218 rotates to 91.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          } else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Stored per index, so every entry is decoded at most once and later calls return the
        // cached string.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
