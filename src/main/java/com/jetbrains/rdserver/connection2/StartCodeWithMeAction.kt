/*
 * Offers a menu action that starts a shared session for the current project. update() hides the
 * action once this project has a relay URI and disables it while any open project has one.
 * actionPerformed() leads to startSession(), which checks the system setting, then the EULA, then
 * the permissions dialog, and only after all three fetches the relay URI asynchronously. The
 * message keys and log texts come from decryptString(), which decodes the entries unpacked into
 * the companion's arrays on first use.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.DumbAware
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.ui.Messages
import com.intellij.util.concurrency.annotations.RequiresEdt
import com.jetbrains.rd.platform.codeWithMe.CodeWithMePlatformBundle
import com.jetbrains.rd.platform.codeWithMe.users.CodeWithMeSystemSettings
import com.jetbrains.rdserver.CodeWithMePluginBundle
import com.jetbrains.rdserver.internal.CwmEULA
import com.jetbrains.rdserver.permissions.ui.PermissionsDialog

internal class StartCodeWithMeAction : AnAction(), DumbAware {
  companion object {
    // Per-position mask applied while unpacking the stored string entries
    private val ENTRY_MASK = intArrayOf(33, 45, 107, 38, 37, 61, 69)

    // Start offset for decoding, chosen by the low byte of an entry's first char
    private val SHIFT_TABLE = intArrayOf(
      99, 115, 26, 204, 155, 27, 145, 242, 1, 226, 105, 163, 138, 175, 253, 179,
      210, 193, 16, 17, 46, 225, 42, 250, 205, 44, 70, 178, 161, 142, 116, 31,
      165, 160, 130, 139, 8, 59, 159, 110, 169, 72, 51, 170, 151, 36, 84, 57,
      68, 147, 6, 177, 192, 183, 89, 230, 106, 141, 33, 203, 81, 11, 231, 52,
      79, 112, 207, 186, 137, 15, 14, 211, 184, 28, 148, 23, 154, 108, 133, 146,
      136, 30, 191, 78, 71, 228, 64, 249, 202, 255, 245, 90, 134, 97, 92, 187,
      158, 119, 65, 167, 102, 252, 217, 76, 140, 113, 153, 74, 190, 188, 45, 75,
      13, 80, 100, 246, 5, 3, 126, 237, 198, 22, 48, 53, 156, 87, 248, 82,
      132, 157, 201, 173, 240, 35, 34, 107, 49, 189, 254, 135, 196, 172, 55, 111,
      223, 67, 122, 73, 227, 103, 120, 251, 4, 19, 195, 91, 101, 215, 47, 171,
      208, 61, 114, 164, 62, 214, 216, 104, 166, 194, 197, 218, 117, 83, 38, 10,
      224, 232, 127, 96, 69, 174, 212, 152, 129, 29, 18, 209, 43, 2, 124, 219,
      37, 60, 185, 176, 125, 181, 182, 128, 77, 63, 66, 0, 180, 200, 94, 118,
      221, 58, 88, 41, 21, 98, 220, 235, 236, 243, 229, 86, 149, 20, 32, 25,
      238, 93, 12, 150, 239, 213, 222, 143, 199, 233, 39, 168, 241, 95, 7, 144,
      109, 54, 206, 123, 40, 9, 131, 85, 50, 247, 162, 121, 234, 244, 56, 24
    )

    /**
     * Built once when the companion loads; decryptString() reads entries by index and never writes
     * here.
     */
    private val encryptedStrings: Array<String?> = unpackStrings()
    /**
     * Indexed like encryptedStrings, so every index computed in decryptString() must fall below
     * 12.
     */
    private val stringCache = arrayOfNulls<String>(12)

    internal val LOGGER = Logger.getInstance(javaClass)

    // Entries are stored length-prefixed; each blob is masked with its own key
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(12)
      var count = 0
      // Each pair is a blob and its key; decoded entries from both blobs go into one array in
      // order.
      for ((blob, blobKey) in listOf("" to 29, "" to 77)) {
        var entryLength = 5
        var pos = -1
        while (true) {
          pos++
          val chars = blob.substring(pos, pos + entryLength).toCharArray()
          var j = 0
          do {
            // Each char is XORed with the blob key combined with a mask that repeats every 7
            // positions.
            chars[j] = (chars[j].code xor (blobKey xor ENTRY_MASK[j % 7])).toChar()
            j++
          } while (j < chars.size)
          strings[count++] = String(chars).intern()
          pos += entryLength
          if (pos >= blob.length) break
          entryLength = blob[pos].code
        }
      }
      return strings
    }

    // Decodes a stored entry once and caches it
    private fun decryptString(id: Int, seed: Int, key: Int): String {
      // Only the low 16 bits of the combined id and key pick the slot, so different id/key pairs
      // can name the same entry.
      val index = (id xor key xor 0xfffff646.toInt()) and 0xffff
      if (stringCache[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The low byte of the first stored char picks the starting offset, so each entry sets its
        // own shift.
        val shift = SHIFT_TABLE[chars[0].code and 0xff]
        val mixed = seed xor key
        // Subtraction wraps into 0..255. For example, a low byte of 10 with shift 26 gives -16,
        // which becomes 240.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and mixed with the char just decoded, so
            // each char depends on the earlier ones of the same parity. For example, 240 rotates
            // to 30 before the XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          } else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }

  /**
   * Lets update() run off the UI thread.
   */
  override fun getActionUpdateThread(): ActionUpdateThread {
    return ActionUpdateThread.BGT
  }

  override fun update(e: AnActionEvent) {
    val project = e.project
    // With no project there is nothing to share, so the action is hidden as well as disabled.
    if (project == null) {
      e.presentation.setEnabledAndVisible(false)
      return
    }

    // The label is replaced only for one stored place.
    if (e.place == decryptString(1192669087, 1192680811, 69641702037977L.toInt())) {
      e.presentation.setText(CodeWithMePluginBundle.message(decryptString(1192669086, 1192662578, 69641702037977L.toInt())))
    }

    // If project A is already shared, the action is hidden in A and shown but disabled in project
    // B.
    val visible = CwmSessionService.getInstance(project).getRelayUri() == null
    val openProjects = ProjectManager.getInstance().openProjects
    val isGlobalEnabled = openProjects.none {
      CwmSessionService.getInstance(it).getRelayUri() != null
    }
    e.presentation.setVisible(visible)
    e.presentation.setEnabled(isGlobalEnabled)
  }

  override fun actionPerformed(e: AnActionEvent) {
    val project = e.project ?: return
    startSession(project)
  }

  @RequiresEdt
  internal fun startSession(project: Project) {
    // Stops with an error dialog when the setting is off, naming where it was set, or a stored
    // fallback when that location is null.
    val res = CodeWithMeSystemSettings.isCodeWithMeEnabled()
    if (!res.value) {
      LOGGER.info(decryptString(1535632531, 1535607066, 33189971628753L.toInt()) + res.osOriginLocation)

      Messages.showErrorDialog(project,
                               CodeWithMePluginBundle.message(decryptString(1535632530, 1535617532, 33189971628753L.toInt()), res.osOriginLocation
                                                                                                                 ?: decryptString(1535632529, -1535612625, 33189971628753L.toInt())),
                               CodeWithMePlatformBundle.message(decryptString(1535632528, 1535638486, 33189971628753L.toInt())))
      return
    }

    // A declined EULA ends the flow with only a warning logged.
    if (!CwmEULA.isAccepted()) {
      val accepted = CwmEULA.showEulaAcceptanceDialog()
      if (!accepted) {
        Logger.getInstance(StartCodeWithMeAction::class.java).warn(decryptString(1535632542, 1535633295, 33189971628753L.toInt()))
        return
      }
    }

    val dialog = PermissionsDialog(project, null, true)
    val accepted = dialog.showAndGet()
    if (!accepted) {
      return
    }

    // Runs only after every check above has passed. The relay URI result goes to
    // JoinLinkCopyHandler, which is built with this project and this action.
    CwmSessionService.getInstance(project).getRelayUriAsync().handleAsync(JoinLinkCopyHandler(project, this))
  }
}
