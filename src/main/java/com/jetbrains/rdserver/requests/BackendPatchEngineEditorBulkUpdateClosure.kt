/*
 * Runs one editor bulk update inside a patch, as the block that
 * BackendPatchEngine.executeBulkUpdate(editor, block) passes to the plain bulk update, so it runs
 * while the engine's patch builder is set. It resolves the editor's synchronizer, its project, the
 * client's project session and the document's synchronizer, puts the editor and document versions
 * first in the patch, runs the caller's block and waits for UI-thread work queued so far. Several
 * steps depend on method handles linked lazily through a bootstrap method and kept per cell in a
 * shared array, and messages come from a string table decoded on first use and cached.
 */
package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rd.util.LogLevel
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.document.BackendDocumentHost
import com.jetbrains.rdserver.editors.synchronizer
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Holds the editor, the engine whose session and patch builder it uses, and the caller's block;
 * each invoke runs the whole sequence once.
 */
internal class BackendPatchEngineEditorBulkUpdateClosure(
    private val editor: Editor,
    private val patchEngine: BackendPatchEngine,
    private val block: suspend () -> Unit,
) : suspend () -> Unit {

    /**
     * Each IllegalStateException thrown inside a try is replaced by what relayFailure returns for
     * that step's cell, some passed through two cells in turn; an error call after an elvis sits
     * outside its try, so its exception propagates unrelayed.
     */
    override suspend fun invoke() {
        // One key serves every linked call and, cut to its low 32 bits by toInt, every decrypt
        // call.
        val key = 51427245494988L
        // A null result from the linked site disables the update steps below
        val guard = lookupGuard(0, 1292140675506880862L, key)

        // A null synchronizer ends the update with an error before anything is pushed to the
        // patch.
        val synchronizer = try {
            editor.synchronizer
        } catch (e: IllegalStateException) {
            throw relayFailure(5, e, FAILURE_SEED, key)
        } ?: error(decrypt(-692888670, 692900901, key.toInt()))
        // Its documentId selects the document synchronizer below, and the id itself heads the
        // first patch entry.
        val textControlId = synchronizer.textControlId

        if (guard == null) {
            error(decrypt(-692888669, 692907635, key.toInt()) + editor)
        }
        // The project selects the client's project session and is what awaitAsyncModifications
        // receives later.
        val project = try {
            editor.project
        } catch (e: IllegalStateException) {
            throw relayFailure(7, relayFailure(6, e, FAILURE_SEED, key), FAILURE_SEED, key)
        } ?: error(decrypt(-692888669, 692907635, key.toInt()) + editor)

        // The engine's session supplies the client id; the cast throws if the project has no such
        // session or it is of another kind.
        val session = ClientSessionsManager.getProjectSession(project, patchEngine.session.clientId) as RemoteProjectSession
        val documentHost = BackendDocumentHost.getInstance(session)

        if (guard == null) {
            error(decrypt(-692888671, 692884571, key.toInt()))
        }
        // tryGetSynchronizer may return null, which ends the update with an error, since the
        // document version cannot then be read.
        val documentSync = try {
            documentHost.tryGetSynchronizer(textControlId.documentId)
        } catch (e: IllegalStateException) {
            throw relayFailure(9, relayFailure(8, e, FAILURE_SEED, key), FAILURE_SEED, key)
        } ?: error(decrypt(-692888671, 692884571, key.toInt()))

        try {
            // The double-bang requires running inside executeBulkUpdate, which sets the builder
            // before the block and clears it after; elsewhere it throws a NullPointerException,
            // which this catch does not relay. The entry goes to index 0 and the versions are read
            // before block runs, so the patch opens with the state before these changes and the
            // block's pushes follow in order.
            patchEngine.currentPatchBuilder!!.pushInitialSelectionHintAndEditorVersion(
                textControlId, editor, synchronizer.version, documentSync.version
            )
            if (guard != null) {
                block()
            }
        } catch (e: IllegalStateException) {
            throw relayFailure(11, relayFailure(10, e, FAILURE_SEED, key), FAILURE_SEED, key)
        }

        val logger = BackendPatchEngine.logger
        if (guard != null) {
            val traceEnabled = try {
                logger.isEnabled(LogLevel.Trace)
            } catch (e: IllegalStateException) {
                throw relayFailure(12, e, FAILURE_SEED, key)
            }
            if (traceEnabled) {
                logger.log(LogLevel.Trace, decrypt(-692888666, 692889933, key.toInt()), null)
            }
            try {
                // Waits for one invokeLater round trip, so UI-thread modifications queued by block
                // finish while the patch builder is still set and their pushes reach this same
                // patch before it is built.
                BackendIdeGatewayHelper.getInstance().awaitAsyncModifications(project)
            } catch (e: IllegalStateException) {
                throw relayFailure(13, e, FAILURE_SEED, key)
            }
        }

        val finalTraceEnabled = try {
            // The && short-circuits, so with no guard the logger is not queried and nothing is
            // logged.
            guard != null && logger.isEnabled(LogLevel.Trace)
        } catch (e: IllegalStateException) {
            throw relayFailure(15, e, FAILURE_SEED, key)
        }
        if (finalTraceEnabled) {
            logger.log(LogLevel.Trace, decrypt(-692888665, -692907843, key.toInt()), null)
        }

        try {
            // A second, independent lookup through cell 16 decides whether cell 17 is notified
            // with an array of five nulls; its result is not kept.
            if (lookupGuard(16, 1153441125057179230L, key) != null) {
                notifySite(17, arrayOfNulls<String>(5), 1620018516451075181L, key)
            }
        } catch (e: IllegalStateException) {
            throw relayFailure(18, e, FAILURE_SEED, key)
        }
    }

    /**
     * Each helper invokes the target of the call site linked for its cell; the cast relies on the
     * target type, which site checks at link time.
     */
    private fun lookupGuard(cell: Int, seed: Long, key: Long): Array<String?>? =
        callSite(cell, guardType()).target.invokeWithArguments(seed, key) as Array<String?>?

    private fun relayFailure(cell: Int, failure: Any, seed: Long, key: Long): IllegalStateException =
        callSite(cell, failureType()).target.invokeWithArguments(failure, seed, key) as IllegalStateException

    private fun notifySite(cell: Int, payload: Any, seed: Long, key: Long) {
        callSite(cell, noticeType()).target.invokeWithArguments(payload, seed, key)
    }

    // Links the call site of the given cell once; a linkage failure is kept and rethrown on each use
    private fun callSite(cell: Int, type: MethodType): CallSite {
        // A filled cell is reused; an empty one is linked now, and under a race keep makes every
        // thread see the first stored result.
        val linked = Linkage.cells.get(cell) ?: try {
            // The bootstrap receives this class's lookup, an empty name and the expected type, and
            // site checks the produced target against that type.
            Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type), null)
        } catch (error: LinkageError) {
            // site turns any non-Error failure into BootstrapMethodError, a LinkageError, so those
            // are stored too, while other Errors propagate and leave the cell empty for a later
            // attempt.
            Linkage.keep(cell, null, error)
        }
        // The cast holds because a cell only ever holds a checked CallSite or a failure.
        return linked.get() as CallSite
    }

    /**
     * Resolved once into cell 1: a static method of BootstrapFactory with an empty name and the
     * standard bootstrap signature of lookup, name and type in, CallSite out.
     */
    private fun bootstrapHandle(): MethodHandle {
        val linked = Linkage.cells.get(1) ?: try {
            Linkage.keep(1, MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "", bootstrapType()), null)
        } catch (error: ReflectiveOperationException) {
            // Reflective failures are first translated by failure into the matching LinkageError
            // so they can be stored.
            Linkage.keep(1, null, Linkage.failure(error))
        } catch (error: LinkageError) {
            Linkage.keep(1, null, error)
        }
        return linked.get() as MethodHandle
    }

    /**
     * A cell's outcome, either a value or a LinkageError; get returns the value only when no error
     * was stored.
     */
    private class Linkage(private val value: Any?, private val error: LinkageError?) {

        fun get(): Any? {
            if (error != null) {
                throw error
            }
            return value
        }

        companion object {
            val cells = AtomicReferenceArray<Linkage>(19)

            fun keep(cell: Int, value: Any?, error: LinkageError?): Linkage {
                // compareAndSet stores only into an empty cell, and reading back returns whichever
                // entry won, so a losing thread adopts the winner's value or error.
                cells.compareAndSet(cell, null, Linkage(value, error))
                return cells.get(cell)
            }

            /**
             * Runs the bootstrap with lookup, name and type, and rejects a result that is not a
             * CallSite or whose target type differs from arguments[2].
             */
            fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any {
                try {
                    val made = bootstrap.invokeWithArguments(*arguments)
                    if (made !is CallSite) {
                        throw ClassCastException()
                    }
                    if (made.target.type() != arguments[2]) {
                        throw WrongMethodTypeException()
                    }
                    return made
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            /**
             * Example: a NoSuchMethodException without a cause becomes a NoSuchMethodError whose
             * cause is that exception; one whose cause is already a LinkageError yields that
             * cause, and unlisted kinds become IncompatibleClassChangeError.
             */
            fun failure(thrown: ReflectiveOperationException): LinkageError {
                val cause = thrown.cause
                if (cause is LinkageError) {
                    return cause
                }
                var error: LinkageError = IncompatibleClassChangeError(thrown.message)
                if (thrown is IllegalAccessException) {
                    error = IllegalAccessError(thrown.message)
                }
                if (thrown is NoSuchMethodException) {
                    error = NoSuchMethodError(thrown.message)
                }
                if (thrown is NoSuchFieldException) {
                    error = NoSuchFieldError(thrown.message)
                }
                error.initCause(thrown.cause ?: thrown)
                return error
            }
        }
    }

    companion object {
        /**
         * Passed as the seed to every relayFailure call.
         */
        private const val FAILURE_SEED = 1620066735358361902L

        /**
         * Filled once when the companion is initialized; decrypt reads it by index, caching
         * results in the seven slots of decoded.
         */
        private val encoded: Array<String?> = unpack()
        private val decoded = arrayOfNulls<String>(7)

        // Splits the packed data into its length-prefixed parts and unmasks each of them
        private fun unpack(): Array<String?> {
            val result = arrayOfNulls<String>(7)
            var count = 0
            var data = ""
            var dataLength = data.length
            // The first part's length is fixed at 18; every later length is read from the
            // character just before its part.
            var partLength = 18
            var offset = -1
            var xorKey = 34
            var lastSegment = false
            while (true) {
                // The increment steps over that length character, or from -1 to 0 at the start of
                // a segment.
                offset++
                result[count++] = unmask(data.substring(offset, offset + partLength), xorKey)
                offset += partLength
                // While data remains, the character at offset is the next part's length; when a
                // segment is spent, a second one is loaded with its own first length and xor key,
                // and the end of that one returns the table.
                if (offset < dataLength) {
                    partLength = data[offset].code
                } else if (lastSegment) {
                    return result
                } else {
                    data = ""
                    dataLength = data.length
                    partLength = ' '.code
                    offset = -1
                    xorKey = 39
                    lastSegment = true
                }
            }
        }

        private fun unmask(part: String, xorKey: Int): String {
            val chars = part.toCharArray()
            var index = 0
            // Each character is xored with xorKey xor a mask cycling every seven positions; index
            // 8 falls on the cycle's 17, so with xorKey 34 the character is xored with 51.
            do {
                val mask = when (index % 7) {
                    0 -> 10
                    1 -> 17
                    2 -> 26
                    3 -> 16
                    4 -> 58
                    5 -> 39
                    else -> 84
                }
                chars[index] = (chars[index].code xor (xorKey xor mask)).toChar()
                index++
            } while (index < chars.size)
            return String(chars).intern()
        }

        // Decodes the table entry selected by the arguments and caches the result
        private fun decrypt(indexSeed: Int, keySeed: Int, secret: Int): String {
            // The table index is the xor of the first and last arguments with a fixed constant,
            // kept to 16 bits; it must land inside the seven-slot table.
            val index = (indexSeed xor secret xor 0x496e) and 0xffff
            // Decoding runs only on the first request for an index; later calls return the cached,
            // interned string.
            if (decoded[index] == null) {
                val chars = encoded[index]!!.toCharArray()
                // The low byte of the first character picks a shift from this 256-way table, with
                // else covering 255.
                val shift = when (chars[0].code and 0xff) {
                    0 -> 56
                    1 -> 91
                    2 -> 225
                    3 -> 183
                    4 -> 167
                    5 -> 129
                    6 -> 10
                    7 -> 178
                    8 -> 128
                    9 -> 143
                    10 -> 221
                    11 -> 3
                    12 -> 4
                    13 -> 215
                    14 -> 249
                    15 -> 213
                    16 -> 106
                    17 -> 125
                    18 -> 76
                    19 -> 150
                    20 -> 199
                    21 -> 127
                    22 -> 121
                    23 -> 160
                    24 -> 165
                    25 -> 70
                    26 -> 1
                    27 -> 246
                    28 -> 247
                    29 -> 147
                    30 -> 187
                    31 -> 111
                    32 -> 161
                    33 -> 31
                    34 -> 2
                    35 -> 148
                    36 -> 137
                    37 -> 203
                    38 -> 16
                    39 -> 80
                    40 -> 220
                    41 -> 227
                    42 -> 9
                    43 -> 251
                    44 -> 47
                    45 -> 85
                    46 -> 29
                    47 -> 104
                    48 -> 69
                    49 -> 22
                    50 -> 5
                    51 -> 116
                    52 -> 112
                    53 -> 253
                    54 -> 96
                    55 -> 222
                    56 -> 53
                    57 -> 88
                    58 -> 20
                    59 -> 236
                    60 -> 39
                    61 -> 109
                    62 -> 46
                    63 -> 105
                    64 -> 139
                    65 -> 216
                    66 -> 228
                    67 -> 166
                    68 -> 210
                    69 -> 255
                    70 -> 200
                    71 -> 133
                    72 -> 86
                    73 -> 190
                    74 -> 240
                    75 -> 214
                    76 -> 57
                    77 -> 151
                    78 -> 177
                    79 -> 119
                    80 -> 219
                    81 -> 238
                    82 -> 0
                    83 -> 60
                    84 -> 208
                    85 -> 123
                    86 -> 237
                    87 -> 64
                    88 -> 97
                    89 -> 135
                    90 -> 108
                    91 -> 130
                    92 -> 66
                    93 -> 230
                    94 -> 248
                    95 -> 145
                    96 -> 194
                    97 -> 82
                    98 -> 136
                    99 -> 26
                    100 -> 38
                    101 -> 23
                    102 -> 68
                    103 -> 212
                    104 -> 234
                    105 -> 107
                    106 -> 176
                    107 -> 120
                    108 -> 164
                    109 -> 122
                    110 -> 196
                    111 -> 65
                    112 -> 159
                    113 -> 30
                    114 -> 207
                    115 -> 77
                    116 -> 75
                    117 -> 48
                    118 -> 113
                    119 -> 44
                    120 -> 17
                    121 -> 73
                    122 -> 25
                    123 -> 35
                    124 -> 186
                    125 -> 169
                    126 -> 49
                    127 -> 163
                    128 -> 55
                    129 -> 72
                    130 -> 83
                    131 -> 173
                    132 -> 138
                    133 -> 182
                    134 -> 191
                    135 -> 78
                    136 -> 204
                    137 -> 90
                    138 -> 229
                    139 -> 144
                    140 -> 131
                    141 -> 245
                    142 -> 242
                    143 -> 50
                    144 -> 142
                    145 -> 71
                    146 -> 18
                    147 -> 99
                    148 -> 244
                    149 -> 233
                    150 -> 180
                    151 -> 63
                    152 -> 51
                    153 -> 149
                    154 -> 184
                    155 -> 95
                    156 -> 117
                    157 -> 172
                    158 -> 146
                    159 -> 21
                    160 -> 79
                    161 -> 209
                    162 -> 170
                    163 -> 175
                    164 -> 193
                    165 -> 13
                    166 -> 231
                    167 -> 93
                    168 -> 34
                    169 -> 162
                    170 -> 15
                    171 -> 205
                    172 -> 198
                    173 -> 132
                    174 -> 32
                    175 -> 171
                    176 -> 124
                    177 -> 195
                    178 -> 134
                    179 -> 197
                    180 -> 42
                    181 -> 206
                    182 -> 152
                    183 -> 126
                    184 -> 115
                    185 -> 211
                    186 -> 192
                    187 -> 45
                    188 -> 201
                    189 -> 235
                    190 -> 179
                    191 -> 43
                    192 -> 94
                    193 -> 252
                    194 -> 154
                    195 -> 36
                    196 -> 27
                    197 -> 67
                    198 -> 6
                    199 -> 54
                    200 -> 7
                    201 -> 223
                    202 -> 19
                    203 -> 74
                    204 -> 98
                    205 -> 14
                    206 -> 141
                    207 -> 185
                    208 -> 243
                    209 -> 168
                    210 -> 101
                    211 -> 189
                    212 -> 92
                    213 -> 87
                    214 -> 114
                    215 -> 140
                    216 -> 37
                    217 -> 52
                    218 -> 218
                    219 -> 103
                    220 -> 110
                    221 -> 202
                    222 -> 153
                    223 -> 28
                    224 -> 226
                    225 -> 100
                    226 -> 58
                    227 -> 241
                    228 -> 174
                    229 -> 84
                    230 -> 81
                    231 -> 188
                    232 -> 158
                    233 -> 8
                    234 -> 181
                    235 -> 254
                    236 -> 217
                    237 -> 250
                    238 -> 156
                    239 -> 40
                    240 -> 59
                    241 -> 89
                    242 -> 12
                    243 -> 41
                    244 -> 232
                    245 -> 102
                    246 -> 157
                    247 -> 61
                    248 -> 33
                    249 -> 24
                    250 -> 224
                    251 -> 155
                    252 -> 239
                    253 -> 11
                    254 -> 62
                    else -> 118
                }
                // Two running keys come from keySeed xor secret: the low byte for even positions
                // and the next byte for odd ones, each less the shift and wrapped into 0..255; a
                // byte of 10 with a shift of 200 gives -190, wrapped to 66.
                val mixed = keySeed xor secret
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                // After each character is decoded, its key is rotated right by three bits within a
                // byte and xored with that decoded character, so each output depends on the
                // earlier ones of the same parity; a key of 1 rotates to 32.
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                decoded[index] = String(chars).intern()
            }
            return decoded[index]!!
        }

        private fun passThrough(e: IllegalStateException): IllegalStateException {
            return e
        }

        private fun bootstrapType(): MethodType =
            MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)

        /**
         * Target types that site checks: guards take two longs and return a string array, relays
         * take an object and two longs and return an IllegalStateException, notices return
         * nothing.
         */
        private fun guardType(): MethodType =
            MethodType.methodType(Array<String>::class.java, Long::class.java, Long::class.java)

        private fun failureType(): MethodType =
            MethodType.methodType(IllegalStateException::class.java, Any::class.java, Long::class.java, Long::class.java)

        private fun noticeType(): MethodType =
            MethodType.methodType(Void.TYPE, Any::class.java, Long::class.java, Long::class.java)
    }
}
