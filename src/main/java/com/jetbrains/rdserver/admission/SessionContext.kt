/*
 * Builds a read-only view of a client session from a two-certificate chain. The constructor works
 * out which certificate issued the other, reads single-valued subject attributes of the client
 * certificate through Bouncy Castle's X500Name, strips unwanted characters from them, and keeps
 * the SHA-3 fingerprint of the root. Failure messages and the cleanup pattern come from a
 * companion string table. unpack fills encryptedStrings once when the class loads, and string
 * turns a slot into text on first use, caching it in decodedStrings. The companion init runs
 * before any constructor, so cleanupRegex is ready when cleanValue needs it.
 */
package com.jetbrains.rdserver.admission

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.platform.RdConstants
import com.jetbrains.rd.platform.util.sha3Fingerprint
import java.security.cert.X509Certificate
import java.util.Date
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x500.style.BCStyle
import kotlin.text.Regex

class SessionContext(certificates: List<X509Certificate>) {
  private val serialNumber: String?

  private val commonName: String
  private val clientId: ClientId
  private val title: String

  /**
   * Taken from the root certificate, not the client one, so it identifies the issuer of the
   * session.
   */
  private val sha3Fingerprint: String

  /**
   * Unlike the other attributes, this is stored without passing through cleanValue.
   */
  private val pseudonym: String?

  private val notBefore: Date

  fun getSerialNumber(): String? = serialNumber

  fun getCommonName(): String = commonName

  fun getClientId(): ClientId = clientId

  fun getTitle(): String = title

  fun getSha3Fingerprint(): String = sha3Fingerprint

  fun getPseudonym(): String? = pseudonym

  fun getNotBefore(): Date = notBefore

  init {
    // toInt keeps only the low 32 bits of the Long, and every string lookup in this constructor
    // reuses this key.
    val key = 125613883610292L.toInt()
    require(certificates.size == 2) {
      "${string(-1024916021, 1024905970, key)}${certificates.size}${string(-1024916024, -1024906485, key)}${certificates.joinToString(", ") { it.toString() }}"
    }

    // The issuer of the other certificate is the root; the remaining one is the client certificate
    val (certificate, rootCertificate) = when {
      // The input order does not matter: if certificate 0's subject is certificate 1's issuer,
      // then certificate 0 issued certificate 1, so certificate 1 is the client. When neither
      // pairing matches, error throws IllegalStateException.
      certificates[0].subjectX500Principal == certificates[1].issuerX500Principal -> certificates[1] to certificates[0]
      certificates[0].issuerX500Principal == certificates[1].subjectX500Principal -> certificates[0] to certificates[1]
      else -> error(string(-1024916023, 1024904439, key))
    }

    val certificateSubjectX500 = X500Name.getInstance(certificate.subjectX500Principal.encoded)
    notBefore = certificate.notBefore
    serialNumber = cleanValue(certificateSubjectX500.getAttributeValues(BCStyle.SERIALNUMBER))
    commonName = cleanName(certificateSubjectX500.getAttributeValues(BCStyle.CN) ?: error(string(-1024916030, 1024912080, key)))
                 ?: error(string(-1024916030, 1024912080, key))
    // A missing or repeated title attribute aborts construction, the same as a missing common name
    // or unique identifier.
    title = cleanValue(certificateSubjectX500.getAttributeValues(BCStyle.T)) ?: error(string(-1024916029, -1024888926, key))
    clientId = ClientId(cleanValue(certificateSubjectX500.getAttributeValues(BCStyle.UNIQUE_IDENTIFIER))
                        ?: error(string(-1024916031, 1024916385, key)))
    sha3Fingerprint = rootCertificate.sha3Fingerprint
    pseudonym = certificateSubjectX500.getAttributeValues(BCStyle.PSEUDONYM)
  }

  private fun cleanValue(value: String?): String? {
    return value?.replace(cleanupRegex, "")
  }

  private fun cleanName(value: String): String? {
    return value.replace(RdConstants.notAllowedNameCharactersRegex, "")
  }

  /**
   * Returns a value only when the subject holds exactly one entry of this type across all its
   * RDNs. Zero entries and two or more entries, such as two CN values, both give null.
   */
  private fun X500Name.getAttributeValues(identifier: ASN1ObjectIdentifier): String? {
    return getRDNs(identifier).flatMap { it.typesAndValues.toList() }
      .map { it.value.toString() }
      .singleOrNull()
  }

  companion object {
    // Per-position masks applied to each packed chunk of the string table
    private val CHUNK_MASK = intArrayOf(22, 86, 56, 98, 28, 67, 51)

    // Start offsets for decoding a table entry, selected by the entry's first character
    private val KEY_TABLE = intArrayOf(
      201, 68, 18, 149, 34, 42, 74, 118, 15, 225,
      210, 27, 167, 182, 96, 221, 138, 135, 146, 248,
      111, 95, 195, 14, 156, 60, 184, 54, 36, 171,
      253, 151, 46, 123, 70, 66, 101, 19, 104, 6,
      176, 108, 163, 103, 188, 56, 179, 158, 12, 39,
      37, 140, 141, 11, 87, 219, 107, 202, 92, 255,
      161, 166, 192, 93, 52, 186, 250, 71, 243, 246,
      21, 44, 9, 43, 106, 162, 206, 33, 58, 116,
      136, 178, 228, 77, 63, 5, 131, 212, 47, 150,
      121, 100, 20, 180, 175, 41, 189, 105, 168, 194,
      45, 134, 113, 232, 23, 217, 249, 214, 10, 198,
      234, 199, 90, 254, 35, 114, 75, 22, 207, 242,
      128, 61, 231, 126, 31, 110, 49, 159, 139, 200,
      102, 40, 170, 98, 205, 220, 145, 29, 112, 133,
      191, 91, 67, 211, 51, 88, 65, 1, 85, 152,
      94, 218, 216, 117, 193, 235, 183, 7, 72, 81,
      222, 80, 57, 109, 4, 237, 86, 245, 17, 147,
      115, 69, 236, 169, 185, 28, 2, 233, 0, 76,
      154, 172, 32, 59, 26, 252, 38, 226, 79, 122,
      215, 155, 224, 229, 174, 84, 130, 203, 196, 164,
      247, 181, 16, 157, 132, 187, 160, 99, 153, 3,
      53, 173, 24, 89, 241, 223, 119, 62, 50, 30,
      209, 25, 190, 142, 148, 127, 238, 227, 165, 82,
      48, 83, 213, 55, 143, 240, 177, 197, 204, 129,
      144, 73, 8, 97, 244, 13, 125, 120, 78, 239,
      137, 230, 124, 64, 251, 208
    )

    private val encryptedStrings = arrayOfNulls<String>(16)
    private val decodedStrings = arrayOfNulls<String>(16)
    private val cleanupRegex: Regex

    init {
      // The first call returns the next free slot, and the second call starts there, so the two
      // blobs fill consecutive slots of encryptedStrings.
      val count = unpack("", 12, 98, 0)
      unpack("", 17, 17, count)
      cleanupRegex = Regex(string(835384892, -835384173, 117897687639885L.toInt()))
    }

    // Splits a packed blob into length-prefixed chunks and stores them from the given slot on
    private fun unpack(blob: String, firstLength: Int, seed: Int, start: Int): Int {
      // Each chunk's length comes from the character right after the previous chunk. With
      // firstLength 12, the first chunk spans offsets 0 to 11, the length is read at offset 12,
      // and the next chunk starts at offset 13.
      var count = start
      var length = firstLength
      var offset = -1
      while (true) {
        offset++
        val chars = blob.substring(offset, offset + length).toCharArray()
        for (i in chars.indices) {
          // The mask repeats every 7 characters and is combined with the per-call seed.
          chars[i] = (chars[i].code xor (seed xor CHUNK_MASK[i % 7])).toChar()
        }
        encryptedStrings[count++] = String(chars).intern()
        offset += length
        if (offset >= blob.length) return count
        length = blob[offset].code
      }
    }

    // Decodes an entry of the string table on first use and caches it
    private fun string(index: Int, seed: Int, key: Int): String {
      // The slot must land in 0 to 15, because both caches hold 16 entries.
      val slot = (index xor key xor 0x517e) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      val start = KEY_TABLE[chars[0].code and 0xff]
      val mixed = seed xor key
      // The two running keys come from the low and second bytes of seed xor key, each minus start
      // and wrapped into 0 to 255. For example, a low byte of 10 with a start of 201 gives -191,
      // which becomes 65.
      var even = (mixed and 0xff) - start
      if (even < 0) {
        even += 256
      }
      var odd = ((mixed and 0xffff) ushr 8) - start
      if (odd < 0) {
        odd += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor even).toChar()
          // The key is rotated right by 3 within 8 bits, then mixed with the just-produced
          // character, so each output character depends on the ones before it at the same parity.
          even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor odd).toChar()
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      // Caching means later calls for this slot skip the work and return the same interned
      // instance.
      decodedStrings[slot] = decoded
      return decoded
    }
  }
}
