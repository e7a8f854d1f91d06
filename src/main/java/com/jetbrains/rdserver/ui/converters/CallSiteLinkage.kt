/*
 * Holds a module-wide integer state and a string table whose entries are decoded in two stages.
 * When the file loads, unpackStrings splits packed blobs into the nine slots of `strings`, undoing
 * a per-character XOR. Later, decryptString maps its arguments to a slot index, runs a second
 * key-stream XOR over that slot and keeps the result in `cache`. Both arrays have nine slots, so
 * any computed index outside 0..8 throws. The state functions are separate from the table:
 * setState and getState read and write one private Int, which stateCode turns into 113 or 0.
 */
package com.jetbrains.rdserver.ui.converters

/**
 * Top-level mutable Int shared by the three functions below; it starts at 0, so stateCode yields
 * 113 until setState stores a nonzero value.
 */
private var state = 0

fun setState(value: Int) {
  state = value
}

fun getState(): Int {
  return state
}

fun stateCode(): Int {
  // The infix and binds only to the 0 in the else branch, so the result is 113 when the state is 0
  // and 0 otherwise; 0x3d69 never changes it.
  return if (getState() == 0) 113 else 0 and 0x3d69
}

// Encoded string table, filled from two packed blobs of length-prefixed entries
internal val strings: Array<String?> = arrayOfNulls<String>(9).also { table ->
  val next = unpackStrings(table, 0, "", 6, 85)
  // The second blob starts writing at the slot index returned by the first, so entries from both
  // blobs fill the table one after another.
  unpackStrings(table, next, "", 11, 108)
}
/**
 * Holds decoded strings at the same indexes as `strings`; a slot stays null until decryptString
 * first fills it.
 */
internal val cache = arrayOfNulls<String>(9)

// Decodes consecutive entries of a packed blob into the table, returns the next free slot
private fun unpackStrings(table: Array<String?>, start: Int, packed: String, firstLength: Int, key: Int): Int {
  // The seven-value mask is cycled by character position and combined with the blob key, so
  // position j uses key xor mask[j % 7]; for example, key 85 at j = 0 gives 85 xor 40 = 125.
  val mask = intArrayOf(40, 117, 33, 56, 72, 10, 74)
  var index = start
  var length = firstLength
  var offset = 0
  while (true) {
    // offset always points at the first char of the current entry's payload, because the length
    // prefix has already been consumed.
    val chars = packed.substring(offset, offset + length).toCharArray()
    for (j in chars.indices) {
      chars[j] = (chars[j].code xor (key xor mask[j % 7])).toChar()
    }
    // Interning makes equal decoded strings share one instance.
    table[index++] = String(chars).intern()
    offset += length
    // Stops once the offset reaches or passes the blob end and returns the first unused slot for
    // the next blob.
    if (offset >= packed.length) return index
    // Each later entry is prefixed by one char whose code is its length; only the first length
    // comes from the parameter.
    length = packed[offset].code
    offset++
  }
}

// Decodes a table entry on first use and caches the result
internal fun decryptString(i: Int, i1: Int, i2: Int): String {
    // Infix operators share one precedence and group left to right, so this is ((i xor i2) xor
    // 0x658a) and 65535; the result must fall in 0..8 to index the nine-slot arrays.
    val i3: Int = i xor i2 xor 0x658a and 65535
    // The cache lookup depends only on the slot index, so later calls that reach the same slot get
    // the first decoded value whatever i1 is.
    if (cache[i3] == null) {
      val cs: CharArray = strings[i3]!!.toCharArray()
      // The low byte of the stored first char selects the start offset i5; the else branch covers
      // 255, the only byte value not listed.
      val i5: Int = when (cs[0].code and 255) {
        0 -> 118
        1 -> 203
        2 -> 99
        3 -> 252
        4 -> 128
        5 -> 102
        6 -> 162
        7 -> 47
        8 -> 133
        9 -> 64
        10 -> 108
        11 -> 253
        12 -> 13
        13 -> 188
        14 -> 17
        15 -> 170
        16 -> 95
        17 -> 151
        18 -> 183
        19 -> 195
        20 -> 202
        21 -> 241
        22 -> 198
        23 -> 132
        24 -> 131
        25 -> 57
        26 -> 222
        27 -> 11
        28 -> 109
        29 -> 10
        30 -> 106
        31 -> 184
        32 -> 130
        33 -> 194
        34 -> 52
        35 -> 169
        36 -> 181
        37 -> 186
        38 -> 122
        39 -> 206
        40 -> 179
        41 -> 112
        42 -> 77
        43 -> 7
        44 -> 15
        45 -> 91
        46 -> 238
        47 -> 86
        48 -> 159
        49 -> 207
        50 -> 160
        51 -> 121
        52 -> 249
        53 -> 19
        54 -> 125
        55 -> 63
        56 -> 97
        57 -> 226
        58 -> 230
        59 -> 71
        60 -> 90
        61 -> 212
        62 -> 205
        63 -> 6
        64 -> 219
        65 -> 200
        66 -> 185
        67 -> 187
        68 -> 221
        69 -> 50
        70 -> 60
        71 -> 139
        72 -> 101
        73 -> 81
        74 -> 220
        75 -> 74
        76 -> 117
        77 -> 231
        78 -> 153
        79 -> 218
        80 -> 175
        81 -> 166
        82 -> 255
        83 -> 247
        84 -> 123
        85 -> 51
        86 -> 94
        87 -> 246
        88 -> 12
        89 -> 40
        90 -> 135
        91 -> 178
        92 -> 154
        93 -> 172
        94 -> 147
        95 -> 5
        96 -> 46
        97 -> 211
        98 -> 155
        99 -> 209
        100 -> 163
        101 -> 204
        102 -> 182
        103 -> 43
        104 -> 216
        105 -> 80
        106 -> 39
        107 -> 3
        108 -> 72
        109 -> 49
        110 -> 92
        111 -> 210
        112 -> 30
        113 -> 190
        114 -> 66
        115 -> 75
        116 -> 248
        117 -> 61
        118 -> 115
        119 -> 225
        120 -> 87
        121 -> 82
        122 -> 29
        123 -> 229
        124 -> 199
        125 -> 85
        126 -> 149
        127 -> 244
        128 -> 69
        129 -> 145
        130 -> 242
        131 -> 104
        132 -> 177
        133 -> 201
        134 -> 20
        135 -> 120
        136 -> 191
        137 -> 215
        138 -> 54
        139 -> 240
        140 -> 48
        141 -> 233
        142 -> 9
        143 -> 193
        144 -> 44
        145 -> 103
        146 -> 8
        147 -> 141
        148 -> 180
        149 -> 239
        150 -> 28
        151 -> 208
        152 -> 62
        153 -> 150
        154 -> 146
        155 -> 45
        156 -> 23
        157 -> 197
        158 -> 88
        159 -> 105
        160 -> 236
        161 -> 140
        162 -> 157
        163 -> 67
        164 -> 25
        165 -> 174
        166 -> 126
        167 -> 83
        168 -> 250
        169 -> 167
        170 -> 171
        171 -> 34
        172 -> 65
        173 -> 37
        174 -> 156
        175 -> 164
        176 -> 214
        177 -> 254
        178 -> 245
        179 -> 59
        180 -> 176
        181 -> 32
        182 -> 58
        183 -> 243
        184 -> 227
        185 -> 114
        186 -> 41
        187 -> 89
        188 -> 168
        189 -> 56
        190 -> 55
        191 -> 22
        192 -> 73
        193 -> 161
        194 -> 189
        195 -> 84
        196 -> 158
        197 -> 196
        198 -> 113
        199 -> 152
        200 -> 251
        201 -> 213
        202 -> 137
        203 -> 116
        204 -> 27
        205 -> 21
        206 -> 124
        207 -> 165
        208 -> 78
        209 -> 232
        210 -> 2
        211 -> 98
        212 -> 96
        213 -> 0
        214 -> 127
        215 -> 119
        216 -> 224
        217 -> 173
        218 -> 24
        219 -> 4
        220 -> 31
        221 -> 79
        222 -> 217
        223 -> 26
        224 -> 38
        225 -> 18
        226 -> 107
        227 -> 36
        228 -> 35
        229 -> 53
        230 -> 111
        231 -> 68
        232 -> 33
        233 -> 134
        234 -> 16
        235 -> 192
        236 -> 129
        237 -> 14
        238 -> 70
        239 -> 76
        240 -> 93
        241 -> 235
        242 -> 42
        243 -> 142
        244 -> 223
        245 -> 144
        246 -> 138
        247 -> 237
        248 -> 110
        249 -> 143
        250 -> 1
        251 -> 100
        252 -> 228
        253 -> 234
        254 -> 136
        else -> 148
      }
      // Seed for even positions: the low byte of i1 xor i2 minus i5, wrapped into 0..255; for
      // example, low byte 10 with i5 = 118 gives -108 + 256 = 148.
      var i7 = (i1 xor i2 and 255) - i5
      if (i7 < 0) {
        i7 += 256
      }
      // Seed for odd positions: the second byte of i1 xor i2, with the same subtraction and wrap.
      var i8 = (i1 xor i2 and 65535 ushr 8) - i5
      if (i8 < 0) {
        i8 += 256
      }
      var i9 = 0
      while (i9 < cs.size) {
        val c: Char = cs[i9]
        // Even and odd positions run two independent key streams, so changing either seed affects
        // only half of the characters.
        if (i9 % 2 == 0) {
          cs[i9] = (c.code xor i7).toChar()
          // The next key is the old key rotated right by 3 within 8 bits, xored with the
          // just-decoded char and masked to a byte; for example, key 1 becomes 32 xor that char
          // code. Because decoded output feeds the key, positions must be processed strictly in
          // order.
          i7 = i7 ushr 3 or (i7 shl 5) xor cs[i9].code and 255
        } else {
          cs[i9] = (c.code xor i8).toChar()
          i8 = i8 ushr 3 or (i8 shl 5) xor cs[i9].code and 255
        }
        i9++
      }
      cache[i3] = String(cs).intern()
    }
    // The slot is non-null here because the branch above fills it whenever it was empty.
    return cache[i3]!!
  }
