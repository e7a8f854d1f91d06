/*
 * Opens a server socket channel on a given or loopback address, binds it to a given or chosen
 * port, and starts a daemon thread that runs ConnectionAcceptLoop with that channel. start fills
 * in the defaults, and bindServer binds the channel and reads back the real port. Both the channel
 * and the thread are handed to the caller's Lifetime through termination handlers. When binding
 * fails with BindException, probePort first logs, on Linux only, which process ids hold the port,
 * using runSafely so that lookup failures are logged rather than thrown. Log texts come from a
 * companion string table that init fills once and decodeString decodes lazily, one slot at a time.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.components.Service
import com.intellij.openapi.diagnostic.ControlFlowException
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.SystemInfo
import com.jetbrains.rd.platform.codeWithMe.util.NetUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.runBlocking
import java.net.BindException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.StandardSocketOptions
import java.nio.channels.ServerSocketChannel
import java.util.concurrent.CancellationException
import kotlin.concurrent.thread

/**
 * The class holds no per-call state besides a constant, so each start call opens its own channel
 * and thread, and one instance can serve several listeners with separate lifetimes.
 */
@Service
class ListenerService {
    /**
     * Passed to NetUtil.findFirstAvailablePort only when the caller gives no port; a supplied
     * port, including 0, bypasses it.
     */
    private val defaultPort = 5990

    /**
     * Fills in the defaults and delegates to bindServer. The returned pair is the address used and
     * the port actually bound, which differs from the request when 0 is passed.
     */
    fun start(lifetime: Lifetime,
              connectionManager: ConnectionHost,
              address: InetAddress? = null,
              port: Int? = null,
              autoAcceptConnection: Boolean = false,
              acceptAnySession: Boolean = false,
              sessionTokenProvider: () -> Pair<String, ByteArray?> = DefaultSessionTokenProvider): Pair<InetAddress, Int> {
        // A null address means the loopback address, so by default the socket listens only on the
        // local machine.
        val effectiveAddress = address ?: Inet4Address.getLoopbackAddress()
        // The elvis operator reacts only to null, so a passed 0 reaches bind unchanged and asks
        // the system for an ephemeral port.
        val effectivePort = port ?: NetUtil.findFirstAvailablePort(effectiveAddress, defaultPort)
        return bindServer(lifetime,
            effectivePort,
            connectionManager,
            autoAcceptConnection,
            acceptAnySession,
            effectiveAddress,
            sessionTokenProvider)
    }

    private fun bindServer(lifetime: Lifetime,
                           port: Int,
                           connectionManager: ConnectionHost,
                           autoAcceptConnection: Boolean,
                           acceptAnySession: Boolean,
                           address: InetAddress,
                           sessionTokenProvider: () -> Pair<String, ByteArray?>): Pair<InetAddress, Int> {
        // Long.toInt keeps only the low 32 bits, and the result is the keyBits argument for every
        // decodeString call in this method.
        val key = 76450451338461L.toInt()
        // When port is 0 or negative, only the first text is logged, because no specific port
        // number is known before binding.
        LOG.info(decodeString(-33422850 + -(-17199 and 0xFFFF), -33422850 + -(-5901 and 0xFFFF), key) +
            (if (port <= 0) "" else decodeString(-33422850 + -(-17200 and 0xFFFF), 33422850 + (-6464 and 0xFFFF), key) + port))
        val serverSocketChannel: ServerSocketChannel = ServerSocketChannel.open()
        // This option must be set before bind to take effect; it lets the port be rebound while
        // earlier connections on it are still closing.
        serverSocketChannel.setOption(StandardSocketOptions.SO_REUSEADDR, true)
        val listenSocketAddress = InetSocketAddress(address, port)
        try {
            // With port 0 the system assigns a free port here; with a port already in use, this
            // throws BindException.
            serverSocketChannel.bind(listenSocketAddress)
        } catch (e: BindException) {
            // Diagnostics only: runBlocking holds this thread until probePort finishes logging,
            // then the original exception is rethrown unchanged, so the caller still sees the bind
            // failure.
            runBlocking { probePort(listenSocketAddress) }
            throw e
        }
        // The port is read back from the channel so the real port is known even when 0 was
        // requested; for example, a request for port 0 may come back as 53211.
        val localAddress = serverSocketChannel.localAddress as InetSocketAddress
        val acceptedPort = localAddress.port
        // Registered right after a successful bind, so the channel's handler is tied to lifetime
        // termination before any connection is accepted.
        lifetime.onTermination(ChannelTerminationHandler(serverSocketChannel))
        LOG.info(decodeString(-33422850 + -(-17189 and 0xFFFF), 33422850 + (-31947 and 0xFFFF), key) + localAddress.hostString + "" + acceptedPort)

        // The thread is a daemon, so the JVM can exit without waiting on it. The loop receives the
        // bound channel, the real port, and the caller's flags and token provider unchanged.
        val thread = thread(name = decodeString(-33422850 + -(-17188 and 0xFFFF), 33422850 + (-24604 and 0xFFFF), key), isDaemon = true,
            block = ConnectionAcceptLoop(acceptedPort, lifetime, serverSocketChannel, autoAcceptConnection, acceptAnySession, connectionManager, sessionTokenProvider))
        // Registered after the thread is created, so ending the lifetime runs ThreadStopper as
        // well as the channel handler registered earlier.
        lifetime.onTermination(ThreadStopper(thread))
        // Returns the requested address rather than localAddress.address, so a wildcard address is
        // reported as given, paired with the port actually bound.
        return Pair(address, acceptedPort)
    }

    /**
     * Called after a failed bind to log which processes hold the port. Both lookups go through
     * runSafely, so their failures are logged instead of thrown. The method returns early off
     * Linux or for a non-positive port.
     */
    internal suspend fun probePort(address: InetSocketAddress) {
        // The low 32 bits of the literal serve as keyBits for every text this method logs.
        val key = 116312258107592L.toInt()
        val port = address.port
        if (!SystemInfo.isLinux) {
            // Off Linux the lookup is skipped after a single info line.
            LOG.info(decodeString(-248770860 - -6752, -248770860 - -16625, key))
            return
        }
        // A port of 0 or below names no specific port, so there is nothing to look up.
        if (port <= 0) {
            LOG.warn(decodeString(-248770860 - -6753, 248770860 - 21725, key) + port)
            return
        }

        // Null here means the lookup threw and runSafely already logged the exception; an empty
        // list is a separate case, handled next.
        val occupiedPids: List<Int>? = runSafely(PortPidsLambda(port))
        if (occupiedPids == null) {
            LOG.warn(decodeString(-248770860 - -6750, -248770860 - -8135, key) + port + decodeString(-248770860 - -6751, 248770860 - 16837, key))
            return
        }
        if (occupiedPids.isEmpty()) {
            LOG.warn(decodeString(-248770860 - -6748, -248770860 - -21971, key) + port)
            return
        }

        // One summary line lists all pids, joined by commas through joinToString, before one line
        // per pid follows.
        LOG.info(decodeString(-248770860 - -6749, -248770860 - 2808, key) + port + decodeString(-248770860 - -6746, 248770860 - 28972, key) + occupiedPids.joinToString())
        for (pid in occupiedPids) {
            LOG.warn(port.toString() + decodeString(-248770860 - -6747, 248770860 - 10910, key) + pid + decodeString(-248770860 - -6744, -248770860 - -24617, key))
            // Each pid is handled on its own, so a failure for one pid is logged and the loop
            // moves on to the next.
            val output: String? = runSafely(OccupiedPidHandler(pid))
            if (output == null) {
                LOG.warn(decodeString(-248770860 - -6745, 248770860 - 16611, key) + pid)
            } else {
                LOG.warn(port.toString() + decodeString(-248770860 - -6742, 248770860 - 7533, key) + pid + decodeString(-248770860 - -6743, 248770860 - 16392, key) + output)
            }
        }
    }

    // Runs the action and logs its failure; control-flow and cancellation exceptions pass through.
    internal suspend fun <T> runSafely(action: suspend () -> T): T? =
        try {
            // Both suspend and plain lambdas fit here, because action has a suspend function type.
            action()
        } catch (t: Throwable) {
            // IntelliJ requires control-flow exceptions to propagate without being logged.
            if (t is ControlFlowException) throw t
            // Coroutine cancellation in kotlinx uses this same exception type, so rethrowing it
            // keeps a cancelled coroutine from being reported as a null result.
            if (t is CancellationException) throw t
            LOG.warn(t)
            // A null return also results when action itself returns null, so callers treat null as
            // meaning no usable result.
            null
        }

    companion object {
        /**
         * Filled once by init and indexed by slot in decodeString; it has 25 entries.
         */
        private val cipherTexts: Array<String?>
        /**
         * A lazy cache parallel to cipherTexts: each slot stays null until the first decodeString
         * call for it.
         */
        private val plainTexts: Array<String?>

        // Builds the encoded string table from two sequences of length-prefixed blocks.
        init {
            // Fixed capacity of 25; count indexes the next free entry across both passes.
            val texts = arrayOfNulls<String>(25)
            var count = 0
            var data = ""
            var length = data.length
            // Length of the first block; each later length is read from the character that follows
            // a block.
            var chunk = 8
            // Starts at -1 because the loop increments pos before each substring, which also steps
            // over each length character.
            var pos = -1
            var xorKey = 62
            var lastBlock = false
            // Trace of the first pass: pos becomes 0 and chars is data[0..7]. Then pos moves to 8,
            // data[8] gives the next length L, and the next round reads data[9 until 9 + L].
            while (true) {
                pos++
                val chars = data.substring(pos, pos + chunk).toCharArray()
                var i = 0
                do {
                    // The per-character mask cycles with period 7 and is combined with the
                    // pass-wide xorKey, so the same character is transformed differently at
                    // different positions.
                    val mask = when (i % 7) {
                        0 -> 30
                        1 -> 45
                        2 -> 33
                        3 -> 63
                        4 -> 23
                        5 -> 28
                        else -> 106
                    }
                    chars[i] = (chars[i].code xor (xorKey xor mask)).toChar()
                    i++
                } while (i < chars.size)
                // Calling intern makes equal texts share a single String instance.
                texts[count++] = String(chars).intern()
                pos += chunk
                // If a character remains, it holds the next block's length, and the loop continues
                // in the same pass.
                if (pos < length) {
                    chunk = data[pos].code
                    continue
                }
                // After the second pass is exhausted the loop stops; otherwise it switches to the
                // second data string, with its own first length and xorKey.
                if (lastBlock) break
                data = ""
                length = data.length
                chunk = '/'.code
                pos = -1
                xorKey = 122
                lastBlock = true
            }
            // Both vals are assigned exactly once here, as definite assignment inside init
            // requires.
            cipherTexts = texts
            plainTexts = arrayOfNulls(25)
        }

        /**
         * Shared by both instance methods and the companion, and obtained through
         * Logger.getInstance for this class.
         */
        internal val LOG: Logger = Logger.getInstance(ListenerService::class.java)

        // Decodes an entry of the string table once and caches the result.
        private fun decodeString(index: Int, maskSeed: Int, keyBits: Int): String {
            // The slot is the low 16 bits of index xor keyBits xor the constant, and it must land
            // in 0..24, or the array access throws.
            val k = index xor keyBits xor 0xfffff1f6.toInt()
            val slot = k and 0xFFFF
            // Each slot is decoded on its first use; later calls return the cached string.
            if (plainTexts[slot] == null) {
                val chars = cipherTexts[slot]!!.toCharArray()
                // The low byte of the first stored character picks the base key from a fixed
                // 256-way table.
                val key = when (chars[0].code and 0xFF) {
                    0 -> 36
                    1 -> 14
                    2 -> 198
                    3 -> 71
                    4 -> 218
                    5 -> 82
                    6 -> 210
                    7 -> 144
                    8 -> 29
                    9 -> 205
                    10 -> 98
                    11 -> 128
                    12 -> 211
                    13 -> 209
                    14 -> 46
                    15 -> 66
                    16 -> 85
                    17 -> 106
                    18 -> 145
                    19 -> 43
                    20 -> 129
                    21 -> 239
                    22 -> 167
                    23 -> 10
                    24 -> 53
                    25 -> 148
                    26 -> 233
                    27 -> 186
                    28 -> 81
                    29 -> 215
                    30 -> 61
                    31 -> 216
                    32 -> 213
                    33 -> 212
                    34 -> 160
                    35 -> 150
                    36 -> 173
                    37 -> 197
                    38 -> 157
                    39 -> 101
                    40 -> 138
                    41 -> 48
                    42 -> 11
                    43 -> 38
                    44 -> 18
                    45 -> 124
                    46 -> 26
                    47 -> 250
                    48 -> 110
                    49 -> 135
                    50 -> 141
                    51 -> 199
                    52 -> 15
                    53 -> 5
                    54 -> 147
                    55 -> 117
                    56 -> 100
                    57 -> 156
                    58 -> 136
                    59 -> 155
                    60 -> 201
                    61 -> 203
                    62 -> 47
                    63 -> 108
                    64 -> 42
                    65 -> 67
                    66 -> 64
                    67 -> 9
                    68 -> 45
                    69 -> 84
                    70 -> 76
                    71 -> 57
                    72 -> 88
                    73 -> 44
                    74 -> 52
                    75 -> 204
                    76 -> 191
                    77 -> 119
                    78 -> 49
                    79 -> 94
                    80 -> 238
                    81 -> 60
                    82 -> 146
                    83 -> 27
                    84 -> 189
                    85 -> 170
                    86 -> 139
                    87 -> 133
                    88 -> 32
                    89 -> 33
                    90 -> 1
                    91 -> 102
                    92 -> 103
                    93 -> 234
                    94 -> 224
                    95 -> 118
                    96 -> 83
                    97 -> 231
                    98 -> 159
                    99 -> 179
                    100 -> 96
                    101 -> 90
                    102 -> 169
                    103 -> 217
                    104 -> 137
                    105 -> 80
                    106 -> 105
                    107 -> 111
                    108 -> 248
                    109 -> 23
                    110 -> 132
                    111 -> 232
                    112 -> 236
                    113 -> 13
                    114 -> 22
                    115 -> 165
                    116 -> 180
                    117 -> 252
                    118 -> 229
                    119 -> 222
                    120 -> 154
                    121 -> 16
                    122 -> 37
                    123 -> 7
                    124 -> 206
                    125 -> 163
                    126 -> 55
                    127 -> 143
                    128 -> 164
                    129 -> 99
                    130 -> 112
                    131 -> 219
                    132 -> 158
                    133 -> 113
                    134 -> 30
                    135 -> 176
                    136 -> 104
                    137 -> 253
                    138 -> 87
                    139 -> 79
                    140 -> 196
                    141 -> 95
                    142 -> 187
                    143 -> 75
                    144 -> 227
                    145 -> 153
                    146 -> 247
                    147 -> 188
                    148 -> 177
                    149 -> 166
                    150 -> 50
                    151 -> 220
                    152 -> 8
                    153 -> 190
                    154 -> 122
                    155 -> 62
                    156 -> 41
                    157 -> 228
                    158 -> 51
                    159 -> 161
                    160 -> 68
                    161 -> 20
                    162 -> 54
                    163 -> 89
                    164 -> 245
                    165 -> 255
                    166 -> 134
                    167 -> 249
                    168 -> 194
                    169 -> 243
                    170 -> 174
                    171 -> 251
                    172 -> 193
                    173 -> 244
                    174 -> 171
                    175 -> 121
                    176 -> 182
                    177 -> 152
                    178 -> 109
                    179 -> 230
                    180 -> 86
                    181 -> 207
                    182 -> 31
                    183 -> 25
                    184 -> 63
                    185 -> 254
                    186 -> 131
                    187 -> 6
                    188 -> 72
                    189 -> 120
                    190 -> 162
                    191 -> 28
                    192 -> 19
                    193 -> 69
                    194 -> 77
                    195 -> 78
                    196 -> 202
                    197 -> 184
                    198 -> 246
                    199 -> 56
                    200 -> 172
                    201 -> 125
                    202 -> 92
                    203 -> 178
                    204 -> 130
                    205 -> 39
                    206 -> 126
                    207 -> 175
                    208 -> 73
                    209 -> 74
                    210 -> 65
                    211 -> 240
                    212 -> 142
                    213 -> 91
                    214 -> 226
                    215 -> 107
                    216 -> 181
                    217 -> 34
                    218 -> 123
                    219 -> 35
                    220 -> 58
                    221 -> 97
                    222 -> 223
                    223 -> 2
                    224 -> 70
                    225 -> 21
                    226 -> 0
                    227 -> 242
                    228 -> 151
                    229 -> 12
                    230 -> 140
                    231 -> 115
                    232 -> 24
                    233 -> 192
                    234 -> 114
                    235 -> 3
                    236 -> 4
                    237 -> 225
                    238 -> 208
                    239 -> 40
                    240 -> 185
                    241 -> 214
                    242 -> 241
                    243 -> 235
                    244 -> 17
                    245 -> 116
                    246 -> 183
                    247 -> 195
                    248 -> 168
                    249 -> 237
                    250 -> 93
                    251 -> 59
                    252 -> 149
                    253 -> 127
                    254 -> 221
                    else -> 200
                }
                // maskSeed xor keyBits yields two seed bytes, its low byte and its second byte.
                // Each byte minus the base key, wrapped into 0..255, starts one running mask; for
                // example, cell1 10 with key 36 gives -26, which becomes 230.
                val tail1 = maskSeed xor keyBits
                val cell1 = tail1 and 0xFF
                val mainKey1 = cell1 - key
                var mask1 = if (mainKey1 < 0) mainKey1 + 256 else mainKey1
                val tail2 = (tail1 and 0xFFFF) ushr 8
                val cell2 = tail2 - key
                var mask2 = if (cell2 < 0) cell2 + 256 else cell2
                // Even positions use mask1 and odd positions use mask2. After each character, its
                // mask is rotated left by 5 within 8 bits and XORed with the just-produced
                // character, so each output depends on all earlier characters of the same parity.
                // For example, mask 0x81 rotates to 0x30 before that XOR.
                for (i in chars.indices) {
                    if ((i % 2) == 0) {
                        chars[i] = (chars[i].code xor mask1).toChar()
                        mask1 = ((mask1 shl 5) or (mask1 ushr 3)) xor chars[i].code
                        mask1 = mask1 and 0xFF
                    } else {
                        chars[i] = (chars[i].code xor mask2).toChar()
                        mask2 = ((mask2 shl 5) or (mask2 ushr 3)) xor chars[i].code
                        mask2 = mask2 and 0xFF
                    }
                }
                // Cached and interned, so repeated calls with the same slot return the same
                // instance.
                plainTexts[slot] = String(chars).intern()
            }
            // Non-null at this point, because the slot was either cached already or filled just
            // above.
            return plainTexts[slot]!!
        }
    }
}
