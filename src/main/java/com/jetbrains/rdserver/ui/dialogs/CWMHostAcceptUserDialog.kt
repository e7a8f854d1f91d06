/*
 * Builds the dialog the host sees when a guest asks to join, adding a client-limit warning and a
 * summary of the guest's current permissions to the base accept dialog. Each call to show opens a
 * fresh lifetime from the sequential lifetimes. It ties a permission-change subscription and a
 * client-count subscription to that lifetime, computes the initial state, and then displays the
 * dialog. onClose ends that lifetime. setLimited hides or shows the warning and toggles the OK
 * action, and updatePermissions refreshes the mode label, icon and tooltip. Every UI string comes
 * from lookupString, which decodes an entry of the companion table on first use and caches it.
 */
package com.jetbrains.rdserver.ui.dialogs

import com.intellij.codeWithMe.ClientId
import com.intellij.icons.AllIcons
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.text.HtmlBuilder
import com.intellij.ui.HyperlinkLabel
import com.intellij.ui.RoundedLineBorder
import com.intellij.util.application
import com.intellij.util.ui.JBUI
import com.jetbrains.rd.platform.codeWithMe.CodeWithMePlatformBundle
import com.jetbrains.rd.platform.codeWithMe.permissions.PermissionsMode
import com.jetbrains.rd.platform.codeWithMe.ui.CWMBaseAcceptUserDialog
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rdserver.CodeWithMePluginBundle
import com.jetbrains.rdserver.connection.ClientLimiter
import com.jetbrains.rdserver.permissions.PermissionManager
import com.jetbrains.rdserver.permissions.PermissionManagerListener
import com.jetbrains.rdserver.permissions.ui.PermissionsDialog
import com.jetbrains.rdserver.permissions.ui.present
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.SwingUtilities
import net.miginfocom.swing.MigLayout

/**
 * The unattended-mode flag is read once, at construction, and handed to the base dialog.
 */
internal class CWMHostAcceptUserDialog(
  project: Project,
  userName: String,
  clientId: ClientId
) : CWMBaseAcceptUserDialog(project, userName, clientId, UnattendedHostManager.getInstance().isUnattendedMode) {
  private val manager = PermissionManager.getInstance(project)

  private val permissionLabel = JLabel()
  private val permissionIcon = JLabel()
  /**
   * Each show takes the next lifetime from here, so subscriptions made by an earlier show end when
   * a new one starts or when onClose terminates the current one.
   */
  private var lifetimes = SequentialLifetimes(project.lifetime)

  /**
   * Starts hidden and is only revealed through setLimited; createRightPane places it into the
   * dialog's right pane.
   */
  private val userCantJoin: JPanel = JPanel(MigLayout(lookupString(1637363500, -1637359448, 1637353238))).apply {
          val label = JLabel(CodeWithMePluginBundle.message(lookupString(1637363499, 1637383820, 1637353238))).apply {
            icon = AllIcons.General.Warning
          }
          add(label, lookupString(1637363498, -1637352318, 1637353238))

          val link = HyperlinkLabel(CodeWithMePluginBundle.message(lookupString(1637363497, 1637376194, 1637353238))).apply {
            setHyperlinkTarget(CodeWithMePlatformBundle.message(lookupString(1637363496, -1637380270, 1637353238)))
          }

          add(link)
          background = JBUI.CurrentTheme.Validator.warningBackgroundColor()
          border = RoundedLineBorder(JBUI.CurrentTheme.Validator.warningBorderColor(), 1)
          isVisible = false
        }

  init {
    isResizable = false
  }

  /**
   * Mirrors the warning's visibility, starting false to match the panel's initial isVisible =
   * false.
   */
  private var limited: Boolean = false

  /**
   * Returning early on an unchanged value avoids repacking on every client-count event. If the
   * panel is not yet inside a window, only the flags change, and the later show lays it out.
   */
  private fun setLimited(value: Boolean) {
    if (value == limited) return
    this.limited = value
    userCantJoin.isVisible = value
    isOKActionEnabled = !value
    val window = SwingUtilities.getWindowAncestor(userCantJoin) ?: return

    // Packing is deferred so the window resizes after the visibility change has been applied.
    SwingUtilities.invokeLater {
      window.pack()
    }
  }


  /**
   * Both subscriptions are made before the initial checks, so a change that arrives between the
   * check and the display is still picked up; the checks run before super.show so the dialog opens
   * in the right state.
   */
  override fun show() {
    val lt = lifetimes.next()

    project.messageBus.connect(lt.createNestedDisposable()).apply {
      subscribe(PermissionManagerListener.TOPIC, object : PermissionManagerListener {
        override fun permissionsChanged() {
          updatePermissions()
        }
      })
    }

    project.service<ClientLimiter>().clientsCount().advise(lt) {
      // The count callback does not call checkLimits directly; it posts it through
      // application.invokeLater.
      application.invokeLater {
        checkLimits()
      }
    }

    checkLimits()
    updatePermissions()
    super.show()
  }


  /**
   * The limit is queried afresh each time rather than derived from the count value delivered to
   * the callback.
   */
  private fun checkLimits() {
    val clientLimiter = project.service<ClientLimiter>()
    setLimited(clientLimiter.isLimitReached())
  }

  /**
   * Terminating the current lifetime disposes the message-bus connection and drops the
   * client-count subscription made in show.
   */
  override fun onClose() {
    lifetimes.terminateCurrent()
  }

  /**
   * All four access values are read for this dialog's clientId, but only three of them decide the
   * displayed mode.
   */
  private fun updatePermissions() {
    val file = manager.getFileAccess(clientId)
    val terminal = manager.getTerminalAccess(clientId)
    val run = manager.getRunAccess(clientId)
    val toolWindow = manager.getToolWindowAccess(clientId)

    // Only an unambiguous match counts; otherwise the permissions are shown as custom
    val mode = PermissionsMode.values().singleOrNull {
      // Tool-window access is not compared, so two settings that differ only in tool-window access
      // show the same mode title and icon.
      it.fileAccess == file &&
      it.terminalAccess == terminal &&
      it.runAccess == run
    } ?: PermissionsMode.Custom

    permissionLabel.text = mode.title
    permissionIcon.icon = mode.icon

    // Builds one HTML tooltip with a line per access kind, separated by line breaks, and gives the
    // same text to both the label and the icon.
    val description = HtmlBuilder()
      .append(CodeWithMePlatformBundle.message(lookupString(-1194777422, 1194775483, -1194783611), file.present())).br()
      .append(CodeWithMePlatformBundle.message(lookupString(-1194777421, 1194761400, -1194783611), terminal.present())).br()
      .append(CodeWithMePlatformBundle.message(lookupString(-1194777428, 1194776846, -1194783611), run.present())).br()
      .append(CodeWithMePlatformBundle.message(lookupString(-1194777427, 1194781626, -1194783611), toolWindow.present()))
      .toString()

    permissionLabel.toolTipText = description
    permissionIcon.toolTipText = description
  }

  override fun createRightPane(): JComponent = super.createRightPane().also {
    it.add(userCantJoin, lookupString(-1697879904, 1697874676, -1697890166))
  }

  /**
   * Adds a row with a caption, the mode icon and title, and a link; each click on the link creates
   * and shows a new PermissionsDialog.
   */
  override fun JPanel.addExtraContent() {
    val panel = JPanel(MigLayout(lookupString(520695893, 520707595, 520689785)))
    panel.add(JLabel(CodeWithMePlatformBundle.message(lookupString(520695894, -520693700, 520689785))))
    panel.add(permissionIcon)
    panel.add(permissionLabel, lookupString(520695895, -520684539, 520689785))
    panel.add(HyperlinkLabel(CodeWithMePlatformBundle.message(lookupString(520695896, -520710841, 520689785))).also {
      it.addHyperlinkListener {
        val dialog = PermissionsDialog(project, null, false)
        dialog.show()
      }
    })
    this.add(panel)
  }

  companion object {
    // Per-position mask used when unpacking the encoded string table
    private val TABLE_MASK = intArrayOf(113, 12, 94, 109, 120, 78, 39)

    // Substitution table that derives the starting shift from an entry's first character
    private val CHAR_SHIFTS = intArrayOf(
      107, 181, 168, 237, 240, 90, 212, 108, 89, 121,
      193, 15, 95, 221, 223, 22, 143, 13, 51, 79,
      171, 102, 10, 173, 30, 50, 44, 218, 45, 100,
      136, 56, 17, 31, 65, 104, 175, 139, 236, 249,
      120, 2, 201, 245, 85, 234, 147, 157, 239, 233,
      192, 111, 187, 68, 83, 207, 126, 206, 67, 99,
      241, 76, 3, 246, 117, 190, 197, 28, 131, 70,
      87, 243, 232, 9, 39, 40, 63, 4, 172, 165,
      189, 127, 21, 59, 58, 96, 202, 116, 74, 125,
      174, 64, 205, 142, 222, 194, 29, 184, 61, 12,
      231, 228, 162, 123, 251, 156, 163, 36, 159, 11,
      130, 57, 169, 135, 33, 52, 91, 6, 41, 140,
      129, 138, 122, 38, 188, 75, 253, 32, 78, 227,
      105, 84, 8, 191, 149, 167, 195, 155, 154, 235,
      27, 0, 144, 7, 214, 248, 43, 186, 134, 112,
      180, 62, 238, 150, 220, 244, 177, 185, 18, 14,
      203, 48, 166, 225, 146, 178, 164, 208, 176, 54,
      183, 124, 109, 153, 118, 93, 19, 114, 72, 71,
      42, 81, 106, 92, 141, 55, 217, 145, 98, 20,
      34, 53, 97, 1, 216, 128, 247, 35, 226, 210,
      152, 133, 204, 252, 211, 86, 25, 24, 23, 80,
      103, 158, 198, 115, 77, 230, 16, 82, 60, 215,
      37, 250, 47, 199, 254, 148, 119, 209, 213, 229,
      26, 46, 255, 161, 73, 66, 110, 88, 94, 132,
      101, 200, 137, 151, 242, 113, 179, 196, 224, 182,
      69, 49, 170, 160, 5, 219
    )

    /**
     * Built once when the companion initializes; decodedStrings has the same 27 slots and starts
     * empty, acting as a lazy cache.
     */
    private val encodedStrings: Array<String?> = unpackTable()
    private val decodedStrings = arrayOfNulls<String>(27)

    // Each blob is a sequence of chunks, every chunk after the first prefixed by its length
    private fun unpackTable(): Array<String?> {
      val table = arrayOfNulls<String>(27)
      var count = 0
      // Each triple holds the packed data, the length of its first chunk, and an XOR key; entries
      // from all blobs go into one table in order.
      for ((data, firstLength, key) in listOf(Triple("", 7, 97), Triple("", 3, 26))) {
        var length = firstLength
        var offset = 0
        while (true) {
          val chars = data.substring(offset, offset + length).toCharArray()
          for (index in chars.indices) {
            // The mask index restarts at zero for every chunk. For example, with key 97 the first
            // character of a chunk is XORed with 97 xor 113 = 16.
            chars[index] = (chars[index].code xor (key xor TABLE_MASK[index % 7])).toChar()
          }
          table[count++] = String(chars).intern()
          offset += length
          if (offset >= data.length) break
          // The character after a chunk holds the next chunk's length as its code, and offset then
          // skips past it.
          length = data[offset].code
          offset++
        }
      }
      return table
    }

    // Decodes a table entry once and caches the result
    private fun lookupString(id: Int, seed: Int, salt: Int): String {
      // The low 16 bits of id xor salt xor 0x2839 must fall in 0..26, or the array access fails.
      val index = (id xor salt xor 0x2839) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      // The starting shift is chosen by the low byte of the entry's first encoded character.
      val shift = CHAR_SHIFTS[chars[0].code and 0xff]
      val mixed = seed xor salt
      // Even and odd positions get separate keys, taken from the low and second bytes of seed xor
      // salt, minus the shift and wrapped into 0..255. For example, a byte of 10 with shift 20
      // gives -10 + 256 = 246.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          // After each character its key is rotated right by 3 within 8 bits and XORed with the
          // decoded character, so every later key depends on the text already decoded. For
          // example, a key of 1 rotates to 32 before the XOR.
          evenKey = ((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code and 0xff
        } else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = ((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code and 0xff
        }
      }
      // The decoded string is interned and stored, so later calls with the same index return it
      // without decoding again.
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }
  }
}
