/*
 * Decides where a popup should appear for a point on the backend UI and builds the matching popup
 * context. getPointContext answers guest-originated points directly and otherwise asks each
 * registered BeBackendContextProvider in turn. getPositionFromRelativePoint turns a point and
 * sizes into a pair of corner positions, one for the popup and one for its owner, through a
 * visible-owner path or a fallback path. The companion also holds two eight-slot string arrays:
 * readEncodedStrings fills one when the companion is initialised, and decodeString decodes a slot
 * on first use and caches it in the other.
 */
package com.jetbrains.rdserver.ui

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.ui.awt.RelativePoint
import com.jetbrains.ide.model.uiautomation.BeComponentPosition
import com.jetbrains.ide.model.uiautomation.BeMousePositionPopupContext
import com.jetbrains.ide.model.uiautomation.BePopupContext
import com.jetbrains.ide.model.uiautomation.BePopupPoint
import com.jetbrains.rd.ui.util.Anchor
import com.jetbrains.rdserver.actions.GuestPoint
import java.awt.Dimension
import kotlin.math.abs

/**
 * Extension contract: implementations get a chance to build a popup context for a point, in
 * extension-point order.
 */
interface BeBackendContextProvider{
    /**
     * Return null to pass the point on to the next provider; a non-null result stops the search in
     * getPointContext.
     */
    fun tryGetContext(point: RelativePoint, desiredSize: Dimension?): BePopupContext?

    companion object {
        // Raw encoded segments, filled once when the companion is initialised; slots match those
        // of decodedStrings.
        private val encodedStrings: Array<String?> = readEncodedStrings()
        // Per-slot cache of decoded text, filled lazily by decodeString; this property must stay
        // declared above EP, because companion properties initialise in source order and EP's
        // initialiser already reads both arrays.
        private val decodedStrings: Array<String?> = arrayOfNulls<String>(8)
        // The extension point's name is produced by decodeString while the companion initialises,
        // so a failing decode makes the whole companion fail to load.
        var EP: ExtensionPointName<BeBackendContextProvider> = ExtensionPointName<BeBackendContextProvider>(
            decodeString(254537940 - (-1302).toChar().code, 254406870 + (-7394).toChar().code, 58119751919467L.toInt()))

        // Returns the first non-null context, or null when the point is not a guest point and no
        // provider claims it.
        fun getPointContext(point: RelativePoint, desiredSize: Dimension?): BePopupContext? {
            // Guest points skip all providers and always get a mouse-position context.
            if (point.originalPoint is GuestPoint) {
                return BeMousePositionPopupContext()
            }
            // Providers are asked in the order the extension point lists them, and the loop stops
            // at the first answer.
            for (provider in EP.extensions) {
                val context = provider.tryGetContext(point, desiredSize)
                if (context != null) {
                    return context
                }
            }
            return null
        }

        // Uses the point's coordinates relative to its original component, and that component's
        // current size, to choose the popup and owner corners.
        fun getPositionFromRelativePoint(ownerId: String, point: RelativePoint, contentDesiredSize: Dimension?): BePopupPoint {
            val component = point.originalComponent
            val x = point.originalPoint.x
            val y = point.originalPoint.y
            // A component with zero width or zero height is treated as absent or hidden, so only
            // the point's coordinates and the content size decide the corners.
            val (popupPosition, ownerPosition) =
                if (component.size.width > 0 && component.size.height > 0) getPositionFromExistingVisibleOwner(x, y, component.size, contentDesiredSize)
                else getPositionFromNonExistingOrNonVisibleOwner(x, y, contentDesiredSize)
            return BePopupPoint(ownerId, popupPosition, ownerPosition)
        }

        // Fallback for owners without a usable size: only points near the owner's origin, or near
        // the popup's own width, get a defined pair, and any other point gets UNDEFINED for both.
        fun getPositionFromNonExistingOrNonVisibleOwner(x: Int, y: Int, contentDesiredSize: Dimension?): Pair<BeComponentPosition, BeComponentPosition> {
            val squareSize = 10
            val (popupPosition, ownerPosition) = when {
                // A point within 9 pixels of x = 0 is tested on the vertical axis next.
                abs(x) < squareSize -> when {
                    abs(y) < squareSize -> BeComponentPosition.TOP_LEFT to BeComponentPosition.TOP_LEFT
                    // Reached only when y is -10 or less, so the popup's bottom-left sits on the
                    // owner's top-left.
                    y < squareSize -> BeComponentPosition.BOTTOM_LEFT to BeComponentPosition.TOP_LEFT
                    else -> BeComponentPosition.UNDEFINED to BeComponentPosition.UNDEFINED
                }
                // Example: x = 200 with a content width of 195 gives 5, below 10, so the popup's
                // bottom-right is placed at the owner's top-right; a null content size counts as
                // width 0.
                x - (contentDesiredSize?.width ?: 0) < squareSize -> BeComponentPosition.BOTTOM_RIGHT to BeComponentPosition.TOP_RIGHT
                else -> BeComponentPosition.UNDEFINED to BeComponentPosition.UNDEFINED
            }
            return popupPosition to ownerPosition
        }

        // Treats a null content size as 0 by 0 and turns a failed anchor search into the UNDEFINED
        // pair, so callers never receive null.
        fun getPositionFromExistingVisibleOwner(x: Int, y: Int, ownerDesiredSize: Dimension, contentDesiredSize: Dimension?): Pair<BeComponentPosition, BeComponentPosition> {
            val desiredSize = contentDesiredSize ?: Dimension()
            getPosition(x, y, ownerDesiredSize, desiredSize)?.let {
                return it
            }
            return BeComponentPosition.UNDEFINED to BeComponentPosition.UNDEFINED
        }

        // Matches each axis on its own; if either axis finds no anchor pair the whole result is
        // null, and the per-axis anchors are then merged into one corner position for the popup
        // and one for the owner.
        private fun getPosition(x: Int, y: Int, ownerSize: Dimension, popupSize: Dimension): Pair<BeComponentPosition, BeComponentPosition>? {
            val horizontal = findAnchors(x, ownerSize.width, popupSize.width) ?: return null
            val (ownerHorAnchor, popupHorAnchor) = horizontal
            val vertical = findAnchors(y, ownerSize.height, popupSize.height) ?: return null
            val (ownerVerAnchor, popupVerAnchor) = vertical

            // Popup and owner positions are built from their own anchors, which can differ, for
            // example an owner edge matched to the opposite popup edge.
            val popupPosition = Anchor.toPosition(popupHorAnchor, popupVerAnchor)
            val ownerPosition = Anchor.toPosition(ownerHorAnchor, ownerVerAnchor)
            return popupPosition to ownerPosition
        }

        // On one axis, finds an owner anchor and a popup anchor whose coordinates lie closer than
        // the tolerance. The owner coordinate is ownerSide scaled by the anchor's value, and the
        // popup coordinate is popupOffset plus popupSide scaled by its value. Owner anchors form
        // the outer loop, so an earlier owner anchor wins over any later one.
        private fun findAnchors(popupOffset: Int, ownerSide: Int, popupSide: Int, tolerance: Int = 10): Pair<Anchor, Anchor>? {
            for (ownerAnchor in Anchor.values()) {
                for (popupAnchor in Anchor.values()) {
                    val ownerCoordinate = ownerSide * ownerAnchor.value
                    val popupCoordinate = popupOffset + popupSide * popupAnchor.value
                    // The test is strict: with the default tolerance, a gap of 9 pixels matches
                    // and a gap of 10 does not.
                    if (abs(ownerCoordinate - popupCoordinate) < tolerance) {
                        return ownerAnchor to popupAnchor
                    }
                }
            }
            return null
        }

        // Reads the two encoded string blocks; each segment after the first is preceded by its length.
        private fun readEncodedStrings(): Array<String?> {
            // The two blocks together must yield at most 8 segments, the size of this array and of
            // decodedStrings.
            val strings = arrayOfNulls<String>(8)
            var count = 0
            var data = ""
            // The first block starts with a 7-character segment decoded with mask 25; the second
            // starts with 16 characters and mask 52.
            var segmentLength = 7
            var position = -1
            var mask = 25
            var lastBlock = false
            while (true) {
                // Starting at -1 and incrementing here skips the length character that precedes
                // every segment after the first.
                position++
                strings[count++] = decodeSegment(data.substring(position, position + segmentLength).toCharArray(), mask)
                position += segmentLength
                // Data left after a segment means the next character is the length of the
                // following segment, read as its char code.
                if (position < data.length) {
                    segmentLength = data[position].code
                    continue
                }
                // Only two blocks exist: the first time the data runs out the loop switches to the
                // second block, and the second time it ends.
                if (lastBlock) {
                    break
                }
                data = ""
                segmentLength = 16
                position = -1
                mask = 52
                lastBlock = true
            }
            return strings
        }

        // Decodes the segment in place by XOR-ing each character with mask XOR a key taken from a
        // 7-entry cycle chosen by index % 7; the do-while touches index 0 before any check, so a
        // zero-length segment throws.
        private fun decodeSegment(chars: CharArray, mask: Int): String {
            var index = 0
            do {
                // Keys repeat every 7 characters, so index 7 uses the same key as index 0.
                val key = when (index % 7) {
                    0 -> 113
                    1 -> 91
                    2 -> 39
                    3 -> 86
                    4 -> 109
                    5 -> 73
                    else -> 107
                }
                chars[index] = (chars[index].code xor (mask xor key)).toChar()
                index++
            } while (index < chars.size)
            // Interning returns the canonical pooled instance for equal text.
            return String(chars).intern()
        }

        // Returns the decoded text of one slot; the first call decodes and caches it, and later
        // calls with the same slot return the cached string.
        private fun decodeString(slotKey: Int, cipherKey: Int, siteKey: Int): String {
            // Only the low 16 bits are kept, and the result must fall in 0..7 or the array access
            // throws.
            val slot = ((slotKey xor siteKey) xor 4742) and 65535
            // The check happens before any decoding, so each slot is decoded at most once.
            if (decodedStrings[slot] == null) {
                val charArray = encodedStrings[slot]!!.toCharArray()
                val tableValue: Int
                // The low byte of the first encoded character selects an offset from this
                // 256-entry table, and the offset is subtracted from both starting keys.
                tableValue = when (charArray[0].code and 255) {
                    0 -> 6
                    1 -> 230
                    2 -> 142
                    3 -> 128
                    4 -> 223
                    5 -> 252
                    6 -> 147
                    7 -> 43
                    8 -> 173
                    9 -> 0
                    10 -> 183
                    11 -> 232
                    12 -> 108
                    13 -> 9
                    14 -> 68
                    15 -> 149
                    16 -> 118
                    17 -> 45
                    18 -> 61
                    19 -> 193
                    20 -> 131
                    21 -> 226
                    22 -> 251
                    23 -> 181
                    24 -> 75
                    25 -> 247
                    26 -> 215
                    27 -> 49
                    28 -> 203
                    29 -> 60
                    30 -> 148
                    31 -> 32
                    32 -> 97
                    33 -> 123
                    34 -> 235
                    35 -> 137
                    36 -> 27
                    37 -> 120
                    38 -> 212
                    39 -> 74
                    40 -> 98
                    41 -> 30
                    42 -> 25
                    43 -> 150
                    44 -> 55
                    45 -> 254
                    46 -> 236
                    47 -> 90
                    48 -> 50
                    49 -> 189
                    50 -> 121
                    51 -> 15
                    52 -> 19
                    53 -> 37
                    54 -> 62
                    55 -> 56
                    56 -> 73
                    57 -> 122
                    58 -> 174
                    59 -> 202
                    60 -> 78
                    61 -> 162
                    62 -> 93
                    63 -> 154
                    64 -> 169
                    65 -> 107
                    66 -> 1
                    67 -> 84
                    68 -> 221
                    69 -> 206
                    70 -> 134
                    71 -> 132
                    72 -> 179
                    73 -> 161
                    74 -> 190
                    75 -> 187
                    76 -> 70
                    77 -> 3
                    78 -> 64
                    79 -> 198
                    80 -> 159
                    81 -> 146
                    82 -> 96
                    83 -> 192
                    84 -> 135
                    85 -> 7
                    86 -> 23
                    87 -> 129
                    88 -> 238
                    89 -> 127
                    90 -> 207
                    91 -> 143
                    92 -> 136
                    93 -> 22
                    94 -> 109
                    95 -> 178
                    96 -> 10
                    97 -> 245
                    98 -> 5
                    99 -> 170
                    100 -> 86
                    101 -> 242
                    102 -> 31
                    103 -> 29
                    104 -> 92
                    105 -> 209
                    106 -> 152
                    107 -> 188
                    108 -> 104
                    109 -> 80
                    110 -> 204
                    111 -> 140
                    112 -> 224
                    113 -> 239
                    114 -> 44
                    115 -> 2
                    116 -> 164
                    117 -> 112
                    118 -> 141
                    119 -> 250
                    120 -> 205
                    121 -> 214
                    122 -> 13
                    123 -> 253
                    124 -> 59
                    125 -> 41
                    126 -> 234
                    127 -> 210
                    128 -> 133
                    129 -> 34
                    130 -> 194
                    131 -> 87
                    132 -> 115
                    133 -> 216
                    134 -> 218
                    135 -> 42
                    136 -> 26
                    137 -> 255
                    138 -> 14
                    139 -> 51
                    140 -> 101
                    141 -> 175
                    142 -> 28
                    143 -> 184
                    144 -> 24
                    145 -> 117
                    146 -> 249
                    147 -> 156
                    148 -> 217
                    149 -> 46
                    150 -> 229
                    151 -> 103
                    152 -> 237
                    153 -> 163
                    154 -> 33
                    155 -> 18
                    156 -> 233
                    157 -> 185
                    158 -> 106
                    159 -> 53
                    160 -> 243
                    161 -> 47
                    162 -> 144
                    163 -> 171
                    164 -> 155
                    165 -> 116
                    166 -> 222
                    167 -> 165
                    168 -> 225
                    169 -> 201
                    170 -> 244
                    171 -> 166
                    172 -> 113
                    173 -> 17
                    174 -> 83
                    175 -> 211
                    176 -> 94
                    177 -> 38
                    178 -> 145
                    179 -> 110
                    180 -> 191
                    181 -> 105
                    182 -> 58
                    183 -> 240
                    184 -> 99
                    185 -> 95
                    186 -> 36
                    187 -> 40
                    188 -> 213
                    189 -> 12
                    190 -> 157
                    191 -> 65
                    192 -> 88
                    193 -> 248
                    194 -> 227
                    195 -> 8
                    196 -> 48
                    197 -> 176
                    198 -> 228
                    199 -> 114
                    200 -> 167
                    201 -> 91
                    202 -> 241
                    203 -> 16
                    204 -> 126
                    205 -> 11
                    206 -> 208
                    207 -> 182
                    208 -> 153
                    209 -> 35
                    210 -> 219
                    211 -> 138
                    212 -> 54
                    213 -> 72
                    214 -> 71
                    215 -> 124
                    216 -> 63
                    217 -> 21
                    218 -> 102
                    219 -> 197
                    220 -> 231
                    221 -> 67
                    222 -> 85
                    223 -> 200
                    224 -> 151
                    225 -> 39
                    226 -> 160
                    227 -> 52
                    228 -> 139
                    229 -> 199
                    230 -> 130
                    231 -> 69
                    232 -> 82
                    233 -> 89
                    234 -> 246
                    235 -> 81
                    236 -> 4
                    237 -> 111
                    238 -> 77
                    239 -> 20
                    240 -> 177
                    241 -> 66
                    242 -> 168
                    243 -> 172
                    244 -> 76
                    245 -> 57
                    246 -> 79
                    247 -> 186
                    248 -> 220
                    249 -> 180
                    250 -> 125
                    251 -> 119
                    252 -> 195
                    253 -> 196
                    254 -> 100
                    else -> 158
                }
                val offset = tableValue
                val keyBits = cipherKey xor siteKey
                // The even key starts as the low byte of cipherKey XOR siteKey minus the offset,
                // wrapped into 0..255: a low byte of 10 with offset 20 gives -10, and -10 + 256 =
                // 246.
                var evenKey = (255 and keyBits) - offset
                if (evenKey < 0) {
                    evenKey = 256 + evenKey
                }
                // The mask is applied before the shift, so the odd key starts from bits 8 to 15 of
                // the XOR-ed keys, wrapped in the same way.
                var oddKey = (65535 and keyBits shr 8) - offset
                if (oddKey < 0) {
                    oddKey = 256 + oddKey
                }
                var index = 0
                // Even and odd positions use separate keys, and each key changes only after a
                // character of its own parity.
                while (index < charArray.size) {
                    if (index % 2 == 0) {
                        charArray[index] = (charArray[index].code xor evenKey).toChar()
                        // The new key is the old one rotated left by 5 within 8 bits, XOR-ed with
                        // the character just decoded and masked to 8 bits: 129 becomes 48 before
                        // the XOR. Each character therefore depends on every earlier character of
                        // the same parity.
                        evenKey = (evenKey shl 5 or (evenKey ushr 3)) xor charArray[index].code and 255
                    } else {
                        charArray[index] = (charArray[index].code xor oddKey).toChar()
                        oddKey = (oddKey shl 5 or (oddKey ushr 3)) xor charArray[index].code and 255
                    }
                    index++
                }
                // The decoded string is interned and cached in the slot; the arrays are accessed
                // without any locking.
                decodedStrings[slot] = String(charArray).intern()
            }
            return decodedStrings[slot]!!
        }
    }
}
