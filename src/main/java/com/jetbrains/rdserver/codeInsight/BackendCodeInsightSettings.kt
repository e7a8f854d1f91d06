/*
 * Overrides two code-insight settings, completion case sensitivity and selecting autopopup
 * suggestions by typed characters. Calls made under the local ClientId use the inherited
 * CodeInsightSettings storage, while other callers read the values from the SettingsModel supplied
 * by BackendSettingsSynchronizer, and the setters reject those callers with an
 * UnsupportedOperationException. Every accessor first calls a dynamically linked helper that
 * returns an ActionTimestamp array, and routes each caught UnsupportedOperationException through a
 * linked handler whose returned exception is thrown instead. The helpers are bound lazily: a
 * BootstrapFactory bootstrap method is looked up once, and each call site it makes, or the
 * LinkageError raised while making it, is kept in one of 23 atomic cells for reuse. Exception
 * messages come from a packed string table that is unpacked at class load and decoded entry by
 * entry on first use.
 */
package com.jetbrains.rdserver.codeInsight

import com.intellij.codeInsight.CodeInsightSettings
import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rd.ide.model.MatchCase
import com.jetbrains.rd.ide.model.SettingsModel
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rdserver.BackendSettingsSynchronizer
import com.jetbrains.rdserver.actions.ActionTimestamp
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

class BackendCodeInsightSettings : CodeInsightSettings() {
  companion object {
    /**
     * Filled once when the companion initialises; decodeString indexes it by slot, so it must hold
     * as many entries as decodedString.
     */
    private val strings: Array<String?> = loadStrings()

    /**
     * Per-slot cache of decoded text; a slot is decoded at most once and later lookups return the
     * cached interned string.
     */
    private val decodedString = arrayOfNulls<String>(2)

    /**
     * Signature the BootstrapFactory method must have: (Lookup, String, MethodType) returning
     * CallSite.
     */
    private fun bootstrapType() = MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)
    /**
     * Requested type for timestamp call sites; site() rejects a target whose type differs, and
     * invokeExact in checkTimestamps needs this exact (long, long) shape.
     */
    private fun type1() = MethodType.methodType(Array<ActionTimestamp>::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)
    /**
     * Requested type for error handlers, taking the caught exception plus two longs and returning
     * the exception to throw.
     */
    private fun type2() = MethodType.methodType(UnsupportedOperationException::class.java, Any::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)

    // Decodes one entry of the string table and caches it.
    private fun decodeString(value: Int, key: Int, index: Int): String? {
      // Both arrays hold two entries, so the masked result must be 0 or 1, or the array access
      // throws.
      val slot = (value xor index xor 0x2151) and 0xffff
      if (decodedString[slot] == null) {
        val encoded = strings[slot]!!.toCharArray()
        // The low byte of the first encoded character selects a per-entry subtraction key; bytes 0
        // to 254 are listed and anything else yields 255.
        val methodKey = when (encoded[0].code and 0xff) {
          0 -> 149
          1 -> 183
          2 -> 106
          3 -> 41
          4 -> 37
          5 -> 10
          6 -> 5
          7 -> 228
          8 -> 143
          9 -> 27
          10 -> 190
          11 -> 101
          12 -> 98
          13 -> 118
          14 -> 36
          15 -> 187
          16 -> 147
          17 -> 146
          18 -> 16
          19 -> 167
          20 -> 13
          21 -> 67
          22 -> 243
          23 -> 59
          24 -> 139
          25 -> 134
          26 -> 234
          27 -> 73
          28 -> 133
          29 -> 252
          30 -> 213
          31 -> 9
          32 -> 199
          33 -> 54
          34 -> 189
          35 -> 50
          36 -> 89
          37 -> 117
          38 -> 42
          39 -> 159
          40 -> 24
          41 -> 75
          42 -> 173
          43 -> 216
          44 -> 111
          45 -> 251
          46 -> 176
          47 -> 51
          48 -> 242
          49 -> 110
          50 -> 129
          51 -> 202
          52 -> 180
          53 -> 225
          54 -> 207
          55 -> 45
          56 -> 38
          57 -> 160
          58 -> 49
          59 -> 14
          60 -> 29
          61 -> 138
          62 -> 217
          63 -> 175
          64 -> 181
          65 -> 4
          66 -> 156
          67 -> 124
          68 -> 23
          69 -> 131
          70 -> 92
          71 -> 78
          72 -> 157
          73 -> 112
          74 -> 86
          75 -> 33
          76 -> 70
          77 -> 165
          78 -> 77
          79 -> 227
          80 -> 128
          81 -> 248
          82 -> 235
          83 -> 254
          84 -> 65
          85 -> 125
          86 -> 1
          87 -> 253
          88 -> 239
          89 -> 32
          90 -> 233
          91 -> 19
          92 -> 204
          93 -> 99
          94 -> 115
          95 -> 81
          96 -> 241
          97 -> 127
          98 -> 87
          99 -> 247
          100 -> 185
          101 -> 194
          102 -> 76
          103 -> 0
          104 -> 12
          105 -> 103
          106 -> 31
          107 -> 26
          108 -> 220
          109 -> 219
          110 -> 164
          111 -> 174
          112 -> 250
          113 -> 39
          114 -> 97
          115 -> 232
          116 -> 79
          117 -> 121
          118 -> 150
          119 -> 91
          120 -> 2
          121 -> 136
          122 -> 169
          123 -> 35
          124 -> 28
          125 -> 25
          126 -> 223
          127 -> 90
          128 -> 178
          129 -> 113
          130 -> 208
          131 -> 177
          132 -> 61
          133 -> 80
          134 -> 222
          135 -> 170
          136 -> 214
          137 -> 107
          138 -> 40
          139 -> 197
          140 -> 63
          141 -> 151
          142 -> 94
          143 -> 116
          144 -> 240
          145 -> 246
          146 -> 153
          147 -> 168
          148 -> 47
          149 -> 58
          150 -> 68
          151 -> 171
          152 -> 144
          153 -> 3
          154 -> 21
          155 -> 34
          156 -> 84
          157 -> 72
          158 -> 22
          159 -> 201
          160 -> 62
          161 -> 17
          162 -> 48
          163 -> 135
          164 -> 205
          165 -> 66
          166 -> 46
          167 -> 224
          168 -> 132
          169 -> 188
          170 -> 57
          171 -> 123
          172 -> 221
          173 -> 206
          174 -> 196
          175 -> 15
          176 -> 193
          177 -> 56
          178 -> 43
          179 -> 145
          180 -> 95
          181 -> 44
          182 -> 114
          183 -> 88
          184 -> 119
          185 -> 142
          186 -> 154
          187 -> 161
          188 -> 11
          189 -> 85
          190 -> 155
          191 -> 198
          192 -> 172
          193 -> 82
          194 -> 104
          195 -> 8
          196 -> 230
          197 -> 120
          198 -> 53
          199 -> 215
          200 -> 109
          201 -> 100
          202 -> 192
          203 -> 60
          204 -> 130
          205 -> 236
          206 -> 231
          207 -> 200
          208 -> 229
          209 -> 6
          210 -> 186
          211 -> 137
          212 -> 96
          213 -> 245
          214 -> 158
          215 -> 191
          216 -> 238
          217 -> 148
          218 -> 212
          219 -> 30
          220 -> 71
          221 -> 126
          222 -> 18
          223 -> 218
          224 -> 210
          225 -> 182
          226 -> 102
          227 -> 211
          228 -> 7
          229 -> 74
          230 -> 203
          231 -> 179
          232 -> 152
          233 -> 20
          234 -> 52
          235 -> 162
          236 -> 184
          237 -> 244
          238 -> 64
          239 -> 93
          240 -> 108
          241 -> 141
          242 -> 55
          243 -> 226
          244 -> 249
          245 -> 195
          246 -> 209
          247 -> 140
          248 -> 166
          249 -> 69
          250 -> 163
          251 -> 83
          252 -> 105
          253 -> 237
          254 -> 122
          else -> 255
        }

        // Two starting keys come from the low and second bytes of key xor index, each reduced by
        // methodKey and wrapped into 0..255; for example, a low byte of 10 with methodKey 37 gives
        // -27, then 229.
        val mixed = key xor index
        var evenKey = (mixed and 0xff) - methodKey
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - methodKey
        if (oddKey < 0) oddKey += 256
        // Even positions use evenKey and odd positions use oddKey. After each character that key
        // is rotated right three bits within a byte and XORed with the character just decoded (9
        // rotates to 33 before the XOR), so decoding must run left to right.
        for (position in encoded.indices) {
          if (position % 2 == 0) {
            encoded[position] = (encoded[position].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor encoded[position].code) and 0xff
          }
          else {
            encoded[position] = (encoded[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor encoded[position].code) and 0xff
          }
        }
        // Interning makes every later call for this slot return the same String instance.
        decodedString[slot] = String(encoded).intern()
      }
      return decodedString[slot]
    }

    // Unpacks the length-prefixed string table.
    private fun loadStrings(): Array<String?> {
      // Room for exactly two chunks; a third chunk would overflow the array.
      val array = arrayOfNulls<String>(2)
      var count = 0
      val s = ""
      // Holds the length of the next chunk: the first comes from this initial value, and each
      // later one from the character just after the previous chunk.
      var char = '"'
      var i = -1
      while (true) {
        i++
        val charArray = s.substring(i, i + char.code).toCharArray()
        var position = 0
        // The body runs before the size check, so every chunk must hold at least one character.
        do {
          // The mask cycles with position mod 7 and is XORed with 67 before being applied to the
          // character.
          val mask = when (position % 7) {
            0 -> 64
            1 -> 106
            2 -> 103
            3 -> 113
            4 -> 96
            5 -> 116
            else -> 57
          }
          charArray[position] = (charArray[position].code xor (67 xor mask)).toChar()
          position++
        } while (position < charArray.size)
        array[count++] = String(charArray).intern()
        // Skips past the chunk; the character now at i gives the next chunk's length, and the loop
        // stops at the end of the text.
        i += char.code
        if (i >= s.length) break
        char = s[i]
      }
      return array
    }

    private fun passThroughError(error: UnsupportedOperationException) = error

    /**
     * Wrapper numbers start at zero, but the cells skip 1, which bootstrapHandle uses, so
     * linkError1 uses cell 2 and linkError21 uses cell 22.
     */
    private fun linkTimestamps0(member: Long, seed: Long) = checkTimestamps(member, seed, 0)

    private fun linkError1(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 2)

    private fun linkError2(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 3)

    private fun linkError3(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 4)

    private fun linkError4(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 5)

    private fun linkError5(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 6)

    private fun linkError6(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 7)

    private fun linkTimestamps7(member: Long, seed: Long) = checkTimestamps(member, seed, 8)

    private fun linkError8(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 9)

    private fun linkError9(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 10)

    private fun linkError10(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 11)

    private fun linkTimestamps11(member: Long, seed: Long) = checkTimestamps(member, seed, 12)

    private fun linkError12(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 13)

    private fun linkError13(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 14)

    private fun linkError14(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 15)

    private fun linkError15(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 16)

    private fun linkError16(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 17)

    private fun linkError17(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 18)

    private fun linkTimestamps18(member: Long, seed: Long) = checkTimestamps(member, seed, 19)

    private fun linkError19(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 20)

    private fun linkError20(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 21)

    private fun linkError21(error: Any, member: Long, seed: Long) = checkError(error, member, seed, 22)

    /**
     * Finds the bootstrap method once and caches the handle, or the linkage failure, in cell 1 for
     * every call-site link.
     */
    private fun bootstrapHandle(): MethodHandle {
      var linked = CallSiteLinkage.cells.get(1)
      if (linked == null) {
        linked = try {
          CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "", bootstrapType()), null)
        }
        catch (error: ReflectiveOperationException) {
          // Reflective lookup failures become the matching LinkageError, so the cell always stores
          // an Error subtype.
          CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error))
        }
        catch (error: LinkageError) {
          CallSiteLinkage.keep(1, null, error)
        }
      }
      // get() rethrows a stored error, so a failed lookup makes every later link fail with the
      // same error object.
      return linked.get() as MethodHandle
    }

    /**
     * Links the handler for this cell on first use, then invokes it with the caught exception and
     * returns the exception it produces; callers throw that result.
     */
    private fun checkError(error: Any, member: Long, seed: Long, cell: Int): UnsupportedOperationException {
      var linked = CallSiteLinkage.cells.get(cell)
      if (linked == null) {
        linked = try {
          // The lookup, name and type2 become the bootstrap arguments; site() checks the returned
          // target against the third one.
          CallSiteLinkage.keep(cell, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type2()), null)
        }
        catch (linkageError: LinkageError) {
          CallSiteLinkage.keep(cell, null, linkageError)
        }
      }
      try {
        // invokeExact needs the static argument and result types here to match type2 exactly.
        return (linked.get() as CallSite).target.invokeExact(error, member, seed) as UnsupportedOperationException
      }
      catch (thrown: Throwable) {
        // pass rethrows the throwable unchanged, so this throw never runs; it only gives the
        // expression a type.
        throw CallSiteLinkage.pass(thrown)
      }
    }

    /**
     * Same lazy linking as checkError, but for call sites shaped like type1, which return a
     * possibly null ActionTimestamp array.
     */
    private fun checkTimestamps(member: Long, seed: Long, cell: Int): Array<ActionTimestamp>? {
      var linked = CallSiteLinkage.cells.get(cell)
      if (linked == null) {
        linked = try {
          CallSiteLinkage.keep(cell, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type1()), null)
        }
        catch (error: LinkageError) {
          CallSiteLinkage.keep(cell, null, error)
        }
      }
      try {
        return (linked.get() as CallSite).target.invokeExact(member, seed) as Array<ActionTimestamp>?
      }
      catch (thrown: Throwable) {
        throw CallSiteLinkage.pass(thrown)
      }
    }
  }

  override fun getCompletionCaseSensitive(): Int {
    val seed = 86033526433631L
    // Calls the site in cell 0; whether its result is null decides the path through the rest of
    // the getter.
    val timestamps = linkTimestamps0(2533780715071926101L, seed)
    try {
      val underLocal = try {
        val currentlyUnderLocalId = if (ClientId.isCurrentlyUnderLocalId) 1 else 0
        // A non-null result returns the local-client flag itself (1 or 0) here, so later tests of
        // timestamps only ever see null.
        if (timestamps != null) return currentlyUnderLocalId
        currentlyUnderLocalId
      }
      catch (e: UnsupportedOperationException) {
        // A failure while reading the ClientId flag is handed to a linked handler, and the
        // exception it returns is thrown instead.
        throw linkError1(e, 2571515298188499262L, seed)
      }
      // The local client keeps using the inherited stored value.
      if (underLocal != 0) return super.getCompletionCaseSensitive()
    }
    catch (e: UnsupportedOperationException) {
      throw linkError2(e, 2571515298188499262L, seed)
    }

    var matchCase: Any? = null
    try {
      try {
        try {
          // Without a settings model, remote callers get NONE.
          val settingsModel: SettingsModel = BackendSettingsSynchronizer.getInstance().getSettingsModel() ?: return CodeInsightSettings.NONE
          matchCase = settingsModel.matchCase
        }
        catch (e: UnsupportedOperationException) {
          throw linkError3(e, 2571515298188499262L, seed)
        }
        // A missing matchCase property also yields NONE.
        if (timestamps == null && matchCase == null) return CodeInsightSettings.NONE
      }
      catch (e: UnsupportedOperationException) {
        throw linkError4(e, 2571515298188499262L, seed)
      }
      if (timestamps == null) {
        // Unwraps the optional property, and it may still be null.
        matchCase = (matchCase as IOptProperty<*>).valueOrNull
      }
    }
    catch (e: UnsupportedOperationException) {
      throw linkError5(e, 2571515298188499262L, seed)
    }

    try {
      val mc = matchCase as MatchCase?
      if (mc != null) return mc.toBackendValue()
      return CodeInsightSettings.NONE
    }
    catch (e: UnsupportedOperationException) {
      throw linkError6(e, 2571515298188499262L, seed)
    }
  }

  override fun setCompletionCaseSensitive(value: Int) {
    val seed = 135296609763609L
    val timestamps = linkTimestamps7(5003491561553365267L, seed)
    // Only when the cell 7 result is null can a local caller reach super; every other path ends in
    // the throw below.
    if (timestamps == null) {
      try {
        val underLocal = try {
          ClientId.isCurrentlyUnderLocalId
        }
        catch (e: UnsupportedOperationException) {
          throw linkError8(e, 5037820132309041016L, seed)
        }
        if (underLocal) {
          super.setCompletionCaseSensitive(value)
          return
        }
      }
      catch (e: UnsupportedOperationException) {
        throw linkError9(e, 5037820132309041016L, seed)
      }
    }
    val error = try {
      // The message is decoded from the string table, with the seed's low 32 bits as the index
      // argument.
      throw UnsupportedOperationException(decodeString(845008290 - 27994, -845008290 - -(-25508).toChar().code, seed.toInt()))
    }
    catch (e: UnsupportedOperationException) {
      e
    }
    // The linked handler receives the prepared exception, and whatever it returns is what the
    // caller sees.
    throw linkError10(error, 5037820132309041016L, seed)
  }

  override fun isSelectAutopopupSuggestionsByChars(): Boolean {
    val seed = 91567745692965L
    val timestamps = linkTimestamps11(8166100734897863983L, seed)
    try {
      val underLocal = try {
        val currentlyUnderLocalId = ClientId.isCurrentlyUnderLocalId
        // As in getCompletionCaseSensitive, a non-null result returns the local-client flag
        // directly.
        if (timestamps != null) return currentlyUnderLocalId
        currentlyUnderLocalId
      }
      catch (e: UnsupportedOperationException) {
        throw linkError12(e, 8202681043040226116L, seed)
      }
      if (underLocal) return super.isSelectAutopopupSuggestionsByChars()
    }
    catch (e: UnsupportedOperationException) {
      throw linkError13(e, 8202681043040226116L, seed)
    }

    var selectAutopopupSuggestionsByChars: Any? = null
    try {
      try {
        try {
          // A missing settings model makes remote callers read false.
          val settingsModel: SettingsModel = BackendSettingsSynchronizer.getInstance().getSettingsModel() ?: return false
          selectAutopopupSuggestionsByChars = settingsModel.isSelectAutopopupSuggestionsByChars
        }
        catch (e: UnsupportedOperationException) {
          throw linkError14(e, 8202681043040226116L, seed)
        }
        // A missing property yields false before any unwrapping.
        if (timestamps == null && selectAutopopupSuggestionsByChars == null) return false
      }
      catch (e: UnsupportedOperationException) {
        throw linkError15(e, 8202681043040226116L, seed)
      }
      if (timestamps == null) {
        // Unwraps the optional property value, which may still be unset.
        selectAutopopupSuggestionsByChars = (selectAutopopupSuggestionsByChars as IOptProperty<*>).valueOrNull
      }
    }
    catch (e: UnsupportedOperationException) {
      throw linkError16(e, 8202681043040226116L, seed)
    }

    try {
      val selected = selectAutopopupSuggestionsByChars as Boolean?
      if (selected != null) return selected
      return false
    }
    catch (e: UnsupportedOperationException) {
      throw linkError17(e, 8202681043040226116L, seed)
    }
  }

  override fun setSelectAutopopupSuggestionsByChars(value: Boolean) {
    val seed = 127403547536618L
    val timestamps = linkTimestamps18(-6296892361123207968L, seed)
    // Only a null result from cell 18 together with a local caller reaches the inherited setter.
    if (timestamps == null) {
      try {
        val underLocal = try {
          ClientId.isCurrentlyUnderLocalId
        }
        catch (e: UnsupportedOperationException) {
          throw linkError19(e, -6333496581828144501L, seed)
        }
        if (underLocal) {
          super.setSelectAutopopupSuggestionsByChars(value)
          return
        }
      }
      catch (e: UnsupportedOperationException) {
        throw linkError20(e, -6333496581828144501L, seed)
      }
    }
    val error = try {
      // Builds the rejection message from the string table, as setCompletionCaseSensitive does,
      // but with its own table arguments.
      throw UnsupportedOperationException(decodeString(1932627150 + 236, -1932627150 - 4442, seed.toInt()))
    }
    catch (e: UnsupportedOperationException) {
      e
    }
    throw linkError21(error, -6333496581828144501L, seed)
  }

  // Call sites linked once through BootstrapFactory and kept per cell.
  private class CallSiteLinkage(val value: Any?, val error: LinkageError?) {
    fun get(): Any? {
      if (error != null) throw error
      return value
    }

    companion object {
      /**
       * Cell 1 holds the bootstrap handle, and cells 0 and 2 to 22 each hold one call site.
       */
      val cells = AtomicReferenceArray<CallSiteLinkage>(23)

      fun keep(cell: Int, value: Any?, error: LinkageError?): CallSiteLinkage {
        // The first writer wins; a thread that loses the race gets the stored entry, so all
        // threads share one linkage per cell.
        cells.compareAndSet(cell, null, CallSiteLinkage(value, error))
        return cells.get(cell)
      }

      /**
       * Runs the bootstrap with (lookup, name, type) and accepts only a CallSite whose target type
       * equals the requested type.
       */
      fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any {
        try {
          val made = bootstrap.invokeWithArguments(*arguments)
          if (made !is CallSite) throw ClassCastException()
          if (made.target.type() != arguments[2]) throw WrongMethodTypeException()
          return made
        }
        catch (error: Error) {
          throw error
        }
        catch (thrown: Throwable) {
          throw BootstrapMethodError(thrown)
        }
      }

      fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
        try {
          // The bootstrap must take at least two parameters, with a Lookup first.
          if (bootstrap.type().parameterCount() < 2
              || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
            throw BootstrapMethodError()
          }
          // Passes the bootstrap result through an identity handle of the requested class, so a
          // value of the wrong type fails with a cast error.
          return MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
        }
        catch (error: Error) {
          throw error
        }
        catch (thrown: Throwable) {
          throw BootstrapMethodError(thrown)
        }
      }

      fun failure(thrown: ReflectiveOperationException): LinkageError {
        // A reflective failure whose cause is already a LinkageError returns that cause unchanged.
        if (thrown.cause is LinkageError) return thrown.cause as LinkageError
        // Each specific reflective exception maps to its Error counterpart, and anything else
        // becomes IncompatibleClassChangeError.
        var error: LinkageError = IncompatibleClassChangeError(thrown.message)
        if (thrown is IllegalAccessException) error = IllegalAccessError(thrown.message)
        if (thrown is NoSuchMethodException) error = NoSuchMethodError(thrown.message)
        if (thrown is NoSuchFieldException) error = NoSuchFieldError(thrown.message)
        // Keeps the underlying cause when there is one, and otherwise the reflective exception
        // itself.
        error.initCause(if (thrown.cause == null) thrown else thrown.cause)
        return error
      }

      /**
       * Always throws its argument; the declared RuntimeException return only lets callers write
       * throw pass(x).
       */
      fun pass(thrown: Throwable): RuntimeException {
        throw thrown
      }
    }
  }
}
