/*
 * Looks up the project's session service, reads two registry-driven settings and offers a suspend
 * retry helper with exponential backoff. The registry keys and the default texts these members use
 * are built at run time by the companion, which holds fourteen slots of stored strings set up
 * during class initialization. Each decodeString call turns a seed, key and salt into a slot index
 * plus per-character keys, and caches the result. The extension and the properties read registry
 * or component state again on every access; only decoded strings are cached.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.diagnostic.thisLogger
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.registry.Registry
import kotlinx.coroutines.time.delay
import java.time.Duration
import kotlin.math.pow

class RdServerSupport internal constructor() {

  /**
   * This is a member extension, so it can be called only where a RdServerSupport receiver is in
   * scope. When the service is missing, it throws IllegalStateException whose message interleaves
   * three decoded fragments with the service class name, the component manager and its class
   * loader.
   */
  val Project.service: CwmSessionService
    get() {
      // Long.toInt keeps only the low 32 bits, and that one salt feeds every decodeString call in
      // this getter.
      val salt = 135683434243026L.toInt()
      val manager: ComponentManager = this
      val serviceClass = CwmSessionService::class.java
      return manager.getService(serviceClass)
        ?: throw IllegalStateException(
          decodeString(-1122352410 + -(-19247).toChar().code, 1122352410 + (-31038).toChar().code, salt) +
          serviceClass.name +
          decodeString(-1122352410 + -(-19248).toChar().code, -1122352410 - 24731, salt) +
          manager +
          decodeString(-1122352410 + -(-19249).toChar().code, 1122352410 + (-15702).toChar().code, salt) +
          serviceClass.classLoader
        )
    }

  val isEnabled: Boolean
    get() {
      val salt = 41830613082929L.toInt()
      // && short-circuits, so the session options are read only when the global registry flag is
      // on; the second flag is queried with true as its default.
      return Registry.`is`(decodeString(-1926597930 - -7197, -1926597930 - -(-31172).toChar().code, salt)) &&
             CwmSessionService.registryOptions.`is`(decodeString(-1926597930 - -7196, 1926597930 - 3696, salt), true)
    }
  val registryString: String?
    get() {
      val salt = 61701658773899L.toInt()
      // A blank registry value is turned into null, so callers get either a non-blank string or
      // null.
      return Registry.stringValue(decodeString(-158594700 - 9513, 158594700 + 26112, salt)).ifBlank { null }
    }


  /**
   * Makes up to tries + 1 attempts and returns at the first success. Each failure is logged at
   * info, and once every attempt has failed the last error is logged as a warning. A non-null
   * onActionFailed replaces the decoded default text in both logs.
   */
  suspend fun retryWithBackoff(expBaseSeconds: Double, tries: Int, onActionFailed: String? = null, action: () -> Unit) {
    val salt = 104759863591493L.toInt()
    var lastError: Throwable? = null
    for (attempt in 1..tries + 1) {
      try {
        action()
        return
      }
      catch (e: Throwable) {
        lastError = e
        thisLogger().info(
          onActionFailed ?: decodeString(-1316336010 - -(-7916).toChar().code, -1316336010 - -(-3761).toChar().code, salt),
          e
        )
      }
      // There is no wait after the final attempt. Waits are truncated to whole seconds: base 2.0
      // with tries 3 gives four attempts separated by 2, 4 and 8 seconds, while base 1.5 gives 1,
      // 2 and 3.
      if (attempt >= tries + 1) break
      // exponential backoff: expBaseSeconds^attempt seconds
      delay(Duration.ofSeconds(expBaseSeconds.pow(attempt).toLong()))
    }
    thisLogger().warn(
      onActionFailed ?: decodeString(-1316336010 - -(-7911).toChar().code, 1316204940 + (-11644).toChar().code, salt),
      lastError
    )
  }

  companion object DecodeStrings {
    /**
     * Seven mask values, cycled by character position when chunks are unmasked.
     */
    private val chunkMask = intArrayOf(99, 51, 126, 17, 78, 97, 37)
    private val encodedStrings: Array<String?>
    /**
     * Cache that matches encodedStrings slot for slot; a slot is filled the first time its string
     * is decoded.
     */
    private val decodedStrings: Array<String?>
    /**
     * When a first character's low byte falls past the end of this table, decodeString uses 140
     * instead.
     */
    private val decodeTable = intArrayOf(
      94, 43, 209, 180, 166, 112, 185, 30, 139, 50, 157, 100, 92, 148, 232, 25,
      69, 225, 229, 218, 95, 204, 145, 0, 247, 105, 10, 246, 11, 215, 201, 83,
      134, 172, 9, 183, 90, 38, 23, 223, 248, 17, 120, 167, 81, 206, 131, 235,
      28, 99, 78, 219, 88, 132, 21, 116, 128, 79, 141, 236, 251, 56, 66, 146,
      7, 198, 72, 53, 67, 108, 194, 178, 4, 230, 203, 187, 210, 62, 96, 191,
      207, 84, 193, 119, 65, 48, 73, 184, 220, 52, 68, 240, 20, 49, 130, 243,
      242, 195, 159, 177, 46, 32, 74, 169, 190, 115, 106, 97, 239, 34, 109, 15,
      155, 103, 162, 19, 150, 213, 221, 122, 161, 182, 35, 127, 27, 189, 59, 114,
      85, 216, 192, 133, 89, 54, 143, 255, 93, 113, 222, 144, 37, 6, 1, 29,
      124, 253, 175, 33, 228, 196, 55, 47, 12, 170, 41, 176, 151, 101, 14, 87,
      250, 211, 111, 238, 3, 186, 77, 86, 147, 82, 2, 254, 123, 91, 231, 5,
      197, 181, 58, 118, 107, 136, 214, 63, 117, 13, 80, 126, 241, 163, 125, 156,
      26, 244, 36, 227, 24, 135, 158, 153, 200, 102, 249, 188, 142, 152, 70, 224,
      233, 44, 217, 226, 168, 31, 164, 64, 75, 121, 173, 51, 57, 212, 138, 60,
      129, 137, 18, 104, 154, 42, 8, 237, 208, 76, 171, 98, 71, 234, 61, 16,
      39, 40, 199, 165, 245, 22, 179, 174, 202, 160, 205, 252, 149, 45, 110
    )

    init {
      val strings = arrayOfNulls<String>(14)
      // The returned next free index lets the second call append after the first call's strings.
      val count = unpackChunks("", 7, 15, strings, 0)
      unpackChunks("", 34, 69, strings, count)
      encodedStrings = strings
      decodedStrings = arrayOfNulls(14)
    }

    // Splits a blob into length-prefixed chunks, unmasks each one and stores it from index start on.
    private fun unpackChunks(blob: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var pos = 0
      while (true) {
        // Each character is xored with the key combined with the mask entry for its position
        // modulo 7.
        val chars = blob.substring(pos, pos + length).toCharArray()
        for (j in chars.indices) {
          chars[j] = (chars[j].code xor (key xor chunkMask[j % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        pos += length
        if (pos >= blob.length) {
          return count
        }
        // After each chunk, the next character gives the length of the following chunk and is
        // itself skipped.
        length = blob[pos].code
        pos++
      }
    }

    // Decodes and caches the stored string selected by seed and salt.
    private fun decodeString(seed: Int, key: Int, salt: Int): String {
      // Only the low 16 bits form the index, which must land within the fourteen slots.
      val index = (seed xor salt xor -4666) and 0xFFFF
      decodedStrings[index]?.let { return it }
      val charArray = encodedStrings[index]!!.toCharArray()
      val code = charArray[0].code and 0xFF
      val shift = if (code < decodeTable.size) decodeTable[code] else 140
      val mixed = key xor salt
      // Even positions start from the low byte of key xor salt and odd positions from the next
      // byte, each minus shift and wrapped into 0..255; for example, a low byte of 10 with shift
      // 30 gives -20, which wraps to 236.
      var evenKey = (mixed and 0xFF) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xFFFF) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (j in charArray.indices) {
        val c = charArray[j]
        if (j % 2 == 0) {
          charArray[j] = (c.code xor evenKey).toChar()
          // The key rotates left by five bits within a byte and mixes in the character just
          // decoded, so each output depends on all earlier characters of the same parity.
          evenKey = ((evenKey shl 5) or (evenKey ushr 3) xor charArray[j].code) and 0xFF
        } else {
          charArray[j] = (c.code xor oddKey).toChar()
          oddKey = ((oddKey shl 5) or (oddKey ushr 3) xor charArray[j].code) and 0xFF
        }
      }
      val intern = String(charArray).intern()
      // The interned result is stored so that later calls for the same index return at once.
      decodedStrings[index] = intern
      return intern
    }
  }
}
