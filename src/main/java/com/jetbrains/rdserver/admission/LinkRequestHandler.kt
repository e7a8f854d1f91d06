/*
 * Serves link requests on the IDE's built-in HTTP server: it accepts GET or POST requests when a
 * registry flag is on and the URI starts with one of two prefixes. isOriginAllowed checks the
 * Origin header, or the Referer if there is none, against the configured lobby server or a set of
 * well-known lobby domains, and also checks the scheme. process then reads the request body as a
 * link and passes it through isAllowedDownloadUrl. If the link passes, the handler either replies
 * with a fixed body or hands the link to ResponseSender and replies OK. Every log message, prefix
 * and pattern comes from a companion table that decodes each entry lazily and caches it.
 */
package com.jetbrains.rdserver.admission

import com.intellij.codeWithMe.connection.ClientEnvironment
import com.intellij.codeWithMe.connection.ConnectionLinks
import com.intellij.openapi.application.ApplicationInfo
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.util.registry.Registry
import com.intellij.remoteDev.downloader.CodeWithMeClientDownloader
import com.intellij.util.io.host
import com.intellij.util.io.origin
import com.intellij.util.io.referrer
import com.jetbrains.codeWithMe.download.DownloadRequest
import com.jetbrains.rd.platform.codeWithMe.users.CodeWithMeSystemSettings
import com.jetbrains.rdserver.connection2.ResponseSender
import io.netty.buffer.ByteBufAllocator
import io.netty.buffer.ByteBufUtil
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpMethod
import io.netty.handler.codec.http.HttpRequest
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import org.jetbrains.ide.HttpRequestHandler
import org.jetbrains.io.send
import java.net.URI
import java.nio.CharBuffer

class LinkRequestHandler : HttpRequestHandler() {
  override fun isSupported(request: FullHttpRequest): Boolean {
    // Only the low 32 bits of the long literal are kept; each method builds its own seed, which is
    // mixed into every decode call it makes.
    val seed = 43216576980138L.toInt()
    // The registry lookup defaults to true, so the handler stays enabled unless the flag is
    // explicitly turned off.
    if (!Registry.`is`(decode(-616067896, -616042958, seed), true)) return false
    if (request.method() !in arrayOf(HttpMethod.GET, HttpMethod.POST)) return false
    if (request.uri().startsWith(decode(-616067894, -616038444, seed))) return true
    if (request.uri().startsWith(decode(-616067892, 616049440, seed))) return true
    return false
  }

  override fun isOriginAllowed(request: HttpRequest): HttpRequestHandler.OriginCheckResult {
    val seed = 55913412076471L.toInt()
    // Origin takes precedence, and Referer is used only when Origin is absent; with neither header
    // the request is forbidden.
    val originHeader = request.origin ?: request.referrer
    if (originHeader === null) {
      LOG.warn(decode(-1527837741, 1527815293, seed))
      return HttpRequestHandler.OriginCheckResult.FORBID
    }
    // Trailing slashes are stripped so that an origin and its slash-terminated form compare as the
    // same string in the prefix check that follows.
    val origin = originHeader.trimEnd('/') + ""
    LOG.debug(decode(-1527837732, 1527821913, seed) + request.host + decode(-1527837731, 1527817881, seed) + origin)
    // A value that java.net.URI cannot parse throws URISyntaxException, which is logged, and the
    // request is forbidden.
    val originUri = try {
      URI(origin)
    } catch (t: Throwable) {
      LOG.warn(decode(-1527837730, -1527825342, seed) + origin, t)
      return HttpRequestHandler.OriginCheckResult.FORBID
    }
    // The host and lobby test runs before the scheme test, so a wrong host is reported by
    // isAllowedOriginUri's warning rather than by the scheme warning.
    if (!isAllowedOriginUri(originUri)) return HttpRequestHandler.OriginCheckResult.FORBID

    if (originUri.scheme != decode(-1527837729, -1527838054, seed)) {
      val scheme = originUri.scheme
      LOG.warn(decode(-1527837736, -1527826078, seed) + scheme +
               decode(-1527837735, -1527839372, seed) + originUri +
               decode(-1527837734, -1527834475, seed))
      return HttpRequestHandler.OriginCheckResult.FORBID
    }

    LOG.info(decode(-1527837733, -1527836122, seed) + origin)
    return HttpRequestHandler.OriginCheckResult.ALLOW
  }

  /**
   * Decides by one of two rules: an explicitly configured lobby URL takes priority, and otherwise
   * the host is looked up in the well-known domain collection.
   */
  private fun isAllowedOriginUri(requestOriginUri: URI): Boolean {
    val seed = 33283294469745L.toInt()
    val lobbyUrl = CodeWithMeSystemSettings.getLobbyUrl()
    if (lobbyUrl.isSetExplicitly()) {
      val allowedOriginUri = lobbyUrl.getServerURL().toString() + ""
      // Both conditions must hold: the authority (host and port) must equal the lobby's authority,
      // and the whole URI must start with the lobby URL string, so the lobby's path acts as a
      // required prefix.
      if (requestOriginUri.authority == lobbyUrl.getServerURL().authority && requestOriginUri.toString().startsWith(allowedOriginUri)) {
        return true
      } else {
        LOG.warn(
          decode(-1592904189, 1592897720, seed) + allowedOriginUri +
          decode(-1592904192, 1592912132, seed) + requestOriginUri + "")
        return false
      }
    }
    else {
      // Only the host is compared here, so any scheme, port or path passes this branch when the
      // host is in the list.
      val originDomainName = requestOriginUri.host
      val wellKnownLobbyServersDomains = CodeWithMeSystemSettings.getWellKnownLobbyServersDomains()
      if (wellKnownLobbyServersDomains.contains(originDomainName)) {
        return true
      } else {
        LOG.warn(decode(-1592904191, -1592905667, seed) + originDomainName)
        return false
      }
    }
  }

  /**
   * Runs four checks in order, each of which logs and returns false on failure: the URI parses,
   * its origin passes isAllowedOriginUri, its path matches pathPattern, and the resolved primary
   * and fallback download URLs pass CodeWithMeClientDownloader.isValidDownloadUrl.
   */
  private fun isAllowedDownloadUrl(url: String): Boolean {
    val seed = 84311266814339L.toInt()
    LOG.info(decode(-1058782732, -1058782125, seed) + url)
    val uri = try {
      URI(url)
    } catch (t: Throwable) {
      LOG.warn(decode(-1058782731, 1058793767, seed) + url, t)
      return false
    }

    if (!isAllowedOriginUri(uri)) return false

    // Leading slashes are removed before matching, and Regex.matches requires the entire remaining
    // path to match, not just a part of it.
    val path = uri.path.trimStart('/')
    if (!pathPattern.matches(path)) {
      LOG.warn(decode(-1058782729, -1058797261, seed) + url +
               decode(-1058782728, -1058796818, seed) + pathPattern.pattern +
               decode(-1058782727, -1058796647, seed) + path)
      return false
    }

    try {
      // The link is parsed into connection parameters and resolved for this IDE's build number and
      // client environment; an exception from any of these calls lands in the catch below and
      // yields false.
      val connectionParams = ConnectionLinks.parse(uri)
      val downloadRequest = DownloadRequest(ApplicationInfo.getInstance().build.toString(), ClientEnvironment.current())
      val finalConnectionParameters = connectionParams.resolve(downloadRequest)

      if (!CodeWithMeClientDownloader.isValidDownloadUrl(finalConnectionParameters.downloadUrl())) {
        LOG.warn(decode(-1058782725, -1058799330, seed) + finalConnectionParameters.downloadUrl())
        return false
      }

      val fallbackDownloadUrl = finalConnectionParameters.fallbackDownloadUrl()
      // A missing fallback URL is acceptable: the already validated primary URL is enough.
      if (fallbackDownloadUrl === null) return true

      if (CodeWithMeClientDownloader.isValidDownloadUrl(fallbackDownloadUrl)) return true

      LOG.warn(decode(-1058782724, -1058784801, seed) + fallbackDownloadUrl)
      return false
    }
    catch (t: Throwable) {
      LOG.warn(decode(-1058782723, 1058792297, seed) + url + decode(-1058782722, 1058784096, seed) + t.message, t)
      return false
    }
  }

  /**
   * Handles two URI prefixes; both read the UTF-8 body as a link and return false, sending
   * nothing, when isAllowedDownloadUrl rejects it. A URI matching neither prefix also returns
   * false.
   */
  override fun process(urlDecoder: QueryStringDecoder, request: FullHttpRequest, context: ChannelHandlerContext): Boolean {
    val seed = 10905869708637L.toInt()
    if (request.uri().startsWith(decode(-947731169, -947731214, seed))) {
      val encodedConnectionParams = request.content().toString(Charsets.UTF_8)
      LOG.info(decode(-947731172, 947718592, seed) + encodedConnectionParams + "")
      if (!isAllowedDownloadUrl(encodedConnectionParams)) return false
      val response = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK,
                                             ByteBufUtil.encodeString(ByteBufAllocator.DEFAULT, CharBuffer.wrap(RESPONSE_BODY), Charsets.UTF_8))
      response.headers().set(HttpHeaderNames.CONTENT_TYPE, decode(-947731174, -947723508, seed))
      response.send(context.channel(), request)
      return true
    }
    else if (request.uri().startsWith(decode(-947731176, 947746286, seed))) {
      val encodedConnectionParams = request.content().toString(Charsets.UTF_8)
      LOG.info(decode(-947731175, -947744435, seed) + encodedConnectionParams + "")
      if (!isAllowedDownloadUrl(encodedConnectionParams)) return false
      // The link is handed to a new ResponseSender with a null first argument, and only then is a
      // bare 200 OK status sent back.
      ResponseSender().send(null, encodedConnectionParams)
      HttpResponseStatus.OK.send(context.channel(), request)
      return true
    }
    return false
  }

  companion object {
    private const val RESPONSE_BODY = ""

    /**
     * Declaration order matters: these two arrays must be initialized before the public text
     * fields below call decode, because companion initializers run top to bottom.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    /**
     * Cache indexed by decoded slot; its 48 entries match the size of the array that unpackStrings
     * returns.
     */
    private val decodedStrings = arrayOfNulls<String>(48)

    @JvmField
    val PRIMARY_TEXT: String = decode(-1387810868, 1387802777, 27377509336962L.toInt())

    @JvmField
    val SECONDARY_TEXT: String = decode(-1387810865, -1387802468, 27377509336962L.toInt())

    @JvmField
    val TERTIARY_TEXT: String = decode(-1387810866, -1387796126, 27377509336962L.toInt())

    private val LOG = logger<LinkRequestHandler>()
    private val pathPattern = decode(-1387810867, 1387798215, 27377509336962L.toInt()).toRegex()

    // Splits the packed string blocks into length-prefixed chunks and undoes their per-block xor.
    private fun unpackStrings(): Array<String?> {
      // Each data block is read as consecutive chunks. The first chunk's length is passed in, and
      // every later chunk is preceded by one character whose code gives its length. Chunks fill
      // the shared array in order across both blocks.
      val strings = arrayOfNulls<String>(48)
      var count = 0

      fun unpack(data: String, firstLength: Int, blockKey: Int) {
        var length = firstLength
        var start = 0
        while (true) {
          val chars = data.substring(start, start + length).toCharArray()
          for (index in chars.indices) {
            // Each character is xored with the block key combined with a position key that repeats
            // every seven characters, so index 7 reuses the key of index 0.
            chars[index] = (chars[index].code xor (blockKey xor roundKey(index % 7))).toChar()
          }
          strings[count++] = String(chars).intern()
          start += length
          // Stops once the cursor reaches the end of the data; otherwise the next character is
          // read as a length, and the cursor skips past it.
          if (start >= data.length) break
          length = data[start].code
          start++
        }
      }

      unpack("", 7, 45)
      unpack("", 27, 31)
      return strings
    }

    /**
     * A seven-entry cycle of position keys, selected by index modulo 7 in unpackStrings.
     */
    private fun roundKey(position: Int): Int = when (position) {
      0 -> 65
      1 -> 68
      2 -> 42
      3 -> 57
      4 -> 14
      5 -> 67
      else -> 84
    }

    // Decodes the table entry selected by slotBits and seed once and caches the result.
    private fun decode(slotBits: Int, keyBits: Int, seed: Int): String {
      // The slot is the low 16 bits of the mixed value and must fall within 0 to 47, or the array
      // access throws.
      val slot = (slotBits xor seed xor 0xffffa863.toInt()) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // The low byte of the stored first character is passed through the substitution table, and
        // the result is subtracted from both starting keys.
        val shift = substitution(chars[0].code and 0xff)
        val mixed = keyBits xor seed
        var evenKey = (mixed and 0xff) - shift
        // Negative differences wrap into 0 to 255; for example, 10 minus 20 gives -10, which
        // becomes 246.
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (index in chars.indices) {
          if (index % 2 == 0) {
            chars[index] = (chars[index].code xor evenKey).toChar()
            // After each even-position character is decoded, the key is rotated right by 3 within
            // 8 bits and xored with the decoded character, so each key depends on the earlier
            // output. For example, 0x12 rotates to 0x42.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
          }
          else {
            chars[index] = (chars[index].code xor oddKey).toChar()
            // Odd positions keep their own key chain, which advances in the same way independently
            // of the even chain.
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
          }
        }
        // The decoded string is stored, so later calls with the same slot return the cached value
        // without decoding again.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }

    /**
     * Callers mask the input to one byte, so the else branch is reached only for 255.
     */
    private fun substitution(value: Int): Int = when (value) {
      0 -> 175
      1 -> 134
      2 -> 242
      3 -> 72
      4 -> 198
      5 -> 218
      6 -> 146
      7 -> 79
      8 -> 124
      9 -> 244
      10 -> 16
      11 -> 223
      12 -> 90
      13 -> 214
      14 -> 40
      15 -> 65
      16 -> 116
      17 -> 51
      18 -> 178
      19 -> 245
      20 -> 219
      21 -> 195
      22 -> 111
      23 -> 103
      24 -> 55
      25 -> 143
      26 -> 71
      27 -> 249
      28 -> 149
      29 -> 46
      30 -> 82
      31 -> 234
      32 -> 19
      33 -> 6
      34 -> 255
      35 -> 13
      36 -> 197
      37 -> 5
      38 -> 77
      39 -> 183
      40 -> 80
      41 -> 171
      42 -> 140
      43 -> 70
      44 -> 25
      45 -> 184
      46 -> 108
      47 -> 239
      48 -> 246
      49 -> 96
      50 -> 142
      51 -> 191
      52 -> 85
      53 -> 154
      54 -> 105
      55 -> 0
      56 -> 137
      57 -> 193
      58 -> 138
      59 -> 224
      60 -> 86
      61 -> 150
      62 -> 59
      63 -> 120
      64 -> 14
      65 -> 109
      66 -> 115
      67 -> 127
      68 -> 57
      69 -> 118
      70 -> 166
      71 -> 190
      72 -> 78
      73 -> 207
      74 -> 161
      75 -> 177
      76 -> 250
      77 -> 229
      78 -> 167
      79 -> 153
      80 -> 110
      81 -> 28
      82 -> 213
      83 -> 135
      84 -> 144
      85 -> 173
      86 -> 2
      87 -> 74
      88 -> 32
      89 -> 1
      90 -> 169
      91 -> 30
      92 -> 45
      93 -> 145
      94 -> 8
      95 -> 225
      96 -> 31
      97 -> 174
      98 -> 89
      99 -> 81
      100 -> 226
      101 -> 101
      102 -> 126
      103 -> 102
      104 -> 248
      105 -> 159
      106 -> 231
      107 -> 21
      108 -> 92
      109 -> 170
      110 -> 63
      111 -> 180
      112 -> 192
      113 -> 252
      114 -> 185
      115 -> 158
      116 -> 129
      117 -> 10
      118 -> 228
      119 -> 104
      120 -> 165
      121 -> 201
      122 -> 210
      123 -> 188
      124 -> 93
      125 -> 56
      126 -> 147
      127 -> 42
      128 -> 162
      129 -> 196
      130 -> 69
      131 -> 121
      132 -> 106
      133 -> 34
      134 -> 29
      135 -> 202
      136 -> 163
      137 -> 247
      138 -> 50
      139 -> 199
      140 -> 187
      141 -> 204
      142 -> 211
      143 -> 240
      144 -> 179
      145 -> 182
      146 -> 155
      147 -> 66
      148 -> 172
      149 -> 220
      150 -> 68
      151 -> 227
      152 -> 95
      153 -> 189
      154 -> 130
      155 -> 200
      156 -> 216
      157 -> 235
      158 -> 152
      159 -> 157
      160 -> 253
      161 -> 41
      162 -> 17
      163 -> 98
      164 -> 33
      165 -> 4
      166 -> 7
      167 -> 87
      168 -> 9
      169 -> 18
      170 -> 209
      171 -> 23
      172 -> 237
      173 -> 241
      174 -> 186
      175 -> 12
      176 -> 49
      177 -> 205
      178 -> 83
      179 -> 128
      180 -> 238
      181 -> 119
      182 -> 168
      183 -> 75
      184 -> 243
      185 -> 212
      186 -> 44
      187 -> 222
      188 -> 53
      189 -> 136
      190 -> 114
      191 -> 11
      192 -> 132
      193 -> 131
      194 -> 194
      195 -> 156
      196 -> 221
      197 -> 141
      198 -> 215
      199 -> 26
      200 -> 99
      201 -> 160
      202 -> 148
      203 -> 20
      204 -> 123
      205 -> 94
      206 -> 27
      207 -> 43
      208 -> 112
      209 -> 97
      210 -> 88
      211 -> 133
      212 -> 48
      213 -> 36
      214 -> 254
      215 -> 236
      216 -> 203
      217 -> 61
      218 -> 73
      219 -> 208
      220 -> 206
      221 -> 3
      222 -> 91
      223 -> 62
      224 -> 76
      225 -> 58
      226 -> 230
      227 -> 39
      228 -> 251
      229 -> 181
      230 -> 52
      231 -> 67
      232 -> 139
      233 -> 35
      234 -> 100
      235 -> 125
      236 -> 47
      237 -> 24
      238 -> 107
      239 -> 164
      240 -> 232
      241 -> 151
      242 -> 122
      243 -> 54
      244 -> 117
      245 -> 217
      246 -> 38
      247 -> 176
      248 -> 37
      249 -> 60
      250 -> 84
      251 -> 64
      252 -> 233
      253 -> 22
      254 -> 113
      else -> 15
    }
  }
}
