/*
 * Periodically asks STUN servers for the socket's public address and, when it differs from the
 * address stored in the session service, hands the new address to a callback under a fresh
 * lifetime. The class is itself a suspend function of a coroutine scope. Each loop pass sleeps,
 * queries StunConnector, compares the result with service.relayAddressRef, and resets the shared
 * reevaluation counter after a delivered change. Log texts come from an encoded table in the
 * companion object, which is unpacked at class initialisation and decoded lazily with a per-index
 * cache.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.openapi.diagnostic.trace
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.quic.StunConnector
import com.jetbrains.rd.platform.codeWithMe.network.quic.StunTurnUrl
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.time.delay
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * reevaluationCnt is shared with the caller and is set back to zero after every delivered change;
 * sequentialLifetimes supplies the lifetime passed to each onFreshAddress call.
 */
internal class StunAddressRefresher(
  val lifetime: Lifetime,
  val workerDelay: Duration,
  val service: CwmSessionService,
  val stunTurnUrls: List<StunTurnUrl>,
  val socket: DatagramSocketWrapper,
  val reevaluationCnt: AtomicInteger,
  val onFreshAddress: suspend (Lifetime, InetSocketAddress) -> Unit,
  private val sequentialLifetimes: SequentialLifetimes) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val stringKey = 32802178302226L
    // An exception in one pass is logged by the catch blocks, and the loop keeps running until
    // lifetime ends.
    while (lifetime.isAlive) {
      try {
        delay(workerDelay)
        // Checked again after the sleep so that a lifetime ended during the delay does not start a
        // STUN query.
        if (lifetime.isNotAlive) break

        val prevAddress = service.relayAddressRef.get()

        val curAddress = StunConnector.getStunnedAddress(lifetime, stunTurnUrls, socket)
        CwmSessionService.logger.trace { decodeString(-1513072080 - 16253, -1513072080 - 9233, stringKey.toInt()) + curAddress }

        // With no address obtained, the stored address is left as it is and the next pass tries
        // again.
        if (curAddress == null) {
          CwmSessionService.logger.info(decodeString(-1513072080 - 16254, -1513072080 - 22438, stringKey.toInt()))
          continue
        }

        // The first successful result is only recorded; the callback is not run for it.
        if (prevAddress == null) {
          CwmSessionService.logger.info(decodeString(-1513072080 - 16255, -1513072080 - 16844, stringKey.toInt()) + curAddress)
          service.relayAddressRef.set(curAddress)
          continue
        }

        if (prevAddress == curAddress) continue

        CwmSessionService.logger.info(decodeString(-1513072080 - 16256, -1513072080 - 14271, stringKey.toInt()) + prevAddress +
                                      decodeString(-1513072080 - 16249, -1513072080 - -1712, stringKey.toInt()) + curAddress)
        val count = reevaluationCnt.incrementAndGet()

        if (count < 1) {
          CwmSessionService.logger.info(decodeString(-1513072080 - 16250, 1513072080 + 12798, stringKey.toInt()) + count +
                                        decodeString(-1513072080 - 16251, 1513072080 + 3114, stringKey.toInt()))
          continue
        }

        // next() ends the lifetime handed to the previous callback before the new one is given
        // out.
        val ownLifetime = sequentialLifetimes.next()

        onFreshAddress(ownLifetime, curAddress)

        // The reference is updated only after the callback returns, so if onFreshAddress throws,
        // the old address stays stored and the next pass sees the change again.
        service.relayAddressRef.set(curAddress)
        reevaluationCnt.set(0)
      }
      catch (e: CancellationException) {
        CwmSessionService.logger.info(decodeString(-1513072080 - 16252, -1513072080 - 11409, stringKey.toInt()))
      }
      catch (e: Throwable) {
        CwmSessionService.logger.error(decodeString(-1513072080 - 16245, 1513072080 + 22471, stringKey.toInt()), e)
      }
    }
  }

  private companion object {
    // position-dependent mask applied while unpacking the encoded string table
    private val UNPACK_MASK = intArrayOf(28, 61, 106, 85, 34, 75, 105)

    // seed chosen by the low byte of the first encoded character
    private val DECODE_SEEDS = intArrayOf(
      213, 232, 210, 111, 140, 133, 202, 228, 89, 41,
      96, 6, 78, 30, 161, 255, 253, 254, 198, 62,
      225, 10, 97, 215, 241, 106, 224, 145, 173, 158,
      205, 14, 98, 200, 212, 113, 63, 12, 118, 209,
      188, 120, 101, 45, 185, 65, 22, 204, 197, 221,
      196, 110, 57, 139, 234, 119, 117, 178, 219, 125,
      74, 207, 55, 68, 17, 36, 116, 174, 208, 91,
      138, 194, 193, 2, 126, 176, 72, 42, 114, 226,
      165, 246, 7, 142, 130, 94, 184, 211, 131, 148,
      162, 181, 66, 19, 128, 214, 248, 48, 156, 195,
      153, 177, 237, 201, 90, 99, 24, 34, 3, 1,
      245, 121, 160, 220, 129, 25, 247, 40, 69, 60,
      8, 155, 149, 167, 82, 105, 84, 127, 191, 251,
      146, 95, 67, 192, 107, 187, 231, 5, 11, 73,
      122, 75, 32, 44, 217, 190, 109, 136, 46, 135,
      203, 59, 51, 56, 147, 18, 31, 16, 170, 81,
      233, 85, 242, 124, 52, 47, 243, 218, 20, 39,
      71, 168, 180, 144, 151, 143, 13, 157, 58, 240,
      26, 64, 92, 134, 229, 244, 166, 236, 77, 70,
      199, 37, 61, 4, 53, 169, 132, 100, 123, 80,
      102, 9, 172, 238, 235, 154, 49, 182, 179, 15,
      28, 252, 83, 216, 104, 250, 23, 0, 43, 93,
      112, 27, 227, 163, 21, 108, 159, 50, 223, 206,
      152, 115, 76, 183, 54, 239, 87, 35, 141, 222,
      249, 186, 103, 230, 189, 150, 171, 175, 79, 33,
      137, 164, 29, 86, 38, 88)

    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    /**
     * Each chunk is read from index onward for chunkLength characters, and the character after it
     * gives the next chunk's length. When the first part runs out, the loop switches to the second
     * part with its own key and first length. Every character is XORed with key xor UNPACK_MASK[j
     * % 7].
     */
    init {
      // the table is packed in two parts, each a sequence of length-prefixed chunks
      val table = arrayOfNulls<String>(10)
      var count = 0
      var data = ""
      var length = data.length
      var chunkLength = '\u001c'.code
      var index = -1
      var key = 78
      var secondPart = false
      while (true) {
        index++
        val chars = data.substring(index, index + chunkLength).toCharArray()
        var j = 0
        do {
          chars[j] = (chars[j].code xor (key xor UNPACK_MASK[j % 7])).toChar()
          j++
        }
        while (j < chars.size)
        table[count++] = String(chars).intern()
        index += chunkLength
        if (index < length) {
          chunkLength = data[index].code
          continue
        }
        if (secondPart) break
        data = ""
        length = data.length
        chunkLength = ':'.code
        index = -1
        key = 99
        secondPart = true
      }
      encodedStrings = table
      decodedStrings = arrayOfNulls(10)
    }

    /**
     * The low 16 bits of id xor salt xor a constant select the table slot, and the decoded text is
     * cached there. The even and odd positions each use their own rolling key. Each key starts
     * from a byte of key xor salt minus a seed, taken mod 256. For example, with a low byte of 16
     * and a seed of 200, evenKey is 16 - 200 + 256 = 72.
     */
    fun decodeString(id: Int, key: Int, salt: Int): String {
      val index = (id xor salt xor 0xffff9ba1.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        val seed = DECODE_SEEDS[chars[0].code and 0xff]
        val mixed = key xor salt
        var evenKey = (mixed and 0xff) - seed
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - seed
        if (oddKey < 0) oddKey += 256
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and then mixed with the decoded
            // character, so each character depends on those before it. For example, 72 rotates to
            // 9 before the XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
