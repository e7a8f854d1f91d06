/*
 * Reconnects a client session to a new endpoint. invoke may first ask the service for a relay
 * tunnel. It then works out the connect address and copies the stored params with the session's
 * id, name and that address. It creates a new session through ConnectorBuilder, ends the old
 * lifetime definition and connects. The two Ref holders are read only when invoke runs, so the
 * socket and TURN client used are whatever they hold at that moment. Log text comes from the
 * companion's decrypt, which decodes an entry of the string table on its first request and serves
 * it from a cache afterwards.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.codeWithMe.session.SessionInfo
import com.intellij.codeWithMe.session.SessionRegistry
import com.intellij.openapi.diagnostic.debug
import com.jetbrains.codeWithMe.relay.TurnCredentials
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.turn.TurnClient
import com.jetbrains.rd.platform.codeWithMe.transport.TransportRegistry
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdserver.admission.ConnectionHost
import kotlin.jvm.internal.Ref
import java.net.InetSocketAddress

/**
 * Rebuilds the session connector for a new client endpoint, allocating a fresh TURN relay first
 * when a TURN client is in use, then replaces the old connector with the new one.
 */
internal class TurnReconnector(
  private val connection: ClientSessionHandler,
  private val turnClientRef: Ref.ObjectRef<TurnClient?>,
  private val service: CwmSessionService,
  private val sessionManager: ConnectionHost,
  private val credentialsSupplier: () -> Pair<String, ByteArray>,
  private val sessionInfo: SessionInfo,
  private val params: ConnectionParams,
  private val sessionRegistry: SessionRegistry,
  private val turnCredentials: TurnCredentials?,
  private val transport: TransportRegistry,
  private val lifetimeDefinition: LifetimeDefinition,
  private val socketRef: Ref.ObjectRef<DatagramSocketWrapper>,
) {
  /**
   * Suspends during the relay allocation. Every early return comes before createSession and
   * terminate, so the existing connector and lifetime stay as they were.
   */
  suspend operator fun invoke(lifetime: Lifetime, clientEndpoint: InetSocketAddress) {
    // Converting the Long with toInt keeps only its low 32 bits; the result is passed as the key
    // to each decrypt call.
    val key = 6172467523311L.toInt()

    // A tunnel is requested only when the connection is active and turnClientRef holds a client.
    // In every other case tunnel is null and the copied params keep the old factory.
    val tunnel = if (connection.isActive()) turnClientRef.element?.also {
      CwmSessionService.logger.debug { decrypt(599514180 - 3059, 599514180 - 14827, key) }
    }?.let { tc -> service.allocateTurnRelayFor(lifetime, tc, clientEndpoint, sessionManager, credentialsSupplier) } else null

    val udpServerRealConnectAddress = service.formatAddressFor(clientEndpoint)

    // These checks run after the suspending allocation because the lifetime or the connection may
    // have ended while it was waiting.
    if (lifetime.isNotAlive) return
    if (!connection.isActive()) return

    CwmSessionService.logger.debug {
      decrypt(599514180 - 3060, 599514180 + 615, key) + sessionInfo.descriptor().id() +
        decrypt(599514180 - 3057, -599514180 - -5678, key)
    }

    // copy keeps every other field of params unchanged. Only token, name, path and factory are
    // replaced.
    val newParams = params.copy(
      token = sessionInfo.descriptor().id(),
      name = sessionInfo.descriptor().name(),
      path = udpServerRealConnectAddress,
      factory = tunnel ?: params.factory
    )

    // The new session is created before the old definition is terminated, so an exception thrown
    // here leaves the previous connector running.
    val newSessionInfo = Connectors.ConnectorBuilder.getInstance(service.project)
      .createSession(sessionRegistry, turnCredentials, newParams, transport)

    CwmSessionService.logger.debug { decrypt(599514180 - 3058, 599514180 - 9080, key) }

    // Checking isAlive first skips the terminate call when the definition has already ended.
    if (lifetimeDefinition.isAlive) lifetimeDefinition.terminate()

    // The key and name passed here come from newSessionInfo's descriptor, not from newParams.
    Connectors.ConnectorBuilder.getInstance(service.project)
      .connect(sessionRegistry, lifetime,
         newSessionInfo.descriptor().key(),
         socketRef.element,
         turnClientRef.element, newSessionInfo.descriptor().name(), transport)
    CwmSessionService.logger.info(
      decrypt(599514180 - 3055, -599514180 - -23031, key) + newParams.name +
        decrypt(599514180 - 3056, 599514180 + 8324, key)
    )
  }

  /**
   * Both arrays are filled once, when the companion is initialised. decrypt only ever writes to
   * decoded.
   */
  private companion object {
    // Encoded string table and lazily filled cache of decoded strings
    private val encoded: Array<String?>
    /**
     * Has the same length as the encoded table, and each index refers to the same entry in both.
     */
    private val decoded: Array<String?>

    init {
      val strings = arrayOfNulls<String>(7)
      var count = 0
      // Both data strings write into one shared array through a single count, so together they may
      // yield at most seven entries.
      for ((data, firstLength, mask) in listOf(Triple("", '1', 97), Triple("", '0', 126))) {
        // The first record's length is the code of the triple's char. Each later length is read
        // from the char that follows the previous record.
        var length = firstLength.code
        var offset = -1
        while (true) {
          // Advances past the length char. On the first pass this moves offset from -1 to 0.
          offset++
          val chars = data.substring(offset, offset + length).toCharArray()
          var position = 0
          do {
            // The salt cycles with period seven, so position 7 uses the same salt as position 0.
            val salt = when (position % 7) {
              0 -> 54
              1 -> 53
              2 -> 27
              3 -> 59
              4 -> 85
              5 -> 74
              else -> 23
            }
            // XORs each char with the record's mask combined with the position's salt.
            chars[position] = (chars[position].code xor (mask xor salt)).toChar()
            position++
          } while (position < chars.size)
          strings[count++] = String(chars).intern()
          // After this step offset points at the next record's length char, or past the end of the
          // data.
          offset += length
          if (offset >= data.length) break
          length = data[offset].code
        }
      }
      encoded = strings
      decoded = arrayOfNulls(7)
    }

    /**
     * The result depends on slot and key for the index, and on seed only the first time that index
     * is decoded. Later calls return the cached string whatever seed they pass.
     */
    private fun decrypt(slot: Int, seed: Int, key: Int): String {
      // The index must land in 0..6, the size of both arrays. Any other value makes the array
      // access throw.
      val index = (slot xor key xor 0x3ebe) and 0xffff
      if (decoded[index] == null) {
        val chars = encoded[index]!!.toCharArray()
        // The shift is picked by the low byte of the entry's first char. Values 0 through 254 are
        // listed, and 255 falls to the else branch.
        val shift = when (chars[0].code and 0xff) {
          0 -> 217
          1 -> 70
          2 -> 166
          3 -> 187
          4 -> 44
          5 -> 11
          6 -> 145
          7 -> 61
          8 -> 235
          9 -> 253
          10 -> 156
          11 -> 124
          12 -> 236
          13 -> 3
          14 -> 228
          15 -> 168
          16 -> 196
          17 -> 195
          18 -> 31
          19 -> 229
          20 -> 140
          21 -> 62
          22 -> 123
          23 -> 170
          24 -> 67
          25 -> 73
          26 -> 248
          27 -> 112
          28 -> 164
          29 -> 230
          30 -> 197
          31 -> 226
          32 -> 218
          33 -> 17
          34 -> 139
          35 -> 94
          36 -> 182
          37 -> 237
          38 -> 126
          39 -> 55
          40 -> 167
          41 -> 200
          42 -> 198
          43 -> 128
          44 -> 161
          45 -> 9
          46 -> 239
          47 -> 157
          48 -> 42
          49 -> 247
          50 -> 26
          51 -> 80
          52 -> 202
          53 -> 190
          54 -> 90
          55 -> 219
          56 -> 39
          57 -> 37
          58 -> 100
          59 -> 163
          60 -> 85
          61 -> 24
          62 -> 142
          63 -> 45
          64 -> 117
          65 -> 132
          66 -> 32
          67 -> 173
          68 -> 141
          69 -> 47
          70 -> 50
          71 -> 16
          72 -> 104
          73 -> 129
          74 -> 79
          75 -> 233
          76 -> 181
          77 -> 238
          78 -> 28
          79 -> 223
          80 -> 151
          81 -> 216
          82 -> 46
          83 -> 2
          84 -> 137
          85 -> 95
          86 -> 29
          87 -> 33
          88 -> 144
          89 -> 130
          90 -> 203
          91 -> 148
          92 -> 78
          93 -> 71
          94 -> 188
          95 -> 207
          96 -> 147
          97 -> 189
          98 -> 76
          99 -> 225
          100 -> 136
          101 -> 65
          102 -> 69
          103 -> 110
          104 -> 244
          105 -> 41
          106 -> 160
          107 -> 19
          108 -> 51
          109 -> 40
          110 -> 99
          111 -> 255
          112 -> 243
          113 -> 171
          114 -> 143
          115 -> 106
          116 -> 224
          117 -> 180
          118 -> 6
          119 -> 179
          120 -> 155
          121 -> 138
          122 -> 27
          123 -> 18
          124 -> 116
          125 -> 1
          126 -> 75
          127 -> 251
          128 -> 191
          129 -> 252
          130 -> 21
          131 -> 205
          132 -> 159
          133 -> 109
          134 -> 176
          135 -> 68
          136 -> 8
          137 -> 199
          138 -> 77
          139 -> 150
          140 -> 221
          141 -> 183
          142 -> 14
          143 -> 222
          144 -> 245
          145 -> 165
          146 -> 87
          147 -> 115
          148 -> 84
          149 -> 184
          150 -> 169
          151 -> 82
          152 -> 174
          153 -> 121
          154 -> 35
          155 -> 158
          156 -> 59
          157 -> 83
          158 -> 211
          159 -> 10
          160 -> 54
          161 -> 5
          162 -> 49
          163 -> 4
          164 -> 220
          165 -> 88
          166 -> 30
          167 -> 118
          168 -> 15
          169 -> 114
          170 -> 194
          171 -> 98
          172 -> 103
          173 -> 38
          174 -> 107
          175 -> 242
          176 -> 86
          177 -> 48
          178 -> 240
          179 -> 186
          180 -> 154
          181 -> 53
          182 -> 0
          183 -> 96
          184 -> 111
          185 -> 214
          186 -> 108
          187 -> 149
          188 -> 72
          189 -> 135
          190 -> 66
          191 -> 134
          192 -> 56
          193 -> 192
          194 -> 232
          195 -> 113
          196 -> 23
          197 -> 102
          198 -> 92
          199 -> 175
          200 -> 227
          201 -> 185
          202 -> 250
          203 -> 131
          204 -> 43
          205 -> 93
          206 -> 213
          207 -> 12
          208 -> 81
          209 -> 127
          210 -> 209
          211 -> 177
          212 -> 20
          213 -> 193
          214 -> 119
          215 -> 234
          216 -> 52
          217 -> 212
          218 -> 178
          219 -> 206
          220 -> 162
          221 -> 13
          222 -> 254
          223 -> 36
          224 -> 101
          225 -> 246
          226 -> 64
          227 -> 231
          228 -> 34
          229 -> 241
          230 -> 249
          231 -> 25
          232 -> 201
          233 -> 105
          234 -> 122
          235 -> 22
          236 -> 89
          237 -> 215
          238 -> 153
          239 -> 58
          240 -> 208
          241 -> 152
          242 -> 63
          243 -> 210
          244 -> 125
          245 -> 120
          246 -> 133
          247 -> 91
          248 -> 204
          249 -> 97
          250 -> 146
          251 -> 74
          252 -> 60
          253 -> 57
          254 -> 7
          else -> 172
        }
        // Example of the wrap: a low byte of 10 with a shift of 70 gives -60, which becomes 196.
        val mixed = seed xor key
        // even takes bits 0–7 of the mixed value, less the shift, wrapped into the range 0..255.
        var even = (mixed and 0xff) - shift
        if (even < 0) even += 256
        // odd takes bits 8–15 of the mixed value, shifted and wrapped the same way.
        var odd = ((mixed and 0xffff) ushr 8) - shift
        if (odd < 0) odd += 256
        // Even and odd positions each keep their own running key.
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor even).toChar()
            // The key is rotated right by three bits within one byte and then XORed with the char
            // just decoded. Each key depends on the previous output of the same parity, so the
            // chars must be processed in order.
            even = (((even ushr 3) or (even shl 5)) xor chars[position].code) and 0xff
          } else {
            chars[position] = (chars[position].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[position].code) and 0xff
          }
        }
        // Caches the result, so later calls for this index skip decoding.
        decoded[index] = String(chars).intern()
      }
      return decoded[index]!!
    }
  }
}
