/*
 * Receives the outcome of a join-link request as a (URI?, Throwable?) callback and acts on it by
 * the error's type. Refused lobby connections, session limits and an unavailable service each get
 * their own log entry and a dialog or handler call. Any other throwable is logged as a warning and
 * shown in a generic error dialog. A null error means success: the link goes to the clipboard and
 * a notification is shown. All texts come from decode, which reads tables that the companion's
 * init fills once when the class loads.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.codeWithMe.sessions.SessionsLimitException
import com.intellij.openapi.ide.CopyPasteManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.intellij.remoteDev.downloader.exceptions.CodeWithMeDownloaderExceptionHandler
import com.intellij.remoteDev.downloader.exceptions.CodeWithMeUnavailableException
import com.intellij.remoteDev.downloader.exceptions.LobbyConnectionRefused
import com.intellij.util.application
import com.intellij.util.ui.TextTransferable
import com.jetbrains.rd.platform.codeWithMe.CodeWithMePlatformBundle
import com.jetbrains.rd.platform.codeWithMe.users.UserNotifications
import com.jetbrains.rdserver.CodeWithMePluginBundle
import com.jetbrains.rdserver.ui.HostNotifications
import java.net.URI

internal class JoinLinkCopyHandler(private val project: Project, private val action: StartCodeWithMeAction) :
  (URI?, Throwable?) -> Unit {
  /**
   * The when tests the specific exception types before the catch-all Throwable branch, so only a
   * null e reaches the success branch, and that branch requires uri to be non-null or the !!
   * throws.
   */
  fun onLinkResult(uri: URI?, e: Throwable?) {
    // toInt keeps the Long's low 32 bits, and the result is the seed passed to every decode call
    // in this method.
    val seed = 113313041841789L.toInt()
    when (e) {
      is LobbyConnectionRefused -> {
        StartCodeWithMeAction.LOGGER.info(decode(-1080329007, 1080331960, seed) + e.cause?.message, e.cause)
        // invokeLater posts the dialog to the UI thread, whichever thread delivered the callback.
        application.invokeLater { showConnectionError(project, e) }
      }

      is SessionsLimitException -> {
        StartCodeWithMeAction.LOGGER.info(decode(-1080329008, -1080347921, seed) + e.message, e)
        application.invokeLater { showSessionLimit(project, action) }
      }

      is CodeWithMeUnavailableException -> {
        StartCodeWithMeAction.LOGGER.info(decode(-1080329005, -1080334927, seed) + e.message, e)
        // Unlike the other failures, this one goes straight to the downloader's exception handler
        // without invokeLater.
        CodeWithMeDownloaderExceptionHandler.handle(
          CodeWithMePlatformBundle.message(decode(-1080329006, 1080345324, seed)), e
        )
      }

      is Throwable -> {
        StartCodeWithMeAction.LOGGER.warn(decode(-1080329003, 1080333922, seed) + e.message, e)
        application.invokeLater { showErrorMessage(project, e) }
      }
      else -> {
        // The clipboard receives the link's string form.
        CopyPasteManager.getInstance().setContents(TextTransferable(uri!!.toString()))
        UserNotifications.showGreenNotification(
          project,
          HostNotifications.DisplayId.GET_JOIN_LINK_COPIED.value,
          CodeWithMePluginBundle.message(decode(-1080329001, -1080339945, seed))
        )
      }
    }

  }

  private fun restartLobby(action: StartCodeWithMeAction, project: Project) {
    action.startSession(project)
  }

  private fun showSessionLimit(project: Project, action: StartCodeWithMeAction) {
    when (HostNotifications.showSessionsLimitDialog(project)) {
      // Only RETRY starts a new session. Any other dialog result does nothing. The restart is
      // posted with invokeLater so it runs after the dialog has returned.
      HostNotifications.SessionsLimitDialogResult.RETRY -> application.invokeLater { restartLobby(action, project) }
      else -> {}
    }
  }

  private fun showConnectionError(project: Project, e: Throwable) {
    val seed = 46373798634366L.toInt()
    // The cast holds because only the LobbyConnectionRefused branch calls this method. The detail
    // text falls back from the exception's message to its cause's message, then to a decoded
    // default.
    Messages.showErrorDialog(
      project,
      CodeWithMePluginBundle.message(
        decode(1036739034, 1036740403, seed),
        (e as LobbyConnectionRefused).message ?: e.cause?.message ?: decode(1036739035, 1036738069, seed)
      ), CodeWithMePlatformBundle.message(decode(1036739032, 1036743184, seed))
    )
  }

  private fun showErrorMessage(project: Project, e: Throwable) {
    val seed = 57959671751226L.toInt()
    Messages.showErrorDialog(
      project,
      CodeWithMePluginBundle.message(decode(-911908712, 911927889, seed), e.message ?: decode(-911908711, 911904883, seed)),
      CodeWithMePlatformBundle.message(decode(-911908708, -911903916, seed))
    )
  }

  /**
   * Forwarding here lets the handler be passed wherever a (URI?, Throwable?) -> Unit is expected.
   */
  override fun invoke(uri: URI?, e: Throwable?) {
    onLinkResult(uri, e)
  }

  companion object {
    @Suppress("SpellCheckingInspection")
    private val decodedStrings = arrayOfNulls<String>(16)

    @Suppress("SpellCheckingInspection")
    private val decodedCache = arrayOfNulls<String>(16)

    /**
     * Entries are picked by i % 7, so the mask repeats every seven characters of a chunk.
     */
    private val CHUNK_KEYS = intArrayOf(32, 106, 33, 19, 122, 22, 73)

    private val SBOX = intArrayOf(
      29, 214, 171, 202, 121, 248, 39, 9, 163, 190, 89, 106, 130, 126, 52, 253,
      153, 156, 194, 131, 13, 222, 11, 20, 18, 221, 155, 237, 21, 116, 8, 70,
      139, 254, 210, 10, 96, 145, 173, 88, 220, 67, 201, 167, 32, 255, 200, 30,
      189, 135, 229, 100, 208, 227, 109, 128, 12, 133, 40, 166, 78, 142, 199, 58,
      55, 150, 118, 236, 223, 216, 144, 243, 230, 2, 98, 73, 234, 25, 36, 68,
      179, 15, 219, 249, 161, 81, 160, 27, 197, 149, 239, 1, 132, 105, 242, 19,
      129, 134, 127, 61, 226, 108, 159, 14, 215, 148, 47, 85, 83, 46, 244, 157,
      90, 177, 48, 183, 69, 59, 22, 238, 104, 7, 206, 246, 151, 187, 205, 34,
      62, 203, 123, 115, 137, 119, 99, 103, 233, 64, 213, 165, 49, 136, 195, 188,
      28, 107, 170, 5, 37, 87, 174, 79, 209, 178, 241, 113, 95, 72, 60, 3,
      184, 75, 66, 191, 31, 17, 152, 82, 26, 147, 141, 114, 92, 164, 76, 211,
      176, 16, 181, 24, 111, 217, 180, 169, 0, 101, 252, 143, 54, 120, 97, 224,
      63, 212, 93, 44, 57, 43, 94, 77, 196, 110, 125, 56, 41, 245, 186, 228,
      117, 124, 175, 154, 204, 247, 251, 80, 38, 33, 172, 51, 138, 84, 198, 35,
      23, 168, 122, 250, 193, 182, 50, 91, 4, 225, 235, 218, 140, 158, 192, 102,
      112, 71, 45, 53, 86, 231, 146, 240, 6, 42, 207, 74, 162, 65, 185, 232
    )

    // Splits two length-prefixed blobs into chunks and unmasks each chunk with a per-blob key.
    init {
      var count = 0
      var blob = ""
      var length = blob.length
      var chunkLength = 37
      var key = 50
      var secondBlob = false
      var position = -1
      while (true) {
        // The increment steps past the length character that precedes each chunk.
        position++
        val chars = blob.substring(position, position + chunkLength).toCharArray()
        for (i in chars.indices) {
          // Each character is XORed with the blob's key combined with the cycling chunk key.
          chars[i] = (chars[i].code xor (key xor CHUNK_KEYS[i % 7])).toChar()
        }
        decodedStrings[count++] = String(chars).intern()
        position += chunkLength
        // While the blob has more characters, the character at position gives the next chunk's
        // length. Otherwise the state is reset for the second blob, with its own first-chunk
        // length and key, and the loop ends once that blob is finished.
        if (position < length) {
          chunkLength = blob[position].code
          continue
        }
        if (secondBlob) {
          break
        }
        blob = ""
        length = blob.length
        chunkLength = 28
        key = 109
        position = -1
        secondBlob = true
      }
    }

    // Decrypts the masked string selected by index and seed, caching the result.
    private fun decode(index: Int, mask: Int, seed: Int): String {
      // The same index and seed always give the same slot, so repeated calls hit the cache.
      val slot = (index xor seed xor 0x2ac) and 0xffff
      if (decodedCache[slot] == null) {
        val chars = decodedStrings[slot]!!.toCharArray()
        // The low byte of the chunk's first character, looked up in SBOX, gives a shift that is
        // subtracted from both keys.
        val shift = SBOX[chars[0].code and 0xff]
        val mixed = mask xor seed
        // Even positions use the low byte of mixed and odd positions use the second byte. A
        // negative result wraps into 0..255: for example, 10 minus a shift of 30 is -20, plus 256
        // gives 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by three bits within a byte and then XORed with the
            // just-decoded character, so each output depends on earlier characters of the same
            // parity. For example, a key of 1 rotates to 32 before the XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The interned result is cached, so later calls return it without decoding again.
        decodedCache[slot] = String(chars).intern()
      }
      return decodedCache[slot]!!
    }
  }
}
