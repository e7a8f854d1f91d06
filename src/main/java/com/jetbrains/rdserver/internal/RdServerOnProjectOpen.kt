/*
 * Prepares the remote-development server once per process, when a project opens. It routes rd
 * logging through the IDE logger, starts the rd coroutine host, installs a server EDT invocation
 * manager and turns on balloons in headless mode. It then reads two system properties: a port,
 * which starts the listener service on the project's lifetime, or a file path, which receives a
 * session join link from the session service. Setting both is rejected. Every property name and
 * log message comes from the companion's decode, which reads a string table built when the class
 * loads and caches each result by slot.
 */
package com.jetbrains.rdserver.internal

import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.RdCoroutineHost
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.refactoring.rename.inplace.InplaceRefactoring
import com.intellij.util.ui.EdtInvocationManager
import com.jetbrains.rd.platform.codeWithMe.users.CodeWithMeSystemSettings
import com.jetbrains.rd.platform.util.IdeaRdLoggerFactor
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.Statics
import com.jetbrains.rdserver.connection2.CwmSessionService
import com.jetbrains.rdserver.admission.ListenerService
import com.jetbrains.rdserver.admission.SessionTracker
import com.jetbrains.rdserver.ui.RdServerEdtInvocationManager
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.path.writeText
import kotlin.text.toIntOrNull

/**
 * The platform calls execute after a project opens; the state that makes the work run once sits in
 * the companion, so it is shared by every project in the process.
 */
internal class RdServerOnProjectOpen : ProjectActivity {
  companion object {
    // Seed for the scrambled strings decoded while the class is initialised
    private const val STRING_TABLE_SEED = 115332949491881L

    // Scrambled string table and the cache of its decoded entries
    private val scrambledStrings: Array<String?> = loadScrambledStrings()

    /**
     * Cache parallel to scrambledStrings: a slot stays null until decode first resolves it, and
     * both arrays have 24 entries, so every slot that decode computes must be below 24.
     */
    private val decodedStrings: Array<String?> = arrayOfNulls(24)

    /**
     * Being a JvmField in the companion, this is exposed as a static field of the outer class.
     */
    @JvmField
    val listenOnProjectOpenPortProperty: String = decode(-192703283, -192685583, STRING_TABLE_SEED.toInt())

    private val createSessionJoinLinkFileOnProjectOpenProperty: String = decode(-192703284, -192677805, STRING_TABLE_SEED.toInt())

    private val logger: Logger = Logger.getInstance(RdServerOnProjectOpen::class.java)

    /**
     * Shared by all instances; the first execute flips it to true and it is never reset, so a
     * failed setup is not retried on later project opens.
     */
    private val initiatedListening = AtomicBoolean(false)

    // Two blobs; the first entry of each is 43 chars long, every later entry is preceded by its length char
    private fun loadScrambledStrings(): Array<String?> {
      // Entries are filled in order across both blobs, so the second blob's entries follow the
      // first blob's in the shared count.
      val strings = arrayOfNulls<String>(24)
      var count = 0
      for ((blob, key) in listOf("" to 91, "" to 71)) {
        var chunkLength = 43
        // Starting at -1 lets the increment at the top of the loop land the first chunk at offset
        // 0; on later passes the same increment steps over the length character.
        var pos = -1
        while (true) {
          pos++
          strings[count++] = unscramble(blob.substring(pos, pos + chunkLength), key)
          pos += chunkLength
          // Reaching the blob's end right after a chunk ends that blob; otherwise the character at
          // pos gives the next chunk's length.
          if (pos >= blob.length) {
            break
          }
          chunkLength = blob[pos].code
        }
      }
      return strings
    }

    private fun unscramble(chunk: String, key: Int): String {
      val chars = chunk.toCharArray()
      for (i in chars.indices) {
        // The mask repeats every seven characters, so index 9 uses the same mask as index 2.
        val mask = when (i % 7) {
          0 -> 73
          1 -> 26
          2 -> 39
          3 -> 36
          4 -> 126
          5 -> 92
          else -> 37
        }
        chars[i] = (chars[i].code xor (key xor mask)).toChar()
      }
      // Interning makes equal decoded strings share one instance.
      return String(chars).intern()
    }

    // Decodes an entry of the scrambled string table once and caches the result
    private fun decode(index: Int, salt: Int, seed: Int): String {
      // The slot index is folded to 16 bits; an index and seed that land outside the 24 entries
      // would fail on the array lookup.
      val slot = (index xor seed xor 0xffffd472.toInt()) and 0xffff
      decodedStrings[slot]?.let { return it }
      // The first character of the stored entry picks the offset that both running keys are
      // shifted down by.
      val chars = scrambledStrings[slot]!!.toCharArray()
      val offset = offsetFor(chars[0].code and 0xff)
      val mixed = salt xor seed
      // The low byte of salt xor seed starts the even-position key, and the next byte starts the
      // odd-position key; after subtracting the offset each is wrapped into 0..255, so a byte of
      // 10 with an offset of 30 becomes 236.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // After each character the key is rotated right by three bits within a byte and mixed
          // with the character just produced, so every output depends on all earlier characters of
          // the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }

    /**
     * Lookup from a byte value to the offset used by decode; any value the branches do not list,
     * including 255, falls through to the final case.
     */
    private fun offsetFor(value: Int): Int = when (value) {
      0 -> 147; 1 -> 140; 2 -> 116; 3 -> 159; 4 -> 206; 5 -> 220; 6 -> 25; 7 -> 157
      8 -> 148; 9 -> 82; 10 -> 245; 11 -> 9; 12 -> 207; 13 -> 163; 14 -> 42; 15 -> 15
      16 -> 45; 17 -> 189; 18 -> 122; 19 -> 71; 20 -> 113; 21 -> 230; 22 -> 1; 23 -> 118
      24 -> 241; 25 -> 135; 26 -> 242; 27 -> 217; 28 -> 51; 29 -> 193; 30 -> 124; 31 -> 96
      32 -> 123; 33 -> 155; 34 -> 75; 35 -> 100; 36 -> 209; 37 -> 52; 38 -> 139; 39 -> 237
      40 -> 3; 41 -> 121; 42 -> 32; 43 -> 70; 44 -> 221; 45 -> 93; 46 -> 224; 47 -> 210
      48 -> 172; 49 -> 107; 50 -> 233; 51 -> 254; 52 -> 14; 53 -> 2; 54 -> 219; 55 -> 119
      56 -> 67; 57 -> 197; 58 -> 200; 59 -> 36; 60 -> 28; 61 -> 43; 62 -> 66; 63 -> 223
      64 -> 153; 65 -> 243; 66 -> 250; 67 -> 112; 68 -> 95; 69 -> 252; 70 -> 178; 71 -> 88
      72 -> 213; 73 -> 248; 74 -> 138; 75 -> 205; 76 -> 171; 77 -> 186; 78 -> 244; 79 -> 89
      80 -> 102; 81 -> 249; 82 -> 166; 83 -> 21; 84 -> 215; 85 -> 150; 86 -> 115; 87 -> 185
      88 -> 239; 89 -> 152; 90 -> 22; 91 -> 125; 92 -> 33; 93 -> 85; 94 -> 154; 95 -> 77
      96 -> 18; 97 -> 59; 98 -> 83; 99 -> 179; 100 -> 44; 101 -> 234; 102 -> 235; 103 -> 74
      104 -> 101; 105 -> 126; 106 -> 142; 107 -> 16; 108 -> 117; 109 -> 19; 110 -> 90; 111 -> 165
      112 -> 143; 113 -> 23; 114 -> 34; 115 -> 99; 116 -> 39; 117 -> 76; 118 -> 81; 119 -> 53
      120 -> 106; 121 -> 26; 122 -> 174; 123 -> 20; 124 -> 10; 125 -> 240; 126 -> 225; 127 -> 177
      128 -> 195; 129 -> 130; 130 -> 111; 131 -> 208; 132 -> 97; 133 -> 196; 134 -> 0; 135 -> 164
      136 -> 216; 137 -> 184; 138 -> 151; 139 -> 60; 140 -> 91; 141 -> 218; 142 -> 80; 143 -> 161
      144 -> 149; 145 -> 69; 146 -> 251; 147 -> 38; 148 -> 79; 149 -> 134; 150 -> 173; 151 -> 63
      152 -> 212; 153 -> 228; 154 -> 194; 155 -> 50; 156 -> 46; 157 -> 12; 158 -> 47; 159 -> 68
      160 -> 8; 161 -> 227; 162 -> 181; 163 -> 137; 164 -> 108; 165 -> 255; 166 -> 54; 167 -> 49
      168 -> 55; 169 -> 30; 170 -> 105; 171 -> 104; 172 -> 128; 173 -> 131; 174 -> 98; 175 -> 203
      176 -> 169; 177 -> 214; 178 -> 86; 179 -> 229; 180 -> 211; 181 -> 253; 182 -> 13; 183 -> 246
      184 -> 187; 185 -> 170; 186 -> 120; 187 -> 56; 188 -> 167; 189 -> 73; 190 -> 232; 191 -> 141
      192 -> 58; 193 -> 231; 194 -> 87; 195 -> 158; 196 -> 127; 197 -> 182; 198 -> 162; 199 -> 183
      200 -> 146; 201 -> 180; 202 -> 175; 203 -> 198; 204 -> 6; 205 -> 204; 206 -> 109; 207 -> 133
      208 -> 192; 209 -> 41; 210 -> 226; 211 -> 160; 212 -> 72; 213 -> 144; 214 -> 132; 215 -> 29
      216 -> 84; 217 -> 94; 218 -> 4; 219 -> 201; 220 -> 27; 221 -> 202; 222 -> 190; 223 -> 236
      224 -> 57; 225 -> 48; 226 -> 40; 227 -> 114; 228 -> 5; 229 -> 238; 230 -> 168; 231 -> 136
      232 -> 247; 233 -> 7; 234 -> 176; 235 -> 37; 236 -> 110; 237 -> 188; 238 -> 145; 239 -> 103
      240 -> 222; 241 -> 17; 242 -> 64; 243 -> 199; 244 -> 78; 245 -> 191; 246 -> 11; 247 -> 129
      248 -> 61; 249 -> 35; 250 -> 31; 251 -> 65; 252 -> 156; 253 -> 92; 254 -> 62
      else -> 24
    }
  }

  override suspend fun execute(project: Project) {
    // getAndSet makes the check and the flip one atomic step, so even concurrent project opens run
    // the body at most once.
    if (initiatedListening.getAndSet(true)) {
      return
    }
    // Seed for the scrambled strings of this method
    val seed = 7259722062535L.toInt()
    try {
      // Route rd logging through the IDE logger.
      Statics.of(ILoggerFactory::class).push(IdeaRdLoggerFactor)

      // These global settings are installed before any listener or session work below depends on
      // them.
      RdCoroutineHost.initAsync()

      EdtInvocationManager.setEdtInvocationManager(RdServerEdtInvocationManager())

      InplaceRefactoring.setShowBalloonInHeadlessMode(true)

      // A value that is not a whole number becomes null and is treated as unset.
      val listenOnPort = System.getProperty(decode(-1227339480 - -1421, 1227339480 + 15209, seed))?.toIntOrNull()
      // A relative path is resolved against the process working directory.
      val createSessionJoinLinkOnPath = System.getProperty(decode(-1227339480 - -1420, -1227339480 - 16295, seed))?.let { Path.of(it).toAbsolutePath() }

      if (listenOnPort != null && createSessionJoinLinkOnPath != null) {
        // The exception is caught at the end of this method and logged, so with both properties
        // set nothing is started.
        throw IllegalStateException(decode(-1227339480 - -1423, 1227339480 + 5567, seed))
      }

      // -- Listen on port --

      if (listenOnPort != null) {
        logger.info(decode(-1227339480 - -1422, -1227339480 - 6403, seed) + listenOnPort)
        // The listener is bound to the project's lifetime and uses the connection host from the
        // project's session tracker.
        service<ListenerService>().start(
            project.lifetime,
            SessionTracker.forProject(project).connectionHost,
            port = listenOnPort
          )
      }

      // -- createSessionJoinLinkOnPath --

      val sessionJoinLinkPath = createSessionJoinLinkOnPath
      // Without a path, setup ends here; a listener started above keeps running.
      if (sessionJoinLinkPath == null) {
        return
      }

      logger.info(decode(-1227339480 - -1417, -1227339480 - 7322, seed) + sessionJoinLinkPath)

      // Remove existing file on the path: move it to a temp file, then delete that
      if (Files.exists(sessionJoinLinkPath)) {
        logger.info("$sessionJoinLinkPath${decode(-1227339480 - -1416, -1227339480 - 12597, seed)}")

        // The temporary file is created next to the target, in the same directory, and
        // createTempFile already creates it on disk.
        val tempPath = Files.createTempFile(sessionJoinLinkPath.parent, "", decode(-1227339480 - -1419, -1227339480 - 5164, seed))
          .toAbsolutePath()

        // REPLACE_EXISTING is needed because the temporary file already exists; without it the
        // move would fail.
        Files.move(sessionJoinLinkPath, tempPath, StandardCopyOption.REPLACE_EXISTING)
        logger.info(decode(-1227339480 - -1428, -1227339480 - -7642, seed) + sessionJoinLinkPath +
                    decode(-1227339480 - -1431, 1227339480 - 11131, seed) + tempPath)
        Files.delete(tempPath)
        logger.info(decode(-1227339480 - -1430, 1227339480 + 12875, seed) + tempPath)
      }

      // Create a new file and write to it

      val lobbyUrl = CodeWithMeSystemSettings.lobbyUrl
      // The stored lobby URL is replaced only when it may be edited and still equals the default;
      // an error is logged when that happens.
      if (lobbyUrl.isEditable) {
        if (lobbyUrl.serverURL == CodeWithMeSystemSettings.DEFAULT_LOBBY_URL) {
          logger.error(decode(-1227339480 - -1425, 1227339480 + 3224, seed))
          val URI_WHEN_PROPERTIES_UNSET: URI = URI(decode(-1227339480 - -1424, -1227339480 - -13215, seed))
          CodeWithMeSystemSettings.setLobbyUrlToPropertiesComponent(URI_WHEN_PROPERTIES_UNSET)
        }
      }
      logger.info(decode(-1227339480 - -1427, 1227339480 - 2497, seed) + lobbyUrl.serverURL)
      // Waits at most one minute for the relay URI; a timeout or a failed future throws, and the
      // catch below logs it.
      val sessionLink = CwmSessionService.getInstance(project).getRelayUriAsync()
        .toCompletableFuture().get(1, TimeUnit.MINUTES)

      logger.info(decode(-1227339480 - -1426, -1227339480 - 14443, seed) + sessionLink +
                  decode(-1227339480 - -1405, 1227339480 + 13947, seed) + sessionJoinLinkPath)
      // Creates the file or truncates it, then writes the link as UTF-8 text.
      sessionJoinLinkPath.writeText(sessionLink.toString())
      logger.info(decode(-1227339480 - -1407, 1227339480 + 13077, seed) + sessionLink +
                  decode(-1227339480 - -1406, -1227339480 - -8498, seed) + sessionJoinLinkPath)

    } catch(e: Throwable) {
      // Every failure, including the conflict check above, is logged here and not rethrown, so
      // project opening continues without the listener or the link file.
      Logger.getInstance(javaClass).error(decode(-1227339480 - -1401, -1227339480 - 1352, seed) + e.message, e)
    }
  }
}
