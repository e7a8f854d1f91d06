/*
 * Holds the mutable settings a caller gathers for a popup and turns them into a BeAbstractPopup
 * model through getBeModel, converting the Swing content, toolbars and footer into Be models and
 * deriving modality and layout persistence from the flags. Content must be assigned before
 * getBeModel is called, because the conversion dereferences it unconditionally. Result changes on
 * the model are routed to the OK, cancel and final handlers on the UI thread. The companion keeps
 * a small string pool, decoded lazily and cached, that supplies the client property key the
 * content setter writes.
 */
package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.application.invokeLater
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.ui.popup.ActiveIcon
import com.intellij.openapi.ui.popup.IconButton
import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.util.Computable
import com.intellij.ui.ActiveComponent
import com.intellij.util.BooleanFunction
import com.intellij.util.Processor
import com.intellij.util.ui.EmptyIcon
import com.jetbrains.ide.model.uiautomation.BeAbstractPopup
import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BePopupContext
import com.jetbrains.ide.model.uiautomation.BeSpacer
import com.jetbrains.ide.model.uiautomation.DialogLayoutPersistenceMode
import com.jetbrains.ide.model.uiautomation.DialogModality
import com.jetbrains.ide.model.uiautomation.DialogResult
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.setText
import com.jetbrains.rd.ui.bedsl.extensions.applyToLiveDescendantsOfType
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rdserver.ui.converters.toBeModel
import java.awt.Component
import java.awt.Dimension
import java.awt.Font
import java.awt.event.KeyEvent
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.JComponent

/**
 * Instances are plain holders: any field can be changed until getBeModel runs, which reads the
 * current values once. Later changes reach the model only through handlers that are read at call
 * time.
 */
class BePopupSettings(val session: ClientAppSession) {
  private var realContent: JComponent? = null
  var context: BePopupContext? = null

  lateinit var size: Dimension
  var titleIcon: ActiveIcon = ActiveIcon(EmptyIcon.ICON_0)
  var font: Font? = null
  var footer: JComponent? = null
  var leftToolbarComponent: Component? = null
  var useKeyForXYLocation: Boolean = false
  var dimensionServiceKey: String? = null
  var minimumSize: Dimension? = null
  var requestFocus: Boolean = false
  var focusable: Boolean = true
  var movable: Boolean = false
  var isModal = true
  var rightToolbarComponent: ActiveComponent? = null
  var cancelIconButton: IconButton? = null
  var title: BeLabel? = null
  /**
   * Defaults to an empty string rather than null, and is passed to the model as is.
   */
  var adText: String? = ""
  var resizable: Boolean = true
  var cancelKeyEnabled: Boolean = true
  var cancelOnWindowDeactivation: Boolean = true
  var cancelOnClickOutside: Boolean = true
  var cancelOnOtherWindowOpen: Boolean = true
  var cancelCallback: Computable<Boolean>? = null
  var pinCallback: Processor<in JBPopup>? = null
  lateinit var keyEventHandler: BooleanFunction<in KeyEvent>
  /**
   * Defaults to a no-op, so the OK path has something to run even when never configured.
   */
  var okHandler: Runnable? = Runnable { }
  var finalRunnable: Runnable? = Runnable { }
  /**
   * A copy-on-write list lets listeners be added or removed while it is being iterated.
   */
  val popupListeners: MutableList<JBPopupListener> = CopyOnWriteArrayList()
  fun getBeModel(lifetime: Lifetime, customSettings: BeCustomPopupSettings? = null) : BeAbstractPopup {
    // Throws if content was never set; a null result from customSettings.modifyBeContent keeps the
    // converted content.
    var beContent = realContent!!.toBeModel(lifetime = lifetime)
    customSettings?.let { beContent = with(it) { beContent.modifyBeContent(lifetime) } ?: beContent }
    // Only the presence of a font matters here; its value is not passed, and every live text
    // descendant gets the same closure.
    if (font != null) beContent.applyToLiveDescendantsOfType(BeAbstractText::class.java, lifetime, BePopupSettingsMonospaceFontClosure)
    // A key with useKeyForXYLocation gives SIZE_AND_POSITION, a key alone gives SIZE, and no key
    // gives NONE, since persistence needs somewhere to store the layout.
    val layoutPersistenceMode = when {
      dimensionServiceKey != null && useKeyForXYLocation -> DialogLayoutPersistenceMode.SIZE_AND_POSITION
      dimensionServiceKey != null -> DialogLayoutPersistenceMode.SIZE
      else -> DialogLayoutPersistenceMode.NONE
    }
    val modality = if(isModal) DialogModality.MODAL else DialogModality.NON_MODAL
    // Missing toolbars and footer become spacers, so the model never receives null for these
    // slots.
    val beToolbar = leftToolbarComponent?.toBeModel(lifetime = lifetime) ?: BeSpacer()
    val beToolbarRight = rightToolbarComponent?.component?.toBeModel(lifetime = lifetime) ?: BeSpacer()
    val beFooter = footer?.toBeModel(lifetime = lifetime) ?: BeSpacer()
    // Closing on Enter is off unless custom settings turn it on.
    val canCloseOnEnter = customSettings?.closeOnEnter ?: false
    val beModel = BeAbstractPopup(
      beContent,
      title,
      beToolbar,
      beToolbarRight,
      beFooter,
      adText,
      requestFocus,
      focusable,
      resizable,
      movable,
      canCloseOnEnter,
      cancelKeyEnabled,
      cancelOnWindowDeactivation,
      cancelOnClickOutside,
      cancelOnOtherWindowOpen,
      modality,
      layoutPersistenceMode,
    )
    // Runs after construction so custom settings can adjust the finished model.
    customSettings?.modifyModel(this, beModel, lifetime)
    // Without a dimension key the control id is an empty string.
    beModel.controlId.value = dimensionServiceKey ?: ""
    context?.let { beModel.context.set(it) }
    // The result is reset to NONE before advising, so the first callback sees NONE and takes the
    // empty else branch.
    beModel.result.set(DialogResult.NONE)
    // Handlers are queued with invokeLater rather than run inside the property change. Once CLOSE
    // has been seen, any later value is ignored, so a cancel after close does nothing.
    beModel.result.adviseWithPrev(lifetime) { old, new: DialogResult ->
      if (old.asNullable == DialogResult.CLOSE) {
        // ignore result changes once the popup has been closed
        return@adviseWithPrev
      }
      when (new) {
        DialogResult.OK -> invokeLater(runnable = BePopupSettingsBeModelAction(this))

        DialogResult.CANCEL -> invokeLater(runnable = BePopupSettingsCancelClosure(this, beModel))
        DialogResult.CLOSE -> invokeLater {
          finalRunnable?.run()
        }

        else -> {}
      }
    }
    return beModel
  }

  /**
   * The lambda reads okHandler when it is invoked, so a handler reassigned after getBeModel is
   * still the one that runs.
   */
  internal fun popupSettingsAction(): () -> Unit = { okHandler?.run() }

  /**
   * A null text leaves the title unchanged. The label is created on first use and reused
   * afterwards.
   */
  fun setTitle(titleText: String?) {
    if (titleText == null) return
    if (title == null) {
      title = label()
    }
    title!!.setText(titleText)
  }

  var content: JComponent?
    get() = realContent

    set(component) {
    // Setting null clears the content but does not remove the property from the previously
    // assigned component.
    realContent = component
    if (realContent != null) {
      // Marks the new component with a boolean client property whose key comes from the string
      // pool.
      realContent!!.putClientProperty(decodeString(-957073140 - 6704, 957073140 - 8210, 110169249038766L.toInt()), true)
    }
  }

  companion object {
    /**
     * Has 256 entries, so indexing by the low byte of a character always stays in range.
     */
    private val DECODE_TABLE = intArrayOf(
      28, 15, 214, 234, 31, 11, 26, 164, 17, 162, 93, 79, 40, 112, 108, 74,
      219, 123, 54, 235, 128, 115, 242, 91, 231, 100, 25, 94, 129, 119, 120, 69,
      67, 204, 217, 230, 140, 187, 20, 150, 38, 27, 137, 64, 180, 153, 199, 216,
      250, 66, 224, 75, 161, 198, 97, 80, 121, 241, 19, 139, 96, 68, 233, 116,
      158, 176, 232, 179, 163, 154, 221, 222, 81, 155, 10, 77, 243, 73, 249, 203,
      50, 49, 58, 105, 21, 95, 149, 71, 82, 86, 4, 145, 113, 165, 245, 32,
      36, 184, 144, 61, 59, 102, 98, 8, 188, 88, 213, 238, 47, 196, 177, 84,
      14, 106, 146, 70, 223, 13, 124, 226, 3, 240, 186, 181, 24, 148, 247, 255,
      125, 202, 205, 30, 87, 12, 2, 89, 246, 0, 194, 208, 215, 114, 211, 134,
      171, 168, 193, 253, 130, 183, 6, 227, 122, 220, 53, 107, 33, 65, 212, 132,
      185, 56, 225, 62, 22, 182, 16, 141, 92, 9, 170, 169, 76, 83, 55, 90,
      197, 239, 18, 174, 118, 178, 252, 248, 7, 152, 5, 136, 189, 44, 111, 200,
      34, 229, 138, 78, 63, 110, 244, 159, 23, 46, 142, 39, 175, 172, 218, 156,
      109, 52, 209, 236, 85, 101, 143, 173, 190, 99, 195, 41, 72, 207, 117, 135,
      192, 151, 201, 157, 210, 251, 1, 133, 42, 206, 127, 167, 126, 228, 48, 103,
      166, 57, 104, 35, 43, 29, 60, 191, 37, 254, 131, 51, 147, 237, 160, 45,
    )
    /**
     * Cycled by position modulo 7 while unmasking pool characters.
     */
    private val POOL_MASKS = intArrayOf(127, 44, 60, 119, 103, 86, 123)

    // Encrypted string pool, each entry decoded on first use by decodeString
    private val encryptedStrings: Array<String?> = loadStringPool()
    /**
     * Cache with one slot per pool entry. An index outside 0..6 fails in both arrays.
     */
    private val decodedStrings = arrayOfNulls<String>(7)

    private fun loadStringPool(): Array<String?> {
      val strings = arrayOfNulls<String>(7)
      // The returned count is the next free slot, so the second segment group is appended after
      // the first.
      val count = readPool("", 7, 120, strings, 0)
      readPool("", 8, 95, strings, count)
      return strings
    }

    // Reads length-prefixed segments of the pool data, unmasking each character
    private fun readPool(data: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var position = -1
      while (true) {
        position++
        val chars = data.substring(position, position + length).toCharArray()
        for (j in chars.indices) {
          // Each character is XORed with the segment key combined with a mask chosen by its
          // position.
          chars[j] = (chars[j].code xor (key xor POOL_MASKS[j % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        position += length
        if (position >= data.length) return count
        // After each segment, the character at the current position gives the length of the next
        // segment.
        length = data[position].code
      }
    }

    private fun decodeString(selector: Int, salt: Int, seed: Int): String {
      // Only the low 16 bits of the combined value form the index, which must fall within the
      // seven-entry pool.
      val index = (selector xor seed xor 0x5f74) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // The first encoded character selects an offset that is subtracted from both starting keys.
      val offset = DECODE_TABLE[chars[0].code and 0xff]
      val mix = salt xor seed
      // The even key starts from the low byte of salt xor seed and the odd key from the next byte.
      // A negative difference wraps into 0..255; for example, 10 minus 30 gives -20, which becomes
      // 236.
      var evenKey = (mix and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mix and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // Rotates the 8-bit key right by three and mixes in the decoded character, so each key
          // depends on every earlier character of its parity. For example, key 1 rotates to 32
          // before the XOR.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        } else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      // Cached, so each index is decoded at most once per class load.
      decodedStrings[index] = decoded
      return decoded
    }
  }
}
