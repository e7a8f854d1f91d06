/*
 * Receives events from a java.net.http WebSocket linked to a relay and turns them into actions on
 * a shared ModelHolder. Open, text and close callbacks hand their work to the application thread
 * through invokeLater with ModalityState.any(), while pings are only traced and pongs also reset
 * the shared attempts counter. Text frames drive a small handshake: one fixed message marks the
 * holder authorized, and each later message names a relay path that becomes a
 * WebSocketStreamTransport handed to the connection host. Close and error both terminate the given
 * lifetime and report a disconnect for sessionId. Log texts and handshake messages come from a
 * string table that decrypt unpacks lazily.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.diagnostic.logger
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.ConnectionKind
import com.jetbrains.rd.platform.codeWithMe.protocol.WebSocketStreamTransport
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.net.URI
import java.net.http.WebSocket
import java.nio.ByteBuffer
import java.util.concurrent.CompletionStage
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

/**
 * attempts is a mutable cell shared with whoever created the listener, so writes here are visible
 * to them; lifetime is terminated by this listener on close or error, and sessionId is only
 * forwarded to disconnect handling.
 */
class WsClientListener(private val modelHolder: ModelHolder,
                       private val attempts: Ref.IntRef,
                       private val lifetime: LifetimeDefinition,
                       private val sessionId: Int) : WebSocket.Listener {
  override fun onOpen(webSocket: WebSocket) {
    // onSocketOpen does not run on the socket callback thread but is queued for the application
    // thread, and ModalityState.any() lets it run even while a modal dialog is open.
    application.invokeLater({ onSocketOpen(modelHolder, webSocket) }, ModalityState.any())
    // The default Listener implementation requests the next message; without this call no further
    // callbacks would arrive.
    super.onOpen(webSocket)
  }

  override fun onPing(webSocket: WebSocket?, message: ByteBuffer?): CompletionStage<*>? {
    // Long.toInt keeps only the low 32 bits, and the result is the key that every decrypt call in
    // this method mixes into its index and salt.
    val key = 100287124955433L.toInt()
    if (LOG.isTraceEnabled) {
      // Charset.decode reads the buffer from its position to its limit and advances the position,
      // so tracing consumes the payload; a null payload logs a fixed text instead.
      val text: Any = if (message != null) Charsets.UTF_8.decode(message) else decrypt(361411538, 361412892, key)
      LOG.trace(decrypt(361411537, 361429378, key) + text)
    }
    return super.onPing(webSocket, message)
  }

  override fun onPong(webSocket: WebSocket?, message: ByteBuffer?): CompletionStage<*>? {
    val key = 388798752078L.toInt()
    // Any pong resets the shared counter to zero, whether or not tracing is on.
    attempts.element = 0
    if (LOG.isTraceEnabled) {
      val text: Any = if (message != null) Charsets.UTF_8.decode(message) else decrypt(2043279287, -2043262436, key)
      LOG.trace(decrypt(2043279280, 2043263415, key) + text)
    }
    return super.onPong(webSocket, message)
  }

  override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
    val key = 137648264770929L.toInt()
    // Only whole text messages are accepted: a frame with last set to false makes require throw
    // IllegalArgumentException here rather than being buffered.
    require(last) { decrypt(1142105996, -1142099392, key) }
    // A String copy is taken now so the deferred task does not read data after this callback has
    // returned.
    val message = data.toString()
    application.invokeLater({ handleMessage(message, modelHolder) }, ModalityState.any())
    return super.onText(webSocket, data, last)
  }

  override fun onBinary(webSocket: WebSocket, data: ByteBuffer, last: Boolean): CompletionStage<*>? {
    val key = 32577481718189L.toInt()
    val myUrl = ModelHolder.getRelayUri(modelHolder)
    val text = decrypt(-154768546, 154787268, key) + myUrl + decrypt(-154768547, 154770618, key)
    when {
      // Unexpected binary frames are reported through LOG.error in EAP, internal or unit-test runs
      // and only as a warning otherwise; the payload itself is never read.
      application.isEAP || application.isInternal || application.isUnitTestMode -> LOG.error(text)
      else -> LOG.warn(text)
    }
    return super.onBinary(webSocket, data, last)
  }

  override fun onClose(webSocket: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
    // The lifetime is ended at once on the callback thread, before handleClose is queued, so it is
    // already terminated when handleClose runs.
    lifetime.terminate()
    application.invokeLater({ handleClose(modelHolder, statusCode, reason, sessionId) }, ModalityState.any())
    return super.onClose(webSocket, statusCode, reason)
  }

  override fun onError(webSocket: WebSocket, ex: Throwable?) {
    val key = 95056864317747L.toInt()
    lifetime.terminate()
    LOG.warn(decrypt(-648133691, -648140462, key) + ModelHolder.getRelayUri(modelHolder) + "", ex)
    // Unlike onClose, the disconnect is reported directly on the callback thread rather than
    // through invokeLater.
    ModelHolder.handleDisconnect(modelHolder, sessionId)
    super.onError(webSocket, ex)
  }

  companion object {
    private val LOG = logger<WsClientListener>()

    private val ENCRYPTED_STRINGS: Array<String?>
    private val DECRYPTED_STRINGS: Array<String?>

    // Unpacks the two encoded string tables; each chunk is preceded by its length
    init {
      // Both tables are unpacked into this one 32-slot array in order, with count running on
      // across them, so the second table's entries follow the first's.
      val strings = arrayOfNulls<String>(32)
      var count = 0
      var data = ""
      var length = data.length
      var chunkLength = 9
      var pos = -1
      var tableKey = 42
      var secondTable = false
      while (true) {
        pos++
        val chars = data.substring(pos, pos + chunkLength).toCharArray()
        var j = 0
        do {
          // Each char is XORed with tableKey XOR a mask chosen by its position modulo 7, so chars
          // 0 and 7 of a chunk share a mask.
          val mask = when (j % 7) {
            0 -> 50
            1 -> 109
            2 -> 73
            3 -> 41
            4 -> 21
            5 -> 114
            else -> 3
          }
          chars[j] = (chars[j].code xor (tableKey xor mask)).toChar()
          j++
        }
        while (j < chars.size)
        strings[count++] = String(chars).intern()
        pos += chunkLength
        if (pos < length) {
          // The char right after a chunk holds the next chunk's length; pos points at it here and
          // the pos++ at the top of the loop skips past it.
          chunkLength = data[pos].code
          continue
        }
        // When the first table runs out, the loop restarts on the second with its own chunk length
        // and tableKey; running out of the second ends the loop.
        if (secondTable) break
        data = ""
        length = data.length
        chunkLength = 8
        pos = -1
        tableKey = 65
        secondTable = true
      }
      ENCRYPTED_STRINGS = strings
      // Starts as 32 empty slots that decrypt fills on demand.
      DECRYPTED_STRINGS = arrayOfNulls(32)
    }

    // Decodes and caches an entry of the string table
    private fun decrypt(id: Int, salt: Int, key: Int): String {
      // Only the low 16 bits of id XOR key XOR the constant form the index, so any combination
      // giving 32 or more makes the array access throw.
      val index = (id xor key xor 0xffffd2fa.toInt()) and 0xffff
      // Each slot is decoded once; later calls with the same index return the cached interned
      // String.
      if (DECRYPTED_STRINGS[index] == null) {
        val chars = ENCRYPTED_STRINGS[index]!!.toCharArray()
        // The low byte of the entry's first char picks a seed from this fixed table, with 255
        // falling to the else branch.
        val seed = when (chars[0].code and 0xff) {
          0 -> 249; 1 -> 25; 2 -> 107; 3 -> 74; 4 -> 227; 5 -> 98; 6 -> 119; 7 -> 18; 8 -> 122; 9 -> 216
          10 -> 79; 11 -> 80; 12 -> 145; 13 -> 126; 14 -> 193; 15 -> 48; 16 -> 87; 17 -> 62; 18 -> 246; 19 -> 2
          20 -> 49; 21 -> 214; 22 -> 144; 23 -> 32; 24 -> 31; 25 -> 8; 26 -> 15; 27 -> 215; 28 -> 167; 29 -> 33
          30 -> 136; 31 -> 197; 32 -> 115; 33 -> 162; 34 -> 43; 35 -> 52; 36 -> 169; 37 -> 186; 38 -> 170; 39 -> 22
          40 -> 172; 41 -> 226; 42 -> 205; 43 -> 11; 44 -> 24; 45 -> 10; 46 -> 91; 47 -> 200; 48 -> 135; 49 -> 188
          50 -> 58; 51 -> 219; 52 -> 13; 53 -> 138; 54 -> 221; 55 -> 112; 56 -> 4; 57 -> 139; 58 -> 100; 59 -> 175
          60 -> 109; 61 -> 231; 62 -> 153; 63 -> 217; 64 -> 21; 65 -> 190; 66 -> 245; 67 -> 207; 68 -> 5; 69 -> 88
          70 -> 94; 71 -> 199; 72 -> 86; 73 -> 131; 74 -> 99; 75 -> 171; 76 -> 173; 77 -> 239; 78 -> 17; 79 -> 191
          80 -> 7; 81 -> 60; 82 -> 248; 83 -> 75; 84 -> 141; 85 -> 202; 86 -> 163; 87 -> 212; 88 -> 134; 89 -> 224
          90 -> 230; 91 -> 3; 92 -> 59; 93 -> 181; 94 -> 28; 95 -> 157; 96 -> 148; 97 -> 47; 98 -> 93; 99 -> 192
          100 -> 198; 101 -> 101; 102 -> 184; 103 -> 156; 104 -> 223; 105 -> 209; 106 -> 113; 107 -> 225; 108 -> 195; 109 -> 183
          110 -> 46; 111 -> 6; 112 -> 111; 113 -> 201; 114 -> 69; 115 -> 14; 116 -> 213; 117 -> 63; 118 -> 12; 119 -> 250
          120 -> 36; 121 -> 228; 122 -> 194; 123 -> 151; 124 -> 120; 125 -> 204; 126 -> 0; 127 -> 68; 128 -> 39; 129 -> 37
          130 -> 132; 131 -> 83; 132 -> 51; 133 -> 161; 134 -> 244; 135 -> 130; 136 -> 164; 137 -> 35; 138 -> 96; 139 -> 117
          140 -> 208; 141 -> 150; 142 -> 237; 143 -> 110; 144 -> 30; 145 -> 232; 146 -> 242; 147 -> 19; 148 -> 142; 149 -> 254
          150 -> 236; 151 -> 123; 152 -> 177; 153 -> 128; 154 -> 251; 155 -> 116; 156 -> 42; 157 -> 95; 158 -> 247; 159 -> 70
          160 -> 54; 161 -> 97; 162 -> 180; 163 -> 233; 164 -> 64; 165 -> 103; 166 -> 253; 167 -> 166; 168 -> 34; 169 -> 41
          170 -> 160; 171 -> 76; 172 -> 61; 173 -> 241; 174 -> 220; 175 -> 1; 176 -> 82; 177 -> 78; 178 -> 155; 179 -> 55
          180 -> 56; 181 -> 121; 182 -> 129; 183 -> 44; 184 -> 9; 185 -> 174; 186 -> 196; 187 -> 179; 188 -> 105; 189 -> 26
          190 -> 108; 191 -> 154; 192 -> 45; 193 -> 72; 194 -> 206; 195 -> 53; 196 -> 149; 197 -> 67; 198 -> 159; 199 -> 218
          200 -> 38; 201 -> 158; 202 -> 133; 203 -> 106; 204 -> 185; 205 -> 65; 206 -> 178; 207 -> 92; 208 -> 40; 209 -> 104
          210 -> 71; 211 -> 137; 212 -> 90; 213 -> 147; 214 -> 229; 215 -> 243; 216 -> 124; 217 -> 211; 218 -> 66; 219 -> 23
          220 -> 222; 221 -> 16; 222 -> 203; 223 -> 114; 224 -> 125; 225 -> 234; 226 -> 85; 227 -> 89; 228 -> 73; 229 -> 140
          230 -> 118; 231 -> 146; 232 -> 182; 233 -> 168; 234 -> 255; 235 -> 27; 236 -> 189; 237 -> 240; 238 -> 165; 239 -> 57
          240 -> 238; 241 -> 187; 242 -> 127; 243 -> 50; 244 -> 84; 245 -> 176; 246 -> 29; 247 -> 235; 248 -> 210; 249 -> 20
          250 -> 252; 251 -> 81; 252 -> 77; 253 -> 102; 254 -> 152
          else -> 143
        }
        val mixed = salt xor key
        // Two starting keys come from salt XOR key, its low byte and its second byte, each minus
        // the seed and wrapped into 0..255; for example a low byte of 10 with seed 30 gives -20,
        // then 236.
        var evenKey = (mixed and 0xff) - seed
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - seed
        if (oddKey < 0) oddKey += 256
        // Even and odd positions use separate rolling keys: after each char is decoded, its key is
        // rotated right by 3 within a byte and XORed with the decoded char, so each output depends
        // on the earlier chars of the same parity.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        DECRYPTED_STRINGS[index] = String(chars).intern()
      }
      return DECRYPTED_STRINGS[index]!!
    }

    private fun onSocketOpen(modelHolder: ModelHolder, socket: WebSocket) {
      val key = 104503947071203L.toInt()
      LOG.info(decrypt(1197169686, -1197171468, key) + ModelHolder.getRelayUri(modelHolder))
      val bytes = decrypt(1197169673, -1197153776, key).toByteArray(Charsets.UTF_8)
      // The fixed text, encoded as UTF-8, goes out as one complete binary frame, and only while
      // the holder's lifetime is alive.
      ModelHolder.getLifetime(modelHolder).executeIfAlive {
        socket.sendBinary(ByteBuffer.wrap(bytes), true)
      }
    }

    private fun handleMessage(message: String, holder: ModelHolder) {
      val key = 42950882122156L.toInt()
      LOG.info(decrypt(-1209169086, 1209147528, key) + message)
      // Exactly one decoded constant is treated as the authorization message; every other text
      // goes to the else branch.
      when (message) {
        decrypt(-1209169085, -1209161074, key) -> {
          LOG.info(decrypt(-1209169088, -1209166829, key) + ModelHolder.getRelayUri(holder))
          // A second authorization message is logged as an error and ignored, so onAuthPassed runs
          // at most once per holder.
          if (ModelHolder.isAuthorized(holder)) {
            LOG.error(decrypt(-1209169087, -1209163210, key) + ModelHolder.getRelayUri(holder))
            return
          }
          ModelHolder.setAuthorized(holder, true)
          // The flag is set before the callback runs, so anything the callback triggers already
          // sees the holder as authorized.
          ModelHolder.getOnAuthPassed(holder).invoke()
        }
        else -> {
          // Any relay message that arrives before authorization is logged and dropped without
          // connecting.
          if (!ModelHolder.isAuthorized(holder)) {
            LOG.error(decrypt(-1209169074, -1209145034, key) + ModelHolder.getRelayUri(holder))
            return
          }
          // No separator is inserted: base URL B and message M give BM.
          val url = ModelHolder.getBaseUrl(holder) + "" + message
          LOG.info(decrypt(-1209169073, 1209171110, key) + message + decrypt(-1209169076, 1209143552, key) + url)

          // The same prefixed id names the transport and the connection passed to connect.
          val relayId = decrypt(-1209169075, -1209145518, key) + message
          val transport = WebSocketStreamTransport(ModelHolder.getLifetime(holder),
                                                   URI(url), ModelHolder.getHttpClient(holder), relayId)
          // The connection is bound to the holder's lifetime, uses EdtScheduler and is tagged as a
          // WsRelay connection under the holder's session name.
          ModelHolder.getConnectionHost(holder).connect(ModelHolder.getLifetime(holder), transport, EdtScheduler, relayId,
                                                            ConnectionKind.WsRelay, ModelHolder.getSessionName(holder))
        }
      }
    }

    private fun handleClose(modelHolder: ModelHolder, statusCode: Int, reason: String, sessionId: Int) {
      val key = 139092277934380L.toInt()
      LOG.info(decrypt(237956043, -237928672, key) + ModelHolder.getRelayUri(modelHolder)
               + decrypt(237956040, 237947203, key) + statusCode
               + decrypt(237956041, -237957061, key) + reason)
      // The disconnect is reported only after the close has been logged, on the application
      // thread.
      ModelHolder.handleDisconnect(modelHolder, sessionId)
    }
  }
}
