/*
 * Keeps a two-way link between debugger value markers made by each session's XValueMarkerProvider
 * and the integer markers used by the protocol. Both caches are WeakHashMaps keyed by
 * XDebugSession, so a session's entries can be dropped once the session is no longer referenced.
 * Each public method first resolves the session's provider lazily and checks that the value
 * belongs to the provider's value class before calling it. markValue records a backend marker
 * against its protocol int. getMarker and getBackendMarkerName read that link in either direction,
 * and unmarkValue removes it. The companion decodes log message texts from packed tables on first
 * use.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.openapi.diagnostic.Logger
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.frame.XValue
import com.intellij.xdebugger.frame.XValueMarkerProvider
import com.jetbrains.rdserver.core.RemoteProjectSession
import java.util.LinkedHashMap
import java.util.Optional
import java.util.WeakHashMap
import org.jetbrains.concurrency.await

/**
 * One instance per RemoteProjectSession (see getInstance); every method shares the two
 * session-keyed maps below.
 */
class BackendValueMarkersManager {
  /**
   * An empty Optional records that the process gave no provider of this type; because the stored
   * value is non-null, getOrPut keeps it and the process is not asked again.
   */
  private val markerProviders = WeakHashMap<XDebugSession, Optional<XValueMarkerProvider<XValue, *>>>()
  /**
   * Maps each backend marker object to its protocol int. LinkedHashMap keeps insertion order,
   * which decides which key a reverse lookup finds first.
   */
  private val markerMap = WeakHashMap<XDebugSession, MutableMap<Any, Int>>()

  /**
   * The isInstance check comes first because the provider only accepts values of its own value
   * class; any failed check yields false.
   */
  fun canMark(process: XDebugProcess, value: XValue): Boolean {
    val provider = getProvider(process) ?: return false
    if (!provider.valueClass.isInstance(value)) return false
    return provider.canMark(value)
  }

  /**
   * Returns an int only for markers recorded through markValue here; a value the provider reports
   * as marked but that was never stored yields null.
   */
  fun getMarker(process: XDebugProcess, value: XValue): Int? {
    val provider = getProvider(process) ?: return null
    if (!provider.valueClass.isInstance(value)) return null
    val backendMarker = provider.getMarker(value) ?: return null
    return getMarkersMap(process)[backendMarker]
  }

  /**
   * Nothing is stored if any check fails or the provider's async mark resolves to null; marking
   * the same backend marker again overwrites its int.
   */
  suspend fun markValue(process: XDebugProcess, value: XValue, protocolMarker: Int) {
    val provider = getProvider(process) ?: return
    if (!provider.valueClass.isInstance(value)) return
    if (!provider.canMark(value)) return
    val backendMarker = provider.markValueAsync(value).await()
                        ?: return
    getMarkersMap(process)[backendMarker] = protocolMarker
  }

  /**
   * The entry is found from the value's current backend marker, not from protocolMarker. For
   * example, if the stored int is 3 and the call passes 5, an error is logged but the value is
   * still unmarked and its entry removed.
   */
  suspend fun unmarkValue(process: XDebugProcess, value: XValue, protocolMarker: Int) {
    val provider = getProvider(process) ?: return
    if (!provider.valueClass.isInstance(value)) return

    val markerName = provider.getMarker(value) ?: return
    val oldMarker = getMarkersMap(process)[markerName]
    if (oldMarker != protocolMarker) {
      // The two decoded texts are joined with the passed and the stored marker values to build the
      // error message.
      val stringSalt = 48652542679173L.toInt()
      logger.error(decodeString(846843270 - 18058, -846843270 - -7839, stringSalt) + protocolMarker +
                   decodeString(846843270 - 18057, -846843270 - 9767, stringSalt) + oldMarker)
    }

    // The provider's marker type is star-projected, so it is cast to Any to pass back the marker
    // object that getMarker returned.
    @Suppress("UNCHECKED_CAST")
    val typedProvider = provider as XValueMarkerProvider<XValue, Any>
    typedProvider.unmarkValueAsync(value, markerName).await()
    // Removal runs only after the await returns, so the map never drops an entry before the
    // provider has been asked to unmark it.
    getMarkersMap(process).remove(markerName)
  }

  /**
   * Linear scan over the session's map; it returns the first key in insertion order whose int
   * matches, or null. Calling it creates an empty map for a session that has none.
   */
  fun getBackendMarkerName(protocolMarker: Int, process: XDebugProcess): Any? {
    for ((k, v) in getMarkersMap(process)) {
      if (v == protocolMarker) return k
    }
    return null
  }

  /**
   * The safe cast checks only the raw XValueMarkerProvider type because of erasure; any other
   * result is stored as an empty Optional.
   */
  private fun getProvider(process: XDebugProcess): XValueMarkerProvider<XValue, *>? {
    val optional =
      markerProviders.getOrPut(process.session) { Optional.ofNullable(process.createValueMarkerProvider() as? XValueMarkerProvider<XValue, *>) }
    return optional.orElse(null)
  }

  /**
   * Even read-only callers create and keep an empty map on first access.
   */
  private fun getMarkersMap(process: XDebugProcess): MutableMap<Any, Int> {
    return markerMap.getOrPut(process.session) { LinkedHashMap() }
  }

  companion object {
    // Strings are kept encoded and decoded lazily on first use
    private val encodedStrings = arrayOfNulls<String>(11)
    /**
     * Cache of decoded results, using the same index as encodedStrings.
     */
    private val decodedStrings = arrayOfNulls<String>(11)

    init {
      // The second call continues filling at the slot count returned by the first.
      val count = unpackStrings("", 7, 51, 0)
      unpackStrings("", 47, 80, count)
    }

    private val logger = Logger.getInstance(BackendValueMarkersManager::class.java)

    /**
     * Returns the manager registered as a service of the given session.
     */
    fun getInstance(session: RemoteProjectSession): BackendValueMarkersManager {
      return session.getService(BackendValueMarkersManager::class.java)
    }

    // A blob holds chunks, each preceded by a length char; the first chunk's length is passed in
    private fun unpackStrings(blob: String, firstLength: Int, key: Int, start: Int): Int {
      var index = start
      var length = firstLength
      var pos = 0
      while (true) {
        val chars = blob.substring(pos, pos + length).toCharArray()
        for (j in chars.indices) {
          // The mask depends on the position within the current chunk, so it restarts for every
          // chunk.
          val mask = when (j % 7) {
            0 -> 18
            1 -> 8
            2 -> 72
            3 -> 106
            4 -> 49
            5 -> 114
            else -> 17
          }
          chars[j] = (chars[j].code xor (key xor mask)).toChar()
        }
        encodedStrings[index++] = String(chars).intern()
        pos += length
        if (pos >= blob.length) return index
        length = blob[pos].code
        pos++
      }
    }

    /**
     * The slot index is the low 16 bits of selector xor salt xor a fixed constant. Even and odd
     * positions each use a running key that starts from one byte of seed xor salt minus a shift,
     * wrapped into 0..255. For example, a byte of 5 with a shift of 10 gives 251.
     */
    private fun decodeString(selector: Int, seed: Int, salt: Int): String {
      val index = ((selector xor salt) xor 0xffff9e7f.toInt()) and 0xffff
      // Only the first call for a slot decodes; later calls return the cached string.
      decodedStrings[index]?.let { return it }
      // The slot must have been filled by init; an empty slot throws here.
      val chars = encodedStrings[index]!!.toCharArray()
      // The shift comes from the first char's low byte while it is still encoded.
      val shift = substitution(chars[0].code and 0xff)
      val mixed = seed xor salt
      var even = (mixed and 0xff) - shift
      if (even < 0) even += 256
      var odd = ((mixed and 0xffff) ushr 8) - shift
      if (odd < 0) odd += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor even).toChar()
          // Each key is rotated right by 3 within a byte and mixed with the char just decoded, so
          // characters must be processed in order.
          even = ((even ushr 3 or (even shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor odd).toChar()
          odd = ((odd ushr 3 or (odd shl 5)) xor chars[j].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      // Caching the interned result means repeated calls return the same instance.
      decodedStrings[index] = decoded
      return decoded
    }

    /**
     * Fixed lookup with one result per byte value; inputs are masked to 0..255, so 255 falls to
     * the else branch.
     */
    private fun substitution(value: Int): Int = when (value) {
      0 -> 216
      1 -> 141
      2 -> 133
      3 -> 185
      4 -> 76
      5 -> 236
      6 -> 35
      7 -> 242
      8 -> 103
      9 -> 3
      10 -> 105
      11 -> 227
      12 -> 241
      13 -> 246
      14 -> 122
      15 -> 230
      16 -> 159
      17 -> 116
      18 -> 208
      19 -> 215
      20 -> 26
      21 -> 97
      22 -> 164
      23 -> 20
      24 -> 49
      25 -> 8
      26 -> 167
      27 -> 86
      28 -> 239
      29 -> 254
      30 -> 168
      31 -> 196
      32 -> 235
      33 -> 137
      34 -> 98
      35 -> 177
      36 -> 206
      37 -> 75
      38 -> 180
      39 -> 233
      40 -> 192
      41 -> 186
      42 -> 251
      43 -> 28
      44 -> 199
      45 -> 54
      46 -> 129
      47 -> 221
      48 -> 140
      49 -> 77
      50 -> 48
      51 -> 145
      52 -> 61
      53 -> 56
      54 -> 118
      55 -> 95
      56 -> 181
      57 -> 90
      58 -> 53
      59 -> 4
      60 -> 107
      61 -> 172
      62 -> 1
      63 -> 34
      64 -> 197
      65 -> 222
      66 -> 163
      67 -> 101
      68 -> 60
      69 -> 170
      70 -> 55
      71 -> 45
      72 -> 147
      73 -> 146
      74 -> 237
      75 -> 91
      76 -> 68
      77 -> 65
      78 -> 59
      79 -> 25
      80 -> 71
      81 -> 29
      82 -> 151
      83 -> 160
      84 -> 104
      85 -> 228
      86 -> 213
      87 -> 19
      88 -> 18
      89 -> 184
      90 -> 57
      91 -> 119
      92 -> 7
      93 -> 238
      94 -> 88
      95 -> 109
      96 -> 31
      97 -> 187
      98 -> 224
      99 -> 198
      100 -> 211
      101 -> 136
      102 -> 131
      103 -> 114
      104 -> 38
      105 -> 220
      106 -> 50
      107 -> 252
      108 -> 112
      109 -> 21
      110 -> 62
      111 -> 205
      112 -> 22
      113 -> 193
      114 -> 207
      115 -> 142
      116 -> 23
      117 -> 58
      118 -> 12
      119 -> 36
      120 -> 11
      121 -> 93
      122 -> 121
      123 -> 30
      124 -> 126
      125 -> 183
      126 -> 111
      127 -> 161
      128 -> 102
      129 -> 162
      130 -> 89
      131 -> 79
      132 -> 247
      133 -> 0
      134 -> 195
      135 -> 92
      136 -> 255
      137 -> 152
      138 -> 16
      139 -> 47
      140 -> 63
      141 -> 217
      142 -> 157
      143 -> 166
      144 -> 39
      145 -> 182
      146 -> 32
      147 -> 190
      148 -> 33
      149 -> 64
      150 -> 148
      151 -> 74
      152 -> 204
      153 -> 174
      154 -> 94
      155 -> 81
      156 -> 214
      157 -> 132
      158 -> 41
      159 -> 134
      160 -> 153
      161 -> 232
      162 -> 135
      163 -> 231
      164 -> 149
      165 -> 106
      166 -> 234
      167 -> 218
      168 -> 191
      169 -> 99
      170 -> 80
      171 -> 200
      172 -> 229
      173 -> 52
      174 -> 248
      175 -> 128
      176 -> 173
      177 -> 9
      178 -> 138
      179 -> 179
      180 -> 13
      181 -> 250
      182 -> 176
      183 -> 2
      184 -> 210
      185 -> 66
      186 -> 144
      187 -> 240
      188 -> 188
      189 -> 10
      190 -> 226
      191 -> 130
      192 -> 113
      193 -> 110
      194 -> 43
      195 -> 85
      196 -> 156
      197 -> 37
      198 -> 202
      199 -> 115
      200 -> 73
      201 -> 225
      202 -> 212
      203 -> 70
      204 -> 245
      205 -> 253
      206 -> 123
      207 -> 171
      208 -> 108
      209 -> 120
      210 -> 244
      211 -> 155
      212 -> 150
      213 -> 143
      214 -> 189
      215 -> 87
      216 -> 72
      217 -> 178
      218 -> 124
      219 -> 203
      220 -> 82
      221 -> 169
      222 -> 100
      223 -> 154
      224 -> 17
      225 -> 40
      226 -> 6
      227 -> 44
      228 -> 5
      229 -> 243
      230 -> 83
      231 -> 158
      232 -> 51
      233 -> 194
      234 -> 84
      235 -> 15
      236 -> 125
      237 -> 78
      238 -> 223
      239 -> 249
      240 -> 69
      241 -> 24
      242 -> 219
      243 -> 117
      244 -> 175
      245 -> 46
      246 -> 42
      247 -> 127
      248 -> 165
      249 -> 96
      250 -> 67
      251 -> 14
      252 -> 201
      253 -> 209
      254 -> 27
      else -> 139
    }
  }
}
