/*
 * Reads per-area ceilings for guest permissions from an OS registry config provider and turns them
 * into enum levels. Whenever a key is absent or its value matches no level, the result falls back
 * to FullAccess. Each of the four maximum*AccessLevel methods looks up one key, whose name comes
 * from decodeString, and hands the value to calculateMaximumLevel for a case-insensitive match
 * against enum names. maximumAllowedPermissionsModel bundles the four results. Key names and log
 * text come from packed strings: unpackStrings expands them during object initialisation, and
 * decodeString decodes each one on first use into the decodedStrings cache.
 */
package com.jetbrains.rdserver.permissions

import com.intellij.openapi.diagnostic.Logger
import com.intellij.remoteDev.OsRegistryConfigProvider
import com.jetbrains.rd.actions.AccessLevelMarker
import com.jetbrains.rd.platform.codeWithMe.permissions.FileAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.RunAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.TerminalAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.ToolWindowAccessLevel
import com.jetbrains.rdserver.permissions.impl.MutablePermissionModel

object OsRegistryPermissionRestrictions {
    /**
     * Object properties initialise in declaration order, and osRegistryConfigProvider already
     * calls decodeString, which reads this array and decodedStrings. Both must therefore stay
     * declared above that provider.
     */
    private val encryptedStrings: Array<String?> = unpackStrings()

    /**
     * Indexed like encryptedStrings. A slot stays null until decodeString first decodes that
     * entry.
     */
    private val decodedStrings = arrayOfNulls<String>(12)

    private val logger = Logger.getInstance(OsRegistryPermissionRestrictions::class.java)

    private val osRegistryConfigProvider = OsRegistryConfigProvider(decodeString(-513270120 - 24830, 513270120 + 13863, 105518243239885L.toInt()))

    /**
     * Both settingValue and every enum name are lowercased, so "fullaccess" or "FULLACCESS"
     * selects FullAccess. If two names lowercase alike, the first in model order wins. On no
     * match, a warning with the raw value and the accepted names is logged and null is returned,
     * leaving the fallback to each caller.
     */
    fun <T> calculateMaximumLevel(settingValue: String, model: Array<T>): T? where T : Enum<*>, T : AccessLevelMarker {
        val acceptableValueString = settingValue.lowercase()
        val acceptableValues = model.map { it.name.lowercase() to it }

        return acceptableValues.firstOrNull { it.first == acceptableValueString }?.second
            ?: run {
                logger.warn(decodeString(1050919260 + 7512, 1050919260 + 2166, 72435674363116L.toInt()) + settingValue + decodeString(1050919260 + 7513, 1050919260 + 10392, 72435674363116L.toInt()) + model.map { it.name })
                null
            }
    }

    fun maximumTerminalAccessLevel(): TerminalAccessLevel {
        // A missing key means no restriction, so the model is never consulted.
        val fromOsRegistry = osRegistryConfigProvider[decodeString(1438755390 - 8586, 1438755390 + 7920, 67754547864302L.toInt())] ?: return TerminalAccessLevel.FullAccess

        // Request is left out of the levels the setting may name
        val levels = TerminalAccessLevel.values()
            .filter { it != TerminalAccessLevel.Request }
            .toTypedArray()
        // Because Request is filtered out, a setting naming it counts as unrecognised and yields
        // FullAccess.
        return calculateMaximumLevel(fromOsRegistry.value, levels) ?: TerminalAccessLevel.FullAccess
    }

    fun maximumFileAccessLevel(): FileAccessLevel {
        val fromOsRegistry = osRegistryConfigProvider[decodeString(-1866567870 + 43551, 1866436800 + 63414, 35302764671802L.toInt())] ?: return FileAccessLevel.FullAccess

        // Unlike the terminal case, every FileAccessLevel constant is accepted as a setting value.
        return calculateMaximumLevel(fromOsRegistry.value, FileAccessLevel.values()) ?: FileAccessLevel.FullAccess
    }

    fun maximumRunAccessLevel(): RunAccessLevel {
        val fromOsRegistry = osRegistryConfigProvider[decodeString(-979748250 + 37991, 979748250 - 47915, 2984022549657L.toInt())] ?: return RunAccessLevel.FullAccess

        return calculateMaximumLevel(fromOsRegistry.value, RunAccessLevel.values()) ?: RunAccessLevel.FullAccess
    }

    fun maximumToolWindowAccessLevel(): ToolWindowAccessLevel {
        val fromOsRegistry = osRegistryConfigProvider[decodeString(-1752274830 + 44174, 1752274830 - 61124, 39185529405269L.toInt())] ?: return ToolWindowAccessLevel.FullAccess

        return calculateMaximumLevel(fromOsRegistry.value, ToolWindowAccessLevel.values()) ?: ToolWindowAccessLevel.FullAccess
    }

    /**
     * Each call runs all four lookups again rather than reusing earlier results.
     */
    fun maximumAllowedPermissionsModel(): MutablePermissionModel =
        MutablePermissionModel(
            mutableListOf(),
            maximumFileAccessLevel(),
            maximumTerminalAccessLevel(),
            maximumRunAccessLevel(),
            maximumToolWindowAccessLevel(),
        )

    // Each blob holds a first segment of the given length, every further segment is prefixed by its length as a char
    private fun unpackStrings(): Array<String?> {
        val strings = arrayOfNulls<String>(12)
        var count = 0
        // Segments of both blobs are stored consecutively, so count becomes the global index that
        // decodeString later uses. Each blob carries its own mask.
        for ((blob, firstLength, mask) in listOf(Triple("", 12, 68), Triple("", 26, 81))) {
            var offset = 0
            var length = firstLength
            while (true) {
                val chars = blob.substring(offset, offset + length).toCharArray()
                for (j in chars.indices) {
                    // The key cycles with period 7 over a char's position within its segment. It
                    // is XORed with the blob mask, e.g. mask 68 at j = 0 gives 68 xor 13 = 73.
                    // Applying the same XOR twice restores a char.
                    val segmentKey = when (j % 7) {
                        0 -> 13
                        1 -> 93
                        2 -> 93
                        3 -> 33
                        4 -> 92
                        5 -> 59
                        else -> 57
                    }
                    chars[j] = (chars[j].code xor (mask xor segmentKey)).toChar()
                }
                strings[count++] = String(chars).intern()
                offset += length
                // When offset is not yet at the end of the blob, the char there is the next
                // segment's length and is skipped. A segment length is therefore bounded by one
                // char code.
                if (offset >= blob.length) break
                length = blob[offset].code
                offset++
            }
        }
        return strings
    }

    // Decodes a packed string once and caches the result
    private fun decodeString(id: Int, key: Int, seed: Int): String {
        // The low 16 bits of id xor seed xor 0x6a5c must land in 0..11. Outside that range, the
        // accesses to both arrays throw.
        val index = (id xor seed xor 0x6a5c) and 0xffff
        decodedStrings[index]?.let { return it }
        // The !! requires unpackStrings to have filled this slot.
        val chars = encryptedStrings[index]!!.toCharArray()
        // The lookup uses the low byte of the still-encoded first char, read before the loop below
        // rewrites chars[0]. Entries cover 0..254, so else applies only to 255.
        val shift = when (chars[0].code and 0xff) {
            0 -> 207; 1 -> 254; 2 -> 164; 3 -> 41; 4 -> 162; 5 -> 251; 6 -> 114; 7 -> 183
            8 -> 155; 9 -> 85; 10 -> 59; 11 -> 8; 12 -> 70; 13 -> 229; 14 -> 234; 15 -> 36
            16 -> 225; 17 -> 65; 18 -> 212; 19 -> 69; 20 -> 2; 21 -> 193; 22 -> 24; 23 -> 34
            24 -> 166; 25 -> 161; 26 -> 88; 27 -> 80; 28 -> 177; 29 -> 205; 30 -> 235; 31 -> 81
            32 -> 29; 33 -> 14; 34 -> 9; 35 -> 7; 36 -> 55; 37 -> 62; 38 -> 75; 39 -> 252
            40 -> 242; 41 -> 208; 42 -> 0; 43 -> 134; 44 -> 174; 45 -> 249; 46 -> 215; 47 -> 16
            48 -> 182; 49 -> 221; 50 -> 103; 51 -> 21; 52 -> 3; 53 -> 96; 54 -> 184; 55 -> 165
            56 -> 214; 57 -> 144; 58 -> 78; 59 -> 66; 60 -> 148; 61 -> 198; 62 -> 73; 63 -> 125
            64 -> 89; 65 -> 129; 66 -> 110; 67 -> 245; 68 -> 175; 69 -> 13; 70 -> 92; 71 -> 233
            72 -> 117; 73 -> 213; 74 -> 44; 75 -> 201; 76 -> 158; 77 -> 185; 78 -> 111; 79 -> 90
            80 -> 126; 81 -> 108; 82 -> 152; 83 -> 124; 84 -> 50; 85 -> 123; 86 -> 138; 87 -> 94
            88 -> 102; 89 -> 237; 90 -> 31; 91 -> 194; 92 -> 238; 93 -> 19; 94 -> 64; 95 -> 97
            96 -> 142; 97 -> 104; 98 -> 122; 99 -> 244; 100 -> 187; 101 -> 243; 102 -> 190; 103 -> 82
            104 -> 157; 105 -> 48; 106 -> 133; 107 -> 222; 108 -> 10; 109 -> 131; 110 -> 37; 111 -> 153
            112 -> 6; 113 -> 39; 114 -> 199; 115 -> 45; 116 -> 49; 117 -> 98; 118 -> 143; 119 -> 40
            120 -> 76; 121 -> 224; 122 -> 171; 123 -> 86; 124 -> 197; 125 -> 52; 126 -> 180; 127 -> 5
            128 -> 38; 129 -> 226; 130 -> 68; 131 -> 57; 132 -> 188; 133 -> 149; 134 -> 150; 135 -> 151
            136 -> 22; 137 -> 168; 138 -> 217; 139 -> 232; 140 -> 58; 141 -> 99; 142 -> 116; 143 -> 12
            144 -> 83; 145 -> 167; 146 -> 203; 147 -> 156; 148 -> 172; 149 -> 46; 150 -> 160; 151 -> 139
            152 -> 227; 153 -> 26; 154 -> 204; 155 -> 206; 156 -> 228; 157 -> 28; 158 -> 106; 159 -> 4
            160 -> 246; 161 -> 54; 162 -> 230; 163 -> 112; 164 -> 91; 165 -> 178; 166 -> 218; 167 -> 1
            168 -> 247; 169 -> 15; 170 -> 255; 171 -> 53; 172 -> 200; 173 -> 17; 174 -> 18; 175 -> 115
            176 -> 154; 177 -> 61; 178 -> 100; 179 -> 146; 180 -> 128; 181 -> 32; 182 -> 220; 183 -> 60
            184 -> 120; 185 -> 209; 186 -> 95; 187 -> 101; 188 -> 179; 189 -> 239; 190 -> 223; 191 -> 137
            192 -> 181; 193 -> 210; 194 -> 71; 195 -> 118; 196 -> 43; 197 -> 113; 198 -> 189; 199 -> 170
            200 -> 47; 201 -> 119; 202 -> 191; 203 -> 107; 204 -> 23; 205 -> 241; 206 -> 74; 207 -> 211
            208 -> 87; 209 -> 248; 210 -> 195; 211 -> 121; 212 -> 147; 213 -> 72; 214 -> 240; 215 -> 63
            216 -> 176; 217 -> 79; 218 -> 186; 219 -> 84; 220 -> 253; 221 -> 163; 222 -> 56; 223 -> 236
            224 -> 127; 225 -> 30; 226 -> 141; 227 -> 35; 228 -> 145; 229 -> 136; 230 -> 173; 231 -> 132
            232 -> 109; 233 -> 27; 234 -> 20; 235 -> 11; 236 -> 51; 237 -> 135; 238 -> 67; 239 -> 202
            240 -> 42; 241 -> 33; 242 -> 140; 243 -> 216; 244 -> 77; 245 -> 250; 246 -> 196; 247 -> 130
            248 -> 169; 249 -> 105; 250 -> 231; 251 -> 192; 252 -> 159; 253 -> 219; 254 -> 25
            else -> 93
        }
        // The low byte of key xor seed, minus shift, seeds the even-position mask. The second
        // byte, minus shift, seeds the odd-position mask. A negative result wraps by adding 256,
        // e.g. 10 - 207 = -197 becomes 59.
        val mixed = key xor seed
        var evenMask = (mixed and 0xff) - shift
        if (evenMask < 0) {
            evenMask += 256
        }
        var oddMask = ((mixed and 0xffff) ushr 8) - shift
        if (oddMask < 0) {
            oddMask += 256
        }
        // After each use, a mask is rotated right by 3 within 8 bits and XORed with the char just
        // decoded. For example, 59 rotates to 103. Every char therefore depends on all earlier
        // chars of the same parity, so decoding must run front to back.
        for (j in chars.indices) {
            if (j % 2 == 0) {
                // The mask never exceeds 255, so only a char's low byte changes.
                chars[j] = (chars[j].code xor evenMask).toChar()
                evenMask = (((evenMask ushr 3) or (evenMask shl 5)) xor chars[j].code) and 0xff
            } else {
                chars[j] = (chars[j].code xor oddMask).toChar()
                oddMask = (((oddMask ushr 3) or (oddMask shl 5)) xor chars[j].code) and 0xff
            }
        }
        val decoded = String(chars).intern()
        // Storing the result makes later calls with the same index return at the cache check.
        decodedStrings[index] = decoded
        return decoded
    }
}
