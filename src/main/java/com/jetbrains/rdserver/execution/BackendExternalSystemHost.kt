/*
 * Forwards a project session's external-system build events and task progress to the remote client
 * through the protocol model. Builds recognized as test runs are skipped. Construction schedules
 * subscribe on the UI thread, tied to the service lifetime. subscribe registers a build-view
 * listener and a progress notification listener, and both are removed when this service is
 * disposed. The isTest map marks task ids judged to be tests when their start event arrives, so
 * later events for those ids are dropped too.
 */
package com.jetbrains.rdserver.execution

import com.intellij.build.DefaultBuildDescriptor
import com.intellij.build.events.StartBuildEvent
import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskId
import com.intellij.openapi.externalSystem.service.execution.ExternalSystemProcessHandler
import com.intellij.openapi.externalSystem.service.execution.ExternalSystemRunConfigurationViewManager
import com.intellij.openapi.externalSystem.service.notification.ExternalSystemProgressNotificationManager
import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.rd.ide.model.OnStatusChangeArgs2
import com.jetbrains.rd.ide.model.getCWMExternalSystemModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.build.toProtocolModel
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.execution.configurations.BackendRunContentHost
import java.util.WeakHashMap

@Suppress("UnstableApiUsage")
class BackendExternalSystemHost(internal val session: RemoteProjectSession) : LifetimedService() {

  /**
   * Weak keys let an entry go once its task id is no longer referenced elsewhere. Only true is
   * ever stored, so an absent key means the event is forwarded.
   */
  private val isTest = WeakHashMap<ExternalSystemTaskId, Boolean>()

  init {
    // Subscription runs on the UI thread and is cancelled if the service lifetime ends before it
    // starts.
    serviceLifetime.launchOnUi(action = BackendExternalSystemHostSubscribeClosure(this))
  }

  internal fun subscribe() {
    val project = session.project
    // The view manager service is required, and a null result stops subscription with an error
    // naming its class, the project and the class loader.
    val manager = project.getService(ExternalSystemRunConfigurationViewManager::class.java)
                  ?: error(decryptString(-413193083, -413171883, 413178267) + ExternalSystemRunConfigurationViewManager::class.java.name +
                           decryptString(-413193082, 413172230, 413178267) + project +
                           decryptString(-413193081, 413197496, 413178267) + ExternalSystemRunConfigurationViewManager::class.java.classLoader)

    // Passing this as the parent disposable removes the listener when the service is disposed.
    manager.addListener({ id, event ->
      if (id !is ExternalSystemTaskId) return@addListener
      // Builds recognized as tests are not forwarded to the client
      if (isTest[id] == true) return@addListener
      // Only a start event can mark a task as a test, and later events rely on the cached flag, so
      // a task whose start event was never seen is always forwarded.
      if (event is StartBuildEvent) {
        val descriptor = event.buildDescriptor
        // The task is reachable only when the descriptor is a DefaultBuildDescriptor whose process
        // handler is an ExternalSystemProcessHandler. Otherwise task is null and the event is
        // forwarded.
        val task = (descriptor as? DefaultBuildDescriptor)?.processHandler?.let { (it as? ExternalSystemProcessHandler)?.task }
        if (task != null && BackendRunContentHost.tryGuessIsTest(task)) {
          isTest[id] = true
          return@addListener
        }
      }
      val externalSystemModel = session.protocol.getCWMExternalSystemModel()
      // Both the event and the task id are converted against the session project before being
      // fired on the client model.
      externalSystemModel.onStatusChangeBuild.fire(OnStatusChangeArgs2(event.toProtocolModel(session.project, id), id.toModel(session.project)))
    }, this)

    // Progress notifications go through a separate closure. A missing notification manager service
    // throws instead, and the message includes the current client id.
    ApplicationManager.getApplication().getService(ExternalSystemProgressNotificationManager::class.java)?.addNotificationListener(
      BackendExternalSystemHostForwardProgressClosure(this), this)
    ?: throw RuntimeException(decryptString(-413193088, 413173936, 413178267) + ExternalSystemProgressNotificationManager::class.java.name +
                              decryptString(-413193087, 413190545, 413178267) + ExternalSystemProgressNotificationManager::class.java.classLoader +
                              decryptString(-413193086, -413179454, 413178267) + ClientId.currentOrNull + "")
  }

  private companion object {
    /**
     * Keys cycled by character position, modulo 7, while the string table is built.
     */
    private val CHUNK_KEYS = intArrayOf(51, 83, 95, 78, 104, 123, 103)

    /**
     * Lookup table indexed by the low byte of a stored string's first character to get that
     * string's shift.
     */
    private val SHIFTS = intArrayOf(
      133, 169, 173, 93, 46, 130, 128, 131, 117, 62,
      52, 126, 39, 136, 159, 172, 217, 61, 114, 14,
      178, 32, 104, 108, 120, 29, 56, 237, 122, 193,
      115, 203, 40, 23, 240, 158, 67, 123, 206, 196,
      223, 82, 188, 5, 28, 145, 65, 11, 224, 0,
      44, 201, 222, 81, 225, 218, 194, 228, 76, 230,
      110, 36, 18, 177, 59, 109, 113, 227, 175, 190,
      37, 127, 50, 143, 45, 116, 12, 27, 10, 8,
      25, 48, 205, 232, 155, 216, 226, 215, 212, 103,
      189, 34, 197, 250, 176, 134, 162, 2, 249, 99,
      124, 54, 174, 85, 214, 66, 63, 7, 58, 73,
      161, 137, 221, 192, 78, 53, 244, 140, 86, 118,
      179, 170, 195, 138, 43, 163, 35, 198, 247, 253,
      164, 84, 254, 141, 238, 125, 22, 24, 233, 202,
      151, 166, 94, 102, 9, 157, 252, 234, 229, 97,
      90, 21, 210, 13, 119, 235, 51, 70, 220, 219,
      101, 26, 91, 186, 152, 106, 75, 49, 200, 71,
      95, 77, 182, 92, 150, 241, 98, 64, 211, 42,
      30, 181, 156, 165, 139, 142, 208, 17, 245, 74,
      55, 87, 187, 167, 6, 207, 231, 180, 68, 20,
      199, 148, 129, 149, 4, 33, 255, 79, 209, 105,
      144, 146, 111, 47, 3, 154, 171, 121, 160, 38,
      184, 83, 236, 204, 88, 112, 185, 96, 80, 246,
      243, 147, 107, 60, 69, 72, 239, 168, 135, 1,
      242, 31, 213, 132, 251, 57, 183, 41, 19, 100,
      15, 153, 89, 191, 16, 248)

    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    /**
     * Each source is read as chunks. Every character is xored with the source key combined with
     * CHUNK_KEYS at its position modulo 7, and each finished chunk is interned and stored in the
     * next table slot.
     */
    init {
      val strings = arrayOfNulls<String>(10)
      var count = 0
      // Each source holds length-prefixed chunks, the first chunk being 7 chars long
      for ((source, sourceKey) in arrayOf("" to 71, "" to 66)) {
        var chunkLength = 7
        var index = -1
        while (true) {
          index++
          val chars = source.substring(index, index + chunkLength).toCharArray()
          var position = 0
          do {
            chars[position] = (chars[position].code xor (sourceKey xor CHUNK_KEYS[position % 7])).toChar()
            position++
          } while (position < chars.size)
          strings[count++] = String(chars).intern()
          index += chunkLength
          if (index >= source.length) break
          // The character following a chunk gives the next chunk's length. The index++ at the top
          // of the loop then steps past that length character.
          chunkLength = source[index].code
        }
      }
      encryptedStrings = strings
      // Decoded values are filled lazily, one slot on its first request.
      decryptedStrings = arrayOfNulls(10)
    }

    // Decodes the table entry selected by the seeds once and caches the result
    private fun decryptString(slotSeed: Int, keySeed: Int, seed: Int): String {
      // The slot is found by xoring both seeds with a constant and keeping the low 16 bits.
      val slot = (slotSeed xor seed xor 0xffffb51f.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        val shift = SHIFTS[chars[0].code and 0xff]
        val key = keySeed xor seed
        // The low and high bytes of the key, each reduced by the shift and wrapped into 0..255,
        // give separate keys for even and odd positions.
        var evenKey = (key and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((key and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            // After each use the key is rotated right by 3 within a byte and mixed with the
            // decoded character, so each character depends on the earlier ones of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
