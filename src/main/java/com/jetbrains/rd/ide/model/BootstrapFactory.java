package com.jetbrains.rd.ide.model;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds two parallel lookup tables filled by populate(). The slot index is the shared key:
 * decodedStrings[i] is meaningful only where callSites[i] holds a primitive Class.
 */
/**
 * Holds a table of call site entries, indexed by int, that fillTable stores into starting at slot
 * 2267.
 */
/**
 * Holds a static lookup table that initStrings fills slot by slot. Each slot gets the result of
 * one decodeString call, keyed by a pair of int constants.
 */
/**
 * Resolves classes, fields and methods by index into callSites, caching each result in place. It
 * also builds method handles that replace the target of a call site on its first call.
 */
public class BootstrapFactory {
    /**
     * Mixes two kinds of entries. Most slots hold decodeString results, but slots 3, 9, 12 and 65
     * hold Void.TYPE, Integer.TYPE, Boolean.TYPE and Long.TYPE. Readers must check the element
     * type before casting. populate() writes up to index 2266, so this array needs a length of at
     * least 2267, or the fill stops there with ArrayIndexOutOfBoundsException.
     */
  /**
   * Typed as Object[], so each slot holds whatever decodeString returns. Nothing in this class
   * ties a slot to a particular type.
   */
  /**
   * Every slot that initStrings writes must already exist. The array has to be allocated with a
   * length of at least 6089 before initStrings runs. If it is not, the first write fails with an
   * ArrayIndexOutOfBoundsException, or a NullPointerException while the field is still null.
   */
    private static final Object[] callSites = new Object[6089];

    /**
     * populate() writes only indices 3, 9, 12 and 65 here, so the array needs a length of at least
     * 66. Every other index is left as populate() found it.
     */
    /**
     * Parallel to encodedStrings and filled lazily by decodeString, one slot per index.
     */
    private static final String[] decodedStrings = new String[6089];

    private static final String[] encodedStrings = new String[6089];

    static {
        populate();
        fillTable();
        initStrings();
    }


  /**
   * Decodes the string slot selected by the given key and seed in place and caches it;
   * returns the slot index.
   */
  private static int decodeString(long key, long seed) {
    final long seedDiffused = seed << 48 | seed;
    final long scrambled = key ^ seedDiffused;
    // The slot index is bits 46 to 63 of the scrambled key, so it is 0 to 262143 and must be below
    // callSites.length.
    final int callSiteNumber = (int)(scrambled >>> 46);
    // The decoded result is cached per slot, so each slot is decoded at most once.
    if (decodedStrings[callSiteNumber] != null)
      return callSiteNumber;
    Object callSite = callSites[callSiteNumber];
    // Non-string slots are never cached, so every call for them ends here.
    if (!(callSite instanceof String)) 
      return callSiteNumber;
    // Bits 42 to 47 give a value from 0 to 63, so the default branch handles only 63. Bits 46 and
    // 47 are shared with the slot index.
    final int scrambledOffset = (int)(scrambled >>> 42) & 63;
    final int decodeKeyOffset;
    switch (scrambledOffset) {
      case 0: decodeKeyOffset = 53; break;
      case 1: decodeKeyOffset = 8; break;
      case 2: decodeKeyOffset = 60; break;
      case 3: decodeKeyOffset = 49; break;
      case 4: decodeKeyOffset = 41; break;
      case 5: decodeKeyOffset = 46; break;
      case 6: decodeKeyOffset = 56; break;
      case 7: decodeKeyOffset = 30; break;
      case 8: decodeKeyOffset = 47; break;
      case 9: decodeKeyOffset = 51; break;
      case 10: decodeKeyOffset = 29; break;
      case 11: decodeKeyOffset = 20; break;
      case 12: decodeKeyOffset = 27; break;
      case 13: decodeKeyOffset = 23; break;
      case 14: decodeKeyOffset = 38; break;
      case 15: decodeKeyOffset = 6; break;
      case 16: decodeKeyOffset = 45; break;
      case 17: decodeKeyOffset = 15; break;
      case 18: decodeKeyOffset = 14; break;
      case 19: decodeKeyOffset = 31; break;
      case 20: decodeKeyOffset = 7; break;
      case 21: decodeKeyOffset = 9; break;
      case 22: decodeKeyOffset = 25; break;
      case 23: decodeKeyOffset = 61; break;
      case 24: decodeKeyOffset = 35; break;
      case 25: decodeKeyOffset = 40; break;
      case 26: decodeKeyOffset = 19; break;
      case 27: decodeKeyOffset = 59; break;
      case 28: decodeKeyOffset = 32; break;
      case 29: decodeKeyOffset = 42; break;
      case 30: decodeKeyOffset = 22; break;
      case 31: decodeKeyOffset = 24; break;
      case 32: decodeKeyOffset = 36; break;
      case 33: decodeKeyOffset = 26; break;
      case 34: decodeKeyOffset = 57; break;
      case 35: decodeKeyOffset = 52; break;
      case 36: decodeKeyOffset = 3; break;
      case 37: decodeKeyOffset = 12; break;
      case 38: decodeKeyOffset = 63; break;
      case 39: decodeKeyOffset = 17; break;
      case 40: decodeKeyOffset = 16; break;
      case 41: decodeKeyOffset = 0; break;
      case 42: decodeKeyOffset = 43; break;
      case 43: decodeKeyOffset = 28; break;
      case 44: decodeKeyOffset = 1; break;
      case 45: decodeKeyOffset = 37; break;
      case 46: decodeKeyOffset = 11; break;
      case 47: decodeKeyOffset = 48; break;
      case 48: decodeKeyOffset = 34; break;
      case 49: decodeKeyOffset = 58; break;
      case 50: decodeKeyOffset = 18; break;
      case 51: decodeKeyOffset = 2; break;
      case 52: decodeKeyOffset = 21; break;
      case 53: decodeKeyOffset = 44; break;
      case 54: decodeKeyOffset = 50; break;
      case 55: decodeKeyOffset = 55; break;
      case 56: decodeKeyOffset = 10; break;
      case 57: decodeKeyOffset = 33; break;
      case 58: decodeKeyOffset = 5; break;
      case 59: decodeKeyOffset = 39; break;
      case 60: decodeKeyOffset = 4; break;
      case 61: decodeKeyOffset = 54; break;
      case 62: decodeKeyOffset = 13; break;
      default: decodeKeyOffset = 62;
    }
    final int[] decodeKey = new int[6];
    for (int i = 0; i < decodeKey.length; i++) {
      // Six 7-bit fields, taken from bits 35–41 down to bits 0–6, are each reduced by the offset
      // modulo 128. For example, a field of 5 with offset 8 gives 5 - 8 + 128 = 125.
      int decodeKeyNum = (int)(scrambled >>> (7 * (5 - i)) & 0x7FL) - decodeKeyOffset;
      if (decodeKeyNum < 0) decodeKeyNum += 0x80;
      decodeKey[i] = decodeKeyNum;
    }
    final char[] data = ((String)callSite).toCharArray();
    for (int i = 0; i < data.length; i++) {
      final int decodeKeyNum = decodeKey[i % decodeKey.length];
      // A zero key value stops decoding, so the rest of the characters stay as stored.
      if (decodeKeyNum == 0) break;
      data[i] ^= decodeKeyNum;
    }
    decodedStrings[callSiteNumber] = new String(data);
    return callSiteNumber;
  }


    // Fills the constant table; each slot that holds a primitive type also gets a matching entry in the string table.
    private static void populate() {
        // A local alias of the static array. Both names refer to the same object, so every write
        // below lands in the static field; the field is final and cannot be swapped mid-fill.
        final Object[] callSites = BootstrapFactory.callSites;
        // Every call in this method passes the slot index XOR 10724 as its first argument. For
        // example, slot 0 gets 0 ^ 10724 = 10724 and slot 1 gets 10725. XOR with a fixed value is
        // one-to-one, so no two slots share a first argument. A new or moved slot must follow the
        // same rule to stay consistent with the rest of the table.
        callSites[0] = decodeString(10724, 18945);
        callSites[1] = decodeString(10725, 19383);
        callSites[2] = decodeString(10726, 22229);
        // This is a primitive slot: callSites gets the Class object, and the decoded text for the
        // same index goes to decodedStrings instead. The first argument still follows the slot
        // rule: 3 ^ 10724 = 10727.
        callSites[3] = Void.TYPE;
        // decodeString's result is stored in a String[] here, so its return type is String. That
        // is the same value every other slot receives as an Object.
        decodedStrings[3] = decodeString(10727, 8478);
        // 10724 has bit 2 set, so slot 4 clears it: 4 ^ 10724 = 10720. That is why each run of
        // four ascending first arguments starts below the previous run rather than above it.
        callSites[4] = decodeString(10720, -8706);
        callSites[5] = decodeString(10721, -72);
        callSites[6] = decodeString(10722, 27494);
        callSites[7] = decodeString(10723, -5139);
        callSites[8] = decodeString(10732, 6648);
        // Second primitive slot. Integer.TYPE goes into callSites and the decoded text into
        // decodedStrings[9]. First argument: 9 ^ 10724 = 10733.
        callSites[9] = Integer.TYPE;
        decodedStrings[9] = decodeString(10733, -2487);
        callSites[10] = decodeString(10734, 9634);
        callSites[11] = decodeString(10735, 4429);
        // Third primitive slot, with the decoded text in decodedStrings[12]. First argument: 12 ^
        // 10724 = 10728, because bit 2 of 10724 is cleared and bit 3 is set.
        callSites[12] = Boolean.TYPE;
        decodedStrings[12] = decodeString(10728, -1345);
        callSites[13] = decodeString(10729, -16625);
        callSites[14] = decodeString(10730, -18920);
        callSites[15] = decodeString(10731, 2602);
        callSites[16] = decodeString(10740, -15644);
        callSites[17] = decodeString(10741, 26331);
        callSites[18] = decodeString(10742, -32015);
        callSites[19] = decodeString(10743, 29282);
        callSites[20] = decodeString(10736, 11661);
        callSites[21] = decodeString(10737, 9618);
        callSites[22] = decodeString(10738, -15643);
        callSites[23] = decodeString(10739, 3759);
        callSites[24] = decodeString(10748, 23217);
        callSites[25] = decodeString(10749, 27720);
        callSites[26] = decodeString(10750, 6972);
        callSites[27] = decodeString(10751, 6678);
        callSites[28] = decodeString(10744, 13909);
        callSites[29] = decodeString(10745, -32526);
        callSites[30] = decodeString(10746, 10573);
        callSites[31] = decodeString(10747, -9423);
        // Bit 5 of 10724 is set, so slot 32 gives 32 ^ 10724 = 10692. Each block of 32 slots
        // therefore starts 32 lower than the previous one, down to slot 480.
        callSites[32] = decodeString(10692, 26471);
        callSites[33] = decodeString(10693, -16822);
        callSites[34] = decodeString(10694, -25189);
        callSites[35] = decodeString(10695, 10183);
        callSites[36] = decodeString(10688, -6284);
        callSites[37] = decodeString(10689, 10845);
        callSites[38] = decodeString(10690, 31020);
        callSites[39] = decodeString(10691, 20383);
        callSites[40] = decodeString(10700, 1738);
        callSites[41] = decodeString(10701, 19005);
        callSites[42] = decodeString(10702, 3641);
        callSites[43] = decodeString(10703, -4674);
        callSites[44] = decodeString(10696, 4842);
        callSites[45] = decodeString(10697, 13489);
        callSites[46] = decodeString(10698, 3050);
        callSites[47] = decodeString(10699, 28886);
        callSites[48] = decodeString(10708, 25036);
        callSites[49] = decodeString(10709, 13112);
        callSites[50] = decodeString(10710, -28436);
        callSites[51] = decodeString(10711, -4027);
        callSites[52] = decodeString(10704, -11831);
        callSites[53] = decodeString(10705, -542);
        callSites[54] = decodeString(10706, 12527);
        callSites[55] = decodeString(10707, 1483);
        callSites[56] = decodeString(10716, 8599);
        callSites[57] = decodeString(10717, -20956);
        callSites[58] = decodeString(10718, -15672);
        callSites[59] = decodeString(10719, -9677);
        callSites[60] = decodeString(10712, 29977);
        callSites[61] = decodeString(10713, 9959);
        callSites[62] = decodeString(10714, 29461);
        callSites[63] = decodeString(10715, 27462);
        // Bit 6 of 10724 is set, so slot 64 gives 10724 - 64 = 10660.
        callSites[64] = decodeString(10660, -27545);
        // Fourth and last primitive slot. Long.TYPE goes into callSites and the decoded text into
        // decodedStrings[65]; 65 ^ 10724 = 10661. After this line, no other index of
        // decodedStrings is written.
        callSites[65] = Long.TYPE;
        decodedStrings[65] = decodeString(10661, -6311);
        callSites[66] = decodeString(10662, -23279);
        callSites[67] = decodeString(10663, -27946);
        callSites[68] = decodeString(10656, 5345);
        callSites[69] = decodeString(10657, 3161);
        callSites[70] = decodeString(10658, -26369);
        callSites[71] = decodeString(10659, 370);
        callSites[72] = decodeString(10668, -27521);
        callSites[73] = decodeString(10669, 20677);
        callSites[74] = decodeString(10670, -18452);
        callSites[75] = decodeString(10671, 12966);
        callSites[76] = decodeString(10664, -7559);
        callSites[77] = decodeString(10665, -17225);
        callSites[78] = decodeString(10666, 28001);
        callSites[79] = decodeString(10667, -1117);
        callSites[80] = decodeString(10676, 10880);
        callSites[81] = decodeString(10677, 10142);
        callSites[82] = decodeString(10678, 11824);
        callSites[83] = decodeString(10679, 10158);
        callSites[84] = decodeString(10672, -27393);
        callSites[85] = decodeString(10673, 15864);
        callSites[86] = decodeString(10674, -20853);
        callSites[87] = decodeString(10675, 1185);
        callSites[88] = decodeString(10684, 9684);
        callSites[89] = decodeString(10685, -16405);
        callSites[90] = decodeString(10686, -837);
        callSites[91] = decodeString(10687, -31334);
        callSites[92] = decodeString(10680, 1873);
        callSites[93] = decodeString(10681, 1635);
        callSites[94] = decodeString(10682, -22260);
        callSites[95] = decodeString(10683, 6738);
        callSites[96] = decodeString(10628, -3675);
        callSites[97] = decodeString(10629, 17600);
        callSites[98] = decodeString(10630, 18773);
        callSites[99] = decodeString(10631, -5587);
        callSites[100] = decodeString(10624, -23687);
        callSites[101] = decodeString(10625, -23661);
        callSites[102] = decodeString(10626, 13068);
        callSites[103] = decodeString(10627, -21555);
        callSites[104] = decodeString(10636, 1549);
        callSites[105] = decodeString(10637, 15649);
        callSites[106] = decodeString(10638, 31508);
        callSites[107] = decodeString(10639, -29248);
        callSites[108] = decodeString(10632, -26416);
        callSites[109] = decodeString(10633, 5637);
        callSites[110] = decodeString(10634, -1946);
        callSites[111] = decodeString(10635, 22931);
        callSites[112] = decodeString(10644, 3106);
        callSites[113] = decodeString(10645, -22324);
        callSites[114] = decodeString(10646, 17148);
        callSites[115] = decodeString(10647, 10230);
        callSites[116] = decodeString(10640, -135);
        callSites[117] = decodeString(10641, 27103);
        callSites[118] = decodeString(10642, -1910);
        callSites[119] = decodeString(10643, 7369);
        callSites[120] = decodeString(10652, 31408);
        callSites[121] = decodeString(10653, 12481);
        callSites[122] = decodeString(10654, -22091);
        callSites[123] = decodeString(10655, -18066);
        callSites[124] = decodeString(10648, -23819);
        callSites[125] = decodeString(10649, 12902);
        callSites[126] = decodeString(10650, -10810);
        callSites[127] = decodeString(10651, -31123);
        // Bit 7 of 10724 is set: 128 ^ 10724 = 10596.
        callSites[128] = decodeString(10596, 22487);
        callSites[129] = decodeString(10597, -9847);
        callSites[130] = decodeString(10598, -1393);
        callSites[131] = decodeString(10599, -14907);
        callSites[132] = decodeString(10592, -6148);
        callSites[133] = decodeString(10593, -21029);
        callSites[134] = decodeString(10594, 11594);
        callSites[135] = decodeString(10595, -13730);
        callSites[136] = decodeString(10604, -2162);
        callSites[137] = decodeString(10605, -29720);
        callSites[138] = decodeString(10606, -10281);
        callSites[139] = decodeString(10607, -32498);
        callSites[140] = decodeString(10600, -8805);
        callSites[141] = decodeString(10601, -31551);
        callSites[142] = decodeString(10602, 13890);
        callSites[143] = decodeString(10603, -543);
        callSites[144] = decodeString(10612, 4851);
        callSites[145] = decodeString(10613, -25155);
        callSites[146] = decodeString(10614, -20937);
        // The second argument 22487 also appears at slot 128. Second arguments are not unique;
        // only the first argument tells the two calls apart (10615 here, 10596 there).
        callSites[147] = decodeString(10615, 22487);
        callSites[148] = decodeString(10608, 8172);
        callSites[149] = decodeString(10609, -25633);
        callSites[150] = decodeString(10610, 30663);
        callSites[151] = decodeString(10611, -13039);
        callSites[152] = decodeString(10620, 11377);
        callSites[153] = decodeString(10621, -523);
        callSites[154] = decodeString(10622, -32065);
        callSites[155] = decodeString(10623, -18815);
        callSites[156] = decodeString(10616, 9718);
        callSites[157] = decodeString(10617, -20312);
        callSites[158] = decodeString(10618, 29921);
        callSites[159] = decodeString(10619, 6101);
        callSites[160] = decodeString(10564, -22111);
        callSites[161] = decodeString(10565, 12388);
        callSites[162] = decodeString(10566, 8976);
        callSites[163] = decodeString(10567, 6992);
        callSites[164] = decodeString(10560, 27635);
        callSites[165] = decodeString(10561, 30685);
        callSites[166] = decodeString(10562, -17990);
        callSites[167] = decodeString(10563, -7387);
        callSites[168] = decodeString(10572, -1396);
        callSites[169] = decodeString(10573, 4812);
        callSites[170] = decodeString(10574, -14470);
        callSites[171] = decodeString(10575, -6458);
        callSites[172] = decodeString(10568, -17159);
        callSites[173] = decodeString(10569, -24194);
        callSites[174] = decodeString(10570, -12822);
        callSites[175] = decodeString(10571, -7210);
        callSites[176] = decodeString(10580, -7501);
        callSites[177] = decodeString(10581, -20246);
        callSites[178] = decodeString(10582, -15060);
        callSites[179] = decodeString(10583, -26793);
        callSites[180] = decodeString(10576, -26099);
        callSites[181] = decodeString(10577, 27355);
        callSites[182] = decodeString(10578, -29610);
        callSites[183] = decodeString(10579, 16132);
        callSites[184] = decodeString(10588, 11359);
        callSites[185] = decodeString(10589, -18847);
        callSites[186] = decodeString(10590, -27342);
        callSites[187] = decodeString(10591, 15904);
        callSites[188] = decodeString(10584, -25847);
        callSites[189] = decodeString(10585, 29799);
        callSites[190] = decodeString(10586, -9840);
        callSites[191] = decodeString(10587, 22760);
        // The second argument 13374 also appears at slot 352, where the first argument is 10372
        // instead of 10532.
        callSites[192] = decodeString(10532, 13374);
        callSites[193] = decodeString(10533, 3266);
        callSites[194] = decodeString(10534, 27725);
        callSites[195] = decodeString(10535, -6913);
        callSites[196] = decodeString(10528, 9948);
        callSites[197] = decodeString(10529, -5072);
        callSites[198] = decodeString(10530, -21258);
        callSites[199] = decodeString(10531, 3301);
        callSites[200] = decodeString(10540, -32633);
        callSites[201] = decodeString(10541, 5207);
        callSites[202] = decodeString(10542, 9668);
        callSites[203] = decodeString(10543, 6146);
        callSites[204] = decodeString(10536, 16737);
        callSites[205] = decodeString(10537, 16735);
        callSites[206] = decodeString(10538, 4388);
        callSites[207] = decodeString(10539, 22461);
        callSites[208] = decodeString(10548, 30524);
        callSites[209] = decodeString(10549, -17002);
        callSites[210] = decodeString(10550, 30679);
        callSites[211] = decodeString(10551, -31815);
        callSites[212] = decodeString(10544, -10686);
        callSites[213] = decodeString(10545, 269);
        callSites[214] = decodeString(10546, 18949);
        callSites[215] = decodeString(10547, -8716);
        callSites[216] = decodeString(10556, 12505);
        callSites[217] = decodeString(10557, -12570);
        callSites[218] = decodeString(10558, 22079);
        callSites[219] = decodeString(10559, 17358);
        callSites[220] = decodeString(10552, 6977);
        callSites[221] = decodeString(10553, -9048);
        callSites[222] = decodeString(10554, 14252);
        callSites[223] = decodeString(10555, -21896);
        callSites[224] = decodeString(10500, -17409);
        callSites[225] = decodeString(10501, -17776);
        callSites[226] = decodeString(10502, -5442);
        callSites[227] = decodeString(10503, 20231);
        callSites[228] = decodeString(10496, -16519);
        callSites[229] = decodeString(10497, 1493);
        callSites[230] = decodeString(10498, 2088);
        callSites[231] = decodeString(10499, -24925);
        callSites[232] = decodeString(10508, -5213);
        callSites[233] = decodeString(10509, 27582);
        callSites[234] = decodeString(10510, -25907);
        callSites[235] = decodeString(10511, -18171);
        callSites[236] = decodeString(10504, -28934);
        callSites[237] = decodeString(10505, -14663);
        callSites[238] = decodeString(10506, 14927);
        callSites[239] = decodeString(10507, 29044);
        callSites[240] = decodeString(10516, 9588);
        callSites[241] = decodeString(10517, 3846);
        callSites[242] = decodeString(10518, 31571);
        callSites[243] = decodeString(10519, -18554);
        callSites[244] = decodeString(10512, 12383);
        callSites[245] = decodeString(10513, 9859);
        callSites[246] = decodeString(10514, 23585);
        callSites[247] = decodeString(10515, 1779);
        callSites[248] = decodeString(10524, -16260);
        callSites[249] = decodeString(10525, 30064);
        callSites[250] = decodeString(10526, 2768);
        callSites[251] = decodeString(10527, -689);
        callSites[252] = decodeString(10520, -18478);
        callSites[253] = decodeString(10521, -32031);
        callSites[254] = decodeString(10522, 13157);
        callSites[255] = decodeString(10523, 22893);
        // Bit 8 of 10724 is set: 256 ^ 10724 = 10468.
        callSites[256] = decodeString(10468, 19583);
        callSites[257] = decodeString(10469, -31970);
        callSites[258] = decodeString(10470, -20187);
        callSites[259] = decodeString(10471, 6190);
        callSites[260] = decodeString(10464, 27827);
        callSites[261] = decodeString(10465, -10415);
        callSites[262] = decodeString(10466, -10195);
        callSites[263] = decodeString(10467, 15260);
        callSites[264] = decodeString(10476, 17431);
        callSites[265] = decodeString(10477, 2331);
        callSites[266] = decodeString(10478, -26113);
        callSites[267] = decodeString(10479, -13624);
        callSites[268] = decodeString(10472, -20040);
        callSites[269] = decodeString(10473, 30920);
        callSites[270] = decodeString(10474, 18908);
        callSites[271] = decodeString(10475, 31463);
        callSites[272] = decodeString(10484, -30953);
        callSites[273] = decodeString(10485, 11821);
        callSites[274] = decodeString(10486, 19208);
        callSites[275] = decodeString(10487, -31226);
        callSites[276] = decodeString(10480, 24973);
        callSites[277] = decodeString(10481, -16321);
        callSites[278] = decodeString(10482, 1094);
        callSites[279] = decodeString(10483, -28983);
        callSites[280] = decodeString(10492, -24911);
        callSites[281] = decodeString(10493, 10420);
        callSites[282] = decodeString(10494, 23447);
        callSites[283] = decodeString(10495, -23455);
        callSites[284] = decodeString(10488, -5067);
        callSites[285] = decodeString(10489, -28658);
        callSites[286] = decodeString(10490, 3707);
        callSites[287] = decodeString(10491, 3306);
        callSites[288] = decodeString(10436, 14851);
        callSites[289] = decodeString(10437, -26254);
        callSites[290] = decodeString(10438, -19668);
        callSites[291] = decodeString(10439, 10403);
        callSites[292] = decodeString(10432, 24329);
        callSites[293] = decodeString(10433, 32686);
        callSites[294] = decodeString(10434, 1220);
        callSites[295] = decodeString(10435, 22686);
        callSites[296] = decodeString(10444, -26590);
        callSites[297] = decodeString(10445, 11330);
        callSites[298] = decodeString(10446, -25019);
        callSites[299] = decodeString(10447, 12544);
        callSites[300] = decodeString(10440, 7195);
        callSites[301] = decodeString(10441, 28365);
        callSites[302] = decodeString(10442, 23867);
        callSites[303] = decodeString(10443, -175);
        callSites[304] = decodeString(10452, -1762);
        callSites[305] = decodeString(10453, 7139);
        callSites[306] = decodeString(10454, -19096);
        callSites[307] = decodeString(10455, 9244);
        callSites[308] = decodeString(10448, -28446);
        callSites[309] = decodeString(10449, 2297);
        callSites[310] = decodeString(10450, 8507);
        callSites[311] = decodeString(10451, 21707);
        callSites[312] = decodeString(10460, -8720);
        callSites[313] = decodeString(10461, -29125);
        callSites[314] = decodeString(10462, 13391);
        callSites[315] = decodeString(10463, -6098);
        callSites[316] = decodeString(10456, 11140);
        callSites[317] = decodeString(10457, 12279);
        callSites[318] = decodeString(10458, 12255);
        callSites[319] = decodeString(10459, -1528);
        callSites[320] = decodeString(10404, 29235);
        callSites[321] = decodeString(10405, -18602);
        callSites[322] = decodeString(10406, 4440);
        callSites[323] = decodeString(10407, -9590);
        callSites[324] = decodeString(10400, 14604);
        callSites[325] = decodeString(10401, -24582);
        callSites[326] = decodeString(10402, -8338);
        callSites[327] = decodeString(10403, 25358);
        callSites[328] = decodeString(10412, -21401);
        callSites[329] = decodeString(10413, 26491);
        callSites[330] = decodeString(10414, 17686);
        callSites[331] = decodeString(10415, 31586);
        callSites[332] = decodeString(10408, -27043);
        callSites[333] = decodeString(10409, 23613);
        callSites[334] = decodeString(10410, -838);
        callSites[335] = decodeString(10411, 14515);
        callSites[336] = decodeString(10420, -21324);
        callSites[337] = decodeString(10421, -12985);
        callSites[338] = decodeString(10422, -12507);
        callSites[339] = decodeString(10423, 18346);
        callSites[340] = decodeString(10416, 28413);
        callSites[341] = decodeString(10417, 6958);
        callSites[342] = decodeString(10418, 6059);
        callSites[343] = decodeString(10419, 18775);
        callSites[344] = decodeString(10428, -23133);
        callSites[345] = decodeString(10429, -29793);
        callSites[346] = decodeString(10430, -28137);
        callSites[347] = decodeString(10431, 26305);
        callSites[348] = decodeString(10424, 5753);
        callSites[349] = decodeString(10425, -28159);
        callSites[350] = decodeString(10426, -30675);
        callSites[351] = decodeString(10427, 9147);
        callSites[352] = decodeString(10372, 13374);
        callSites[353] = decodeString(10373, 26641);
        callSites[354] = decodeString(10374, 12781);
        callSites[355] = decodeString(10375, -26932);
        callSites[356] = decodeString(10368, 5997);
        callSites[357] = decodeString(10369, 19530);
        callSites[358] = decodeString(10370, -1645);
        callSites[359] = decodeString(10371, 4631);
        callSites[360] = decodeString(10380, 20966);
        callSites[361] = decodeString(10381, 661);
        callSites[362] = decodeString(10382, -14621);
        callSites[363] = decodeString(10383, -21017);
        callSites[364] = decodeString(10376, -6802);
        callSites[365] = decodeString(10377, -23274);
        callSites[366] = decodeString(10378, -31863);
        callSites[367] = decodeString(10379, -32403);
        callSites[368] = decodeString(10388, -23017);
        callSites[369] = decodeString(10389, 30194);
        callSites[370] = decodeString(10390, 29147);
        callSites[371] = decodeString(10391, -14357);
        callSites[372] = decodeString(10384, -27145);
        callSites[373] = decodeString(10385, 194);
        callSites[374] = decodeString(10386, -719);
        callSites[375] = decodeString(10387, 25883);
        callSites[376] = decodeString(10396, 23668);
        callSites[377] = decodeString(10397, -6299);
        callSites[378] = decodeString(10398, 13185);
        callSites[379] = decodeString(10399, -6846);
        callSites[380] = decodeString(10392, -4709);
        callSites[381] = decodeString(10393, 1554);
        callSites[382] = decodeString(10394, 19573);
        callSites[383] = decodeString(10395, -31330);
        callSites[384] = decodeString(10340, -7928);
        callSites[385] = decodeString(10341, 24361);
        callSites[386] = decodeString(10342, -3139);
        callSites[387] = decodeString(10343, -3722);
        callSites[388] = decodeString(10336, -18899);
        callSites[389] = decodeString(10337, 15340);
        callSites[390] = decodeString(10338, 32576);
        callSites[391] = decodeString(10339, -12560);
        callSites[392] = decodeString(10348, -29238);
        callSites[393] = decodeString(10349, 1683);
        callSites[394] = decodeString(10350, 4918);
        callSites[395] = decodeString(10351, 19807);
        callSites[396] = decodeString(10344, 13972);
        callSites[397] = decodeString(10345, -560);
        callSites[398] = decodeString(10346, 23425);
        callSites[399] = decodeString(10347, 30841);
        callSites[400] = decodeString(10356, 16385);
        callSites[401] = decodeString(10357, 11664);
        callSites[402] = decodeString(10358, -6676);
        callSites[403] = decodeString(10359, -26058);
        callSites[404] = decodeString(10352, 30148);
        callSites[405] = decodeString(10353, 16675);
        callSites[406] = decodeString(10354, 22238);
        callSites[407] = decodeString(10355, 32331);
        callSites[408] = decodeString(10364, 23852);
        callSites[409] = decodeString(10365, -4158);
        callSites[410] = decodeString(10366, 19923);
        callSites[411] = decodeString(10367, 20198);
        callSites[412] = decodeString(10360, -20185);
        callSites[413] = decodeString(10361, -29202);
        callSites[414] = decodeString(10362, 873);
        callSites[415] = decodeString(10363, -4250);
        callSites[416] = decodeString(10308, 20446);
        callSites[417] = decodeString(10309, -9943);
        callSites[418] = decodeString(10310, -10468);
        callSites[419] = decodeString(10311, -26397);
        callSites[420] = decodeString(10304, 28049);
        callSites[421] = decodeString(10305, 18184);
        callSites[422] = decodeString(10306, 29870);
        callSites[423] = decodeString(10307, -6162);
        callSites[424] = decodeString(10316, 27352);
        callSites[425] = decodeString(10317, 17001);
        callSites[426] = decodeString(10318, 14582);
        callSites[427] = decodeString(10319, 129);
        callSites[428] = decodeString(10312, -5247);
        callSites[429] = decodeString(10313, -20238);
        callSites[430] = decodeString(10314, -4946);
        callSites[431] = decodeString(10315, 15560);
        callSites[432] = decodeString(10324, -15575);
        callSites[433] = decodeString(10325, 30805);
        callSites[434] = decodeString(10326, 20526);
        callSites[435] = decodeString(10327, -4413);
        callSites[436] = decodeString(10320, 2174);
        callSites[437] = decodeString(10321, -23676);
        callSites[438] = decodeString(10322, -3859);
        callSites[439] = decodeString(10323, 13804);
        callSites[440] = decodeString(10332, -8260);
        callSites[441] = decodeString(10333, -16612);
        callSites[442] = decodeString(10334, -20857);
        callSites[443] = decodeString(10335, -8413);
        callSites[444] = decodeString(10328, 26914);
        callSites[445] = decodeString(10329, 11615);
        callSites[446] = decodeString(10330, -22389);
        callSites[447] = decodeString(10331, -26097);
        callSites[448] = decodeString(10276, 3116);
        callSites[449] = decodeString(10277, 32255);
        callSites[450] = decodeString(10278, -14515);
        callSites[451] = decodeString(10279, -20905);
        callSites[452] = decodeString(10272, 31358);
        callSites[453] = decodeString(10273, 21631);
        callSites[454] = decodeString(10274, 16416);
        callSites[455] = decodeString(10275, 20250);
        callSites[456] = decodeString(10284, 13663);
        callSites[457] = decodeString(10285, 14224);
        callSites[458] = decodeString(10286, 1299);
        callSites[459] = decodeString(10287, 23354);
        callSites[460] = decodeString(10280, -4361);
        callSites[461] = decodeString(10281, -29111);
        callSites[462] = decodeString(10282, 3927);
        callSites[463] = decodeString(10283, -18773);
        callSites[464] = decodeString(10292, 4820);
        callSites[465] = decodeString(10293, 4271);
        callSites[466] = decodeString(10294, -2473);
        callSites[467] = decodeString(10295, -8402);
        callSites[468] = decodeString(10288, -5137);
        callSites[469] = decodeString(10289, 13703);
        callSites[470] = decodeString(10290, -14718);
        callSites[471] = decodeString(10291, 14959);
        callSites[472] = decodeString(10300, -28416);
        callSites[473] = decodeString(10301, 6920);
        callSites[474] = decodeString(10302, -8976);
        callSites[475] = decodeString(10303, -4499);
        callSites[476] = decodeString(10296, 25171);
        callSites[477] = decodeString(10297, -14895);
        callSites[478] = decodeString(10298, -11412);
        callSites[479] = decodeString(10299, 11406);
        callSites[480] = decodeString(10244, 8341);
        callSites[481] = decodeString(10245, -1283);
        callSites[482] = decodeString(10246, 11600);
        callSites[483] = decodeString(10247, 15012);
        callSites[484] = decodeString(10240, 30704);
        callSites[485] = decodeString(10241, -19869);
        callSites[486] = decodeString(10242, 9404);
        callSites[487] = decodeString(10243, 16824);
        callSites[488] = decodeString(10252, 22958);
        callSites[489] = decodeString(10253, 13518);
        callSites[490] = decodeString(10254, 31201);
        callSites[491] = decodeString(10255, -17910);
        callSites[492] = decodeString(10248, -18943);
        callSites[493] = decodeString(10249, 7271);
        callSites[494] = decodeString(10250, -28134);
        callSites[495] = decodeString(10251, -10974);
        callSites[496] = decodeString(10260, -16957);
        callSites[497] = decodeString(10261, -29988);
        callSites[498] = decodeString(10262, -8223);
        callSites[499] = decodeString(10263, -13435);
        callSites[500] = decodeString(10256, 16653);
        callSites[501] = decodeString(10257, -24819);
        callSites[502] = decodeString(10258, 7311);
        callSites[503] = decodeString(10259, 203);
        callSites[504] = decodeString(10268, -186);
        callSites[505] = decodeString(10269, 786);
        callSites[506] = decodeString(10270, -21185);
        callSites[507] = decodeString(10271, -22282);
        callSites[508] = decodeString(10264, 19755);
        callSites[509] = decodeString(10265, -26968);
        callSites[510] = decodeString(10266, 21090);
        callSites[511] = decodeString(10267, 24064);
        // Bit 9 of 10724 is clear, so from slot 512 the first argument jumps up by 512: 512 ^
        // 10724 = 11236. The next 512 slots repeat the descending pattern starting from this
        // higher base.
        callSites[512] = decodeString(11236, 2393);
        callSites[513] = decodeString(11237, -15103);
        callSites[514] = decodeString(11238, 10716);
        callSites[515] = decodeString(11239, 6244);
        callSites[516] = decodeString(11232, -15584);
        callSites[517] = decodeString(11233, 30420);
        callSites[518] = decodeString(11234, 31717);
        callSites[519] = decodeString(11235, -13436);
        callSites[520] = decodeString(11244, -24197);
        callSites[521] = decodeString(11245, -29232);
        callSites[522] = decodeString(11246, 11155);
        callSites[523] = decodeString(11247, -16086);
        callSites[524] = decodeString(11240, 2446);
        callSites[525] = decodeString(11241, 29366);
        callSites[526] = decodeString(11242, 4330);
        callSites[527] = decodeString(11243, 24249);
        callSites[528] = decodeString(11252, -15829);
        callSites[529] = decodeString(11253, 18318);
        callSites[530] = decodeString(11254, -17641);
        callSites[531] = decodeString(11255, -18696);
        callSites[532] = decodeString(11248, 1569);
        callSites[533] = decodeString(11249, -28441);
        callSites[534] = decodeString(11250, 9548);
        callSites[535] = decodeString(11251, 16762);
        callSites[536] = decodeString(11260, -8612);
        callSites[537] = decodeString(11261, 32140);
        callSites[538] = decodeString(11262, 19101);
        callSites[539] = decodeString(11263, -28650);
        callSites[540] = decodeString(11256, -28193);
        callSites[541] = decodeString(11257, -21257);
        callSites[542] = decodeString(11258, 3563);
        callSites[543] = decodeString(11259, 22017);
        callSites[544] = decodeString(11204, -26695);
        callSites[545] = decodeString(11205, 17154);
        callSites[546] = decodeString(11206, -10021);
        callSites[547] = decodeString(11207, -13328);
        callSites[548] = decodeString(11200, -3854);
        callSites[549] = decodeString(11201, -24824);
        callSites[550] = decodeString(11202, 27165);
        callSites[551] = decodeString(11203, 10555);
        callSites[552] = decodeString(11212, 27966);
        callSites[553] = decodeString(11213, 16190);
        callSites[554] = decodeString(11214, -31978);
        callSites[555] = decodeString(11215, 30832);
        callSites[556] = decodeString(11208, -28085);
        callSites[557] = decodeString(11209, 16425);
        callSites[558] = decodeString(11210, -12836);
        callSites[559] = decodeString(11211, -6787);
        callSites[560] = decodeString(11220, -3105);
        callSites[561] = decodeString(11221, 16670);
        callSites[562] = decodeString(11222, -2449);
        callSites[563] = decodeString(11223, -24395);
        callSites[564] = decodeString(11216, -28238);
        callSites[565] = decodeString(11217, 14102);
        callSites[566] = decodeString(11218, -16679);
        callSites[567] = decodeString(11219, 13029);
        callSites[568] = decodeString(11228, 11544);
        callSites[569] = decodeString(11229, -28466);
        callSites[570] = decodeString(11230, 10237);
        callSites[571] = decodeString(11231, 3108);
        callSites[572] = decodeString(11224, 4943);
        callSites[573] = decodeString(11225, -25711);
        callSites[574] = decodeString(11226, -17076);
        callSites[575] = decodeString(11227, -29287);
        callSites[576] = decodeString(11172, -3031);
        callSites[577] = decodeString(11173, -10560);
        callSites[578] = decodeString(11174, -30594);
        callSites[579] = decodeString(11175, 9431);
        callSites[580] = decodeString(11168, -31871);
        callSites[581] = decodeString(11169, -31420);
        callSites[582] = decodeString(11170, 24265);
        callSites[583] = decodeString(11171, -4700);
        callSites[584] = decodeString(11180, 29153);
        callSites[585] = decodeString(11181, -20271);
        callSites[586] = decodeString(11182, 32543);
        callSites[587] = decodeString(11183, 32309);
        callSites[588] = decodeString(11176, -22812);
        callSites[589] = decodeString(11177, -12363);
        callSites[590] = decodeString(11178, -12478);
        callSites[591] = decodeString(11179, -3233);
        callSites[592] = decodeString(11188, 14490);
        callSites[593] = decodeString(11189, 9731);
        callSites[594] = decodeString(11190, -8009);
        callSites[595] = decodeString(11191, 27468);
        callSites[596] = decodeString(11184, 14382);
        callSites[597] = decodeString(11185, 11029);
        callSites[598] = decodeString(11186, -31343);
        callSites[599] = decodeString(11187, 3716);
        callSites[600] = decodeString(11196, 24653);
        callSites[601] = decodeString(11197, 13275);
        callSites[602] = decodeString(11198, 24055);
        callSites[603] = decodeString(11199, 31275);
        callSites[604] = decodeString(11192, -19639);
        callSites[605] = decodeString(11193, 9990);
        callSites[606] = decodeString(11194, -12026);
        callSites[607] = decodeString(11195, -12010);
        callSites[608] = decodeString(11140, -29160);
        callSites[609] = decodeString(11141, -12058);
        callSites[610] = decodeString(11142, 6029);
        callSites[611] = decodeString(11143, -29664);
        callSites[612] = decodeString(11136, -25854);
        callSites[613] = decodeString(11137, 32288);
        callSites[614] = decodeString(11138, -12607);
        callSites[615] = decodeString(11139, -31295);
        callSites[616] = decodeString(11148, 21205);
        callSites[617] = decodeString(11149, 2039);
        callSites[618] = decodeString(11150, -677);
        callSites[619] = decodeString(11151, -9617);
        callSites[620] = decodeString(11144, 3556);
        callSites[621] = decodeString(11145, 26774);
        callSites[622] = decodeString(11146, 18066);
        callSites[623] = decodeString(11147, 27906);
        callSites[624] = decodeString(11156, 11700);
        callSites[625] = decodeString(11157, 15160);
        callSites[626] = decodeString(11158, 10152);
        callSites[627] = decodeString(11159, 5368);
        callSites[628] = decodeString(11152, 16340);
        callSites[629] = decodeString(11153, 17330);
        callSites[630] = decodeString(11154, -10044);
        callSites[631] = decodeString(11155, 3115);
        callSites[632] = decodeString(11164, -16241);
        callSites[633] = decodeString(11165, -12717);
        callSites[634] = decodeString(11166, 22830);
        callSites[635] = decodeString(11167, -18125);
        callSites[636] = decodeString(11160, -18153);
        callSites[637] = decodeString(11161, -16671);
        callSites[638] = decodeString(11162, 9930);
        callSites[639] = decodeString(11163, -19115);
        callSites[640] = decodeString(11108, -16895);
        callSites[641] = decodeString(11109, -24283);
        callSites[642] = decodeString(11110, -22922);
        callSites[643] = decodeString(11111, -15137);
        callSites[644] = decodeString(11104, -6841);
        callSites[645] = decodeString(11105, -22255);
        callSites[646] = decodeString(11106, 16161);
        callSites[647] = decodeString(11107, -24807);
        callSites[648] = decodeString(11116, -2797);
        callSites[649] = decodeString(11117, -25555);
        callSites[650] = decodeString(11118, -32360);
        callSites[651] = decodeString(11119, 5640);
        callSites[652] = decodeString(11112, -3565);
        callSites[653] = decodeString(11113, 26029);
        callSites[654] = decodeString(11114, -15103);
        callSites[655] = decodeString(11115, 2720);
        callSites[656] = decodeString(11124, -11497);
        callSites[657] = decodeString(11125, -29157);
        callSites[658] = decodeString(11126, 3021);
        callSites[659] = decodeString(11127, -21059);
        callSites[660] = decodeString(11120, 3003);
        callSites[661] = decodeString(11121, -26490);
        callSites[662] = decodeString(11122, -8420);
        callSites[663] = decodeString(11123, 19036);
        callSites[664] = decodeString(11132, -4919);
        callSites[665] = decodeString(11133, -6175);
        callSites[666] = decodeString(11134, -3406);
        callSites[667] = decodeString(11135, -27211);
        callSites[668] = decodeString(11128, -1481);
        callSites[669] = decodeString(11129, -17729);
        callSites[670] = decodeString(11130, 2989);
        callSites[671] = decodeString(11131, 23315);
        callSites[672] = decodeString(11076, 2442);
        callSites[673] = decodeString(11077, 18300);
        callSites[674] = decodeString(11078, -5360);
        callSites[675] = decodeString(11079, -25061);
        callSites[676] = decodeString(11072, -3426);
        callSites[677] = decodeString(11073, 11996);
        callSites[678] = decodeString(11074, 23926);
        callSites[679] = decodeString(11075, 7148);
        callSites[680] = decodeString(11084, 7792);
        callSites[681] = decodeString(11085, 29902);
        callSites[682] = decodeString(11086, -27534);
        callSites[683] = decodeString(11087, -7973);
        callSites[684] = decodeString(11080, 3429);
        callSites[685] = decodeString(11081, -24756);
        callSites[686] = decodeString(11082, -14236);
        callSites[687] = decodeString(11083, -18201);
        callSites[688] = decodeString(11092, -11433);
        callSites[689] = decodeString(11093, -1281);
        callSites[690] = decodeString(11094, -29664);
        callSites[691] = decodeString(11095, 14555);
        callSites[692] = decodeString(11088, 14570);
        callSites[693] = decodeString(11089, 21120);
        callSites[694] = decodeString(11090, 9950);
        callSites[695] = decodeString(11091, -29243);
        callSites[696] = decodeString(11100, -8330);
        callSites[697] = decodeString(11101, 16932);
        callSites[698] = decodeString(11102, -4036);
        callSites[699] = decodeString(11103, -7282);
        callSites[700] = decodeString(11096, -27314);
        callSites[701] = decodeString(11097, -9804);
        callSites[702] = decodeString(11098, -7017);
        callSites[703] = decodeString(11099, -19647);
        callSites[704] = decodeString(11044, 9701);
        callSites[705] = decodeString(11045, 5656);
        callSites[706] = decodeString(11046, 18092);
        callSites[707] = decodeString(11047, -14157);
        callSites[708] = decodeString(11040, -9734);
        callSites[709] = decodeString(11041, 23271);
        callSites[710] = decodeString(11042, 17943);
        callSites[711] = decodeString(11043, 14746);
        callSites[712] = decodeString(11052, -9551);
        callSites[713] = decodeString(11053, 13650);
        callSites[714] = decodeString(11054, -26037);
        callSites[715] = decodeString(11055, 7983);
        callSites[716] = decodeString(11048, -13841);
        callSites[717] = decodeString(11049, 2643);
        callSites[718] = decodeString(11050, -18546);
        callSites[719] = decodeString(11051, -13652);
        callSites[720] = decodeString(11060, -24109);
        callSites[721] = decodeString(11061, 10954);
        callSites[722] = decodeString(11062, -17962);
        callSites[723] = decodeString(11063, 16140);
        callSites[724] = decodeString(11056, 460);
        callSites[725] = decodeString(11057, 19500);
        callSites[726] = decodeString(11058, 15399);
        callSites[727] = decodeString(11059, -16770);
        callSites[728] = decodeString(11068, -15465);
        callSites[729] = decodeString(11069, -18091);
        callSites[730] = decodeString(11070, -1836);
        callSites[731] = decodeString(11071, 11412);
        callSites[732] = decodeString(11064, -8857);
        callSites[733] = decodeString(11065, 11560);
        callSites[734] = decodeString(11066, 32377);
        callSites[735] = decodeString(11067, -18632);
        callSites[736] = decodeString(11012, 22432);
        callSites[737] = decodeString(11013, -20652);
        callSites[738] = decodeString(11014, 12418);
        callSites[739] = decodeString(11015, 5587);
        callSites[740] = decodeString(11008, 25257);
        callSites[741] = decodeString(11009, 25377);
        callSites[742] = decodeString(11010, -19335);
        callSites[743] = decodeString(11011, -17382);
        callSites[744] = decodeString(11020, -19359);
        callSites[745] = decodeString(11021, -23259);
        callSites[746] = decodeString(11022, -6228);
        callSites[747] = decodeString(11023, -17700);
        callSites[748] = decodeString(11016, -5039);
        callSites[749] = decodeString(11017, -24454);
        callSites[750] = decodeString(11018, 5071);
        callSites[751] = decodeString(11019, 31462);
        callSites[752] = decodeString(11028, -1526);
        callSites[753] = decodeString(11029, -27019);
        callSites[754] = decodeString(11030, 303);
        callSites[755] = decodeString(11031, -687);
        callSites[756] = decodeString(11024, -524);
        callSites[757] = decodeString(11025, 17307);
        callSites[758] = decodeString(11026, 25894);
        callSites[759] = decodeString(11027, -31894);
        callSites[760] = decodeString(11036, 15909);
        callSites[761] = decodeString(11037, 25162);
        callSites[762] = decodeString(11038, 26214);
        callSites[763] = decodeString(11039, -4425);
        callSites[764] = decodeString(11032, -5426);
        callSites[765] = decodeString(11033, 15854);
        callSites[766] = decodeString(11034, -18234);
        callSites[767] = decodeString(11035, 597);
        callSites[768] = decodeString(10980, -24262);
        callSites[769] = decodeString(10981, 2775);
        callSites[770] = decodeString(10982, -10694);
        callSites[771] = decodeString(10983, -21190);
        callSites[772] = decodeString(10976, -10068);
        callSites[773] = decodeString(10977, 21035);
        callSites[774] = decodeString(10978, -28202);
        callSites[775] = decodeString(10979, 19334);
        callSites[776] = decodeString(10988, 12535);
        callSites[777] = decodeString(10989, -25371);
        callSites[778] = decodeString(10990, 17915);
        callSites[779] = decodeString(10991, -27990);
        callSites[780] = decodeString(10984, -8504);
        callSites[781] = decodeString(10985, -25319);
        callSites[782] = decodeString(10986, 17702);
        callSites[783] = decodeString(10987, -6862);
        callSites[784] = decodeString(10996, 2228);
        callSites[785] = decodeString(10997, 16998);
        callSites[786] = decodeString(10998, -15244);
        callSites[787] = decodeString(10999, -4580);
        callSites[788] = decodeString(10992, -27234);
        callSites[789] = decodeString(10993, -19730);
        callSites[790] = decodeString(10994, -21801);
        callSites[791] = decodeString(10995, -23983);
        // The second argument 19231 is repeated at slot 798 with first argument 11002. Here it is
        // 11004.
        callSites[792] = decodeString(11004, 19231);
        callSites[793] = decodeString(11005, -26302);
        callSites[794] = decodeString(11006, 6983);
        callSites[795] = decodeString(11007, -22813);
        callSites[796] = decodeString(11000, 3522);
        callSites[797] = decodeString(11001, 2625);
        callSites[798] = decodeString(11002, 19231);
        callSites[799] = decodeString(11003, 25223);
        callSites[800] = decodeString(10948, 14330);
        callSites[801] = decodeString(10949, 29863);
        callSites[802] = decodeString(10950, 22832);
        callSites[803] = decodeString(10951, 31698);
        callSites[804] = decodeString(10944, 7515);
        callSites[805] = decodeString(10945, -4242);
        callSites[806] = decodeString(10946, -6615);
        callSites[807] = decodeString(10947, -22882);
        callSites[808] = decodeString(10956, 28203);
        callSites[809] = decodeString(10957, 27163);
        callSites[810] = decodeString(10958, -2379);
        callSites[811] = decodeString(10959, -22832);
        callSites[812] = decodeString(10952, 20647);
        callSites[813] = decodeString(10953, 8477);
        callSites[814] = decodeString(10954, -27259);
        callSites[815] = decodeString(10955, -21769);
        callSites[816] = decodeString(10964, -19212);
        callSites[817] = decodeString(10965, -11760);
        callSites[818] = decodeString(10966, -15124);
        callSites[819] = decodeString(10967, 22143);
        callSites[820] = decodeString(10960, 24600);
        callSites[821] = decodeString(10961, -16137);
        callSites[822] = decodeString(10962, 10716);
        callSites[823] = decodeString(10963, -22962);
        callSites[824] = decodeString(10972, 15528);
        callSites[825] = decodeString(10973, 17668);
        callSites[826] = decodeString(10974, -2456);
        callSites[827] = decodeString(10975, -27727);
        callSites[828] = decodeString(10968, -1550);
        callSites[829] = decodeString(10969, 25079);
        callSites[830] = decodeString(10970, -683);
        callSites[831] = decodeString(10971, 15543);
        callSites[832] = decodeString(10916, -31894);
        callSites[833] = decodeString(10917, 7358);
        callSites[834] = decodeString(10918, 4261);
        callSites[835] = decodeString(10919, -4727);
        callSites[836] = decodeString(10912, 10852);
        callSites[837] = decodeString(10913, 28925);
        callSites[838] = decodeString(10914, -12979);
        callSites[839] = decodeString(10915, 20401);
        callSites[840] = decodeString(10924, -9658);
        callSites[841] = decodeString(10925, -10099);
        callSites[842] = decodeString(10926, -3095);
        callSites[843] = decodeString(10927, 13434);
        callSites[844] = decodeString(10920, -17777);
        callSites[845] = decodeString(10921, -16870);
        callSites[846] = decodeString(10922, -6929);
        callSites[847] = decodeString(10923, 16173);
        callSites[848] = decodeString(10932, -30163);
        callSites[849] = decodeString(10933, 5651);
        callSites[850] = decodeString(10934, 20345);
        callSites[851] = decodeString(10935, -19662);
        callSites[852] = decodeString(10928, -16031);
        callSites[853] = decodeString(10929, -30935);
        callSites[854] = decodeString(10930, 15176);
        callSites[855] = decodeString(10931, 6852);
        callSites[856] = decodeString(10940, -29684);
        callSites[857] = decodeString(10941, -21374);
        callSites[858] = decodeString(10942, 9570);
        callSites[859] = decodeString(10943, -19395);
        callSites[860] = decodeString(10936, 4879);
        callSites[861] = decodeString(10937, 20203);
        callSites[862] = decodeString(10938, 31005);
        callSites[863] = decodeString(10939, -3021);
        callSites[864] = decodeString(10884, 4767);
        callSites[865] = decodeString(10885, 29834);
        callSites[866] = decodeString(10886, -20505);
        callSites[867] = decodeString(10887, 16583);
        callSites[868] = decodeString(10880, -13287);
        callSites[869] = decodeString(10881, -16013);
        callSites[870] = decodeString(10882, 4294);
        callSites[871] = decodeString(10883, 18061);
        callSites[872] = decodeString(10892, -30523);
        callSites[873] = decodeString(10893, -3324);
        callSites[874] = decodeString(10894, -5417);
        callSites[875] = decodeString(10895, -10344);
        callSites[876] = decodeString(10888, -29491);
        callSites[877] = decodeString(10889, 14283);
        callSites[878] = decodeString(10890, -3287);
        callSites[879] = decodeString(10891, -9860);
        callSites[880] = decodeString(10900, -30980);
        callSites[881] = decodeString(10901, 28751);
        callSites[882] = decodeString(10902, 23225);
        callSites[883] = decodeString(10903, -10477);
        callSites[884] = decodeString(10896, -7159);
        callSites[885] = decodeString(10897, -29622);
        callSites[886] = decodeString(10898, 13048);
        callSites[887] = decodeString(10899, -10627);
        callSites[888] = decodeString(10908, -13788);
        callSites[889] = decodeString(10909, -1233);
        callSites[890] = decodeString(10910, -15154);
        callSites[891] = decodeString(10911, -13214);
        callSites[892] = decodeString(10904, -2459);
        callSites[893] = decodeString(10905, 29262);
        callSites[894] = decodeString(10906, -5621);
        callSites[895] = decodeString(10907, -31811);
        callSites[896] = decodeString(10852, 31150);
        callSites[897] = decodeString(10853, -10690);
        callSites[898] = decodeString(10854, 23674);
        callSites[899] = decodeString(10855, -28755);
        callSites[900] = decodeString(10848, 29911);
        callSites[901] = decodeString(10849, -25623);
        callSites[902] = decodeString(10850, -3092);
        callSites[903] = decodeString(10851, -15010);
        callSites[904] = decodeString(10860, -10276);
        callSites[905] = decodeString(10861, 9787);
        callSites[906] = decodeString(10862, -19009);
        callSites[907] = decodeString(10863, -17214);
        callSites[908] = decodeString(10856, -2976);
        callSites[909] = decodeString(10857, 3112);
        callSites[910] = decodeString(10858, 20748);
        callSites[911] = decodeString(10859, 1752);
        callSites[912] = decodeString(10868, -3261);
        callSites[913] = decodeString(10869, -2448);
        callSites[914] = decodeString(10870, 2291);
        callSites[915] = decodeString(10871, -4082);
        callSites[916] = decodeString(10864, 22600);
        callSites[917] = decodeString(10865, -16690);
        callSites[918] = decodeString(10866, -16859);
        callSites[919] = decodeString(10867, 25761);
        callSites[920] = decodeString(10876, -20691);
        callSites[921] = decodeString(10877, 5426);
        callSites[922] = decodeString(10878, -11541);
        callSites[923] = decodeString(10879, -11315);
        callSites[924] = decodeString(10872, -31785);
        callSites[925] = decodeString(10873, -12522);
        callSites[926] = decodeString(10874, 12037);
        callSites[927] = decodeString(10875, -10491);
        callSites[928] = decodeString(10820, -19701);
        callSites[929] = decodeString(10821, 9617);
        callSites[930] = decodeString(10822, -1836);
        callSites[931] = decodeString(10823, -1894);
        callSites[932] = decodeString(10816, -27665);
        callSites[933] = decodeString(10817, -25541);
        callSites[934] = decodeString(10818, -15919);
        callSites[935] = decodeString(10819, 22757);
        callSites[936] = decodeString(10828, -8138);
        callSites[937] = decodeString(10829, 23186);
        callSites[938] = decodeString(10830, -11019);
        callSites[939] = decodeString(10831, -6730);
        callSites[940] = decodeString(10824, -5368);
        callSites[941] = decodeString(10825, 5192);
        callSites[942] = decodeString(10826, 21570);
        callSites[943] = decodeString(10827, -30068);
        callSites[944] = decodeString(10836, 17346);
        callSites[945] = decodeString(10837, -2603);
        callSites[946] = decodeString(10838, 19843);
        callSites[947] = decodeString(10839, 8442);
        callSites[948] = decodeString(10832, -18067);
        callSites[949] = decodeString(10833, -3494);
        callSites[950] = decodeString(10834, -21165);
        callSites[951] = decodeString(10835, -18199);
        callSites[952] = decodeString(10844, 26349);
        callSites[953] = decodeString(10845, -13632);
        callSites[954] = decodeString(10846, 134);
        callSites[955] = decodeString(10847, -14556);
        callSites[956] = decodeString(10840, 18499);
        callSites[957] = decodeString(10841, 7618);
        callSites[958] = decodeString(10842, 5299);
        callSites[959] = decodeString(10843, -27359);
        callSites[960] = decodeString(10788, 5880);
        callSites[961] = decodeString(10789, 18311);
        callSites[962] = decodeString(10790, 9030);
        callSites[963] = decodeString(10791, -28353);
        callSites[964] = decodeString(10784, -8379);
        callSites[965] = decodeString(10785, 17033);
        callSites[966] = decodeString(10786, 2590);
        callSites[967] = decodeString(10787, 15026);
        callSites[968] = decodeString(10796, 11440);
        callSites[969] = decodeString(10797, 11016);
        callSites[970] = decodeString(10798, 10867);
        callSites[971] = decodeString(10799, 13956);
        callSites[972] = decodeString(10792, -31792);
        callSites[973] = decodeString(10793, -18774);
        callSites[974] = decodeString(10794, -16490);
        callSites[975] = decodeString(10795, 10076);
        callSites[976] = decodeString(10804, 9752);
        callSites[977] = decodeString(10805, 22464);
        callSites[978] = decodeString(10806, 14299);
        callSites[979] = decodeString(10807, 18806);
        callSites[980] = decodeString(10800, 5330);
        callSites[981] = decodeString(10801, -14708);
        callSites[982] = decodeString(10802, -11340);
        callSites[983] = decodeString(10803, 4149);
        callSites[984] = decodeString(10812, 29927);
        callSites[985] = decodeString(10813, -9781);
        callSites[986] = decodeString(10814, 27852);
        callSites[987] = decodeString(10815, 23416);
        callSites[988] = decodeString(10808, 23940);
        callSites[989] = decodeString(10809, -13244);
        callSites[990] = decodeString(10810, -1575);
        callSites[991] = decodeString(10811, 7740);
        callSites[992] = decodeString(10756, -23657);
        callSites[993] = decodeString(10757, -16817);
        callSites[994] = decodeString(10758, 15660);
        callSites[995] = decodeString(10759, 17828);
        callSites[996] = decodeString(10752, 1786);
        callSites[997] = decodeString(10753, -16414);
        callSites[998] = decodeString(10754, -917);
        callSites[999] = decodeString(10755, 32434);
        callSites[1000] = decodeString(10764, -5537);
        callSites[1001] = decodeString(10765, -25322);
        callSites[1002] = decodeString(10766, -22747);
        callSites[1003] = decodeString(10767, 16537);
        callSites[1004] = decodeString(10760, 1652);
        callSites[1005] = decodeString(10761, 27144);
        callSites[1006] = decodeString(10762, -29998);
        callSites[1007] = decodeString(10763, 12765);
        callSites[1008] = decodeString(10772, -3970);
        callSites[1009] = decodeString(10773, -17387);
        callSites[1010] = decodeString(10774, 6953);
        callSites[1011] = decodeString(10775, -20396);
        callSites[1012] = decodeString(10768, -32672);
        callSites[1013] = decodeString(10769, -25181);
        callSites[1014] = decodeString(10770, 17214);
        callSites[1015] = decodeString(10771, 27402);
        callSites[1016] = decodeString(10780, -19802);
        callSites[1017] = decodeString(10781, -16742);
        callSites[1018] = decodeString(10782, -14363);
        callSites[1019] = decodeString(10783, -24297);
        callSites[1020] = decodeString(10776, -30708);
        callSites[1021] = decodeString(10777, 29737);
        callSites[1022] = decodeString(10778, 25587);
        callSites[1023] = decodeString(10779, 12836);
        // Bit 10 of 10724 is clear, so slot 1024 adds 1024: 1024 ^ 10724 = 11748.
        callSites[1024] = decodeString(11748, -16854);
        callSites[1025] = decodeString(11749, -20278);
        callSites[1026] = decodeString(11750, -1320);
        callSites[1027] = decodeString(11751, -27901);
        callSites[1028] = decodeString(11744, -2028);
        callSites[1029] = decodeString(11745, 21047);
        callSites[1030] = decodeString(11746, 10930);
        callSites[1031] = decodeString(11747, 3870);
        callSites[1032] = decodeString(11756, 7744);
        callSites[1033] = decodeString(11757, -27283);
        callSites[1034] = decodeString(11758, 20279);
        callSites[1035] = decodeString(11759, 3354);
        callSites[1036] = decodeString(11752, 4003);
        callSites[1037] = decodeString(11753, 17852);
        callSites[1038] = decodeString(11754, 12011);
        callSites[1039] = decodeString(11755, -21544);
        callSites[1040] = decodeString(11764, -10549);
        callSites[1041] = decodeString(11765, -3755);
        callSites[1042] = decodeString(11766, -14815);
        callSites[1043] = decodeString(11767, -12716);
        callSites[1044] = decodeString(11760, 15392);
        callSites[1045] = decodeString(11761, 5939);
        callSites[1046] = decodeString(11762, 18130);
        callSites[1047] = decodeString(11763, 22741);
        callSites[1048] = decodeString(11772, -17880);
        callSites[1049] = decodeString(11773, 11780);
        callSites[1050] = decodeString(11774, 21952);
        callSites[1051] = decodeString(11775, -19136);
        callSites[1052] = decodeString(11768, 9082);
        callSites[1053] = decodeString(11769, 2363);
        callSites[1054] = decodeString(11770, 3261);
        callSites[1055] = decodeString(11771, -18230);
        callSites[1056] = decodeString(11716, 29585);
        callSites[1057] = decodeString(11717, -6769);
        callSites[1058] = decodeString(11718, 14456);
        callSites[1059] = decodeString(11719, -29137);
        callSites[1060] = decodeString(11712, 6274);
        callSites[1061] = decodeString(11713, 24864);
        callSites[1062] = decodeString(11714, 1658);
        callSites[1063] = decodeString(11715, -307);
        callSites[1064] = decodeString(11724, -20019);
        callSites[1065] = decodeString(11725, 3190);
        callSites[1066] = decodeString(11726, -26689);
        callSites[1067] = decodeString(11727, -21493);
        callSites[1068] = decodeString(11720, -19905);
        callSites[1069] = decodeString(11721, 26145);
        callSites[1070] = decodeString(11722, -13788);
        callSites[1071] = decodeString(11723, 15984);
        callSites[1072] = decodeString(11732, 29107);
        callSites[1073] = decodeString(11733, 15731);
        callSites[1074] = decodeString(11734, -3594);
        callSites[1075] = decodeString(11735, 29709);
        callSites[1076] = decodeString(11728, 29510);
        callSites[1077] = decodeString(11729, 21109);
        callSites[1078] = decodeString(11730, -1016);
        callSites[1079] = decodeString(11731, -5296);
        callSites[1080] = decodeString(11740, -29312);
        callSites[1081] = decodeString(11741, -13072);
        callSites[1082] = decodeString(11742, -14918);
        callSites[1083] = decodeString(11743, 28407);
        callSites[1084] = decodeString(11736, 5649);
        callSites[1085] = decodeString(11737, 20824);
        callSites[1086] = decodeString(11738, 11238);
        callSites[1087] = decodeString(11739, 30640);
        callSites[1088] = decodeString(11684, -29789);
        callSites[1089] = decodeString(11685, -23856);
        callSites[1090] = decodeString(11686, -16930);
        callSites[1091] = decodeString(11687, 10273);
        callSites[1092] = decodeString(11680, 5847);
        callSites[1093] = decodeString(11681, 4891);
        callSites[1094] = decodeString(11682, 25344);
        callSites[1095] = decodeString(11683, 28425);
        callSites[1096] = decodeString(11692, -29048);
        callSites[1097] = decodeString(11693, -8614);
        callSites[1098] = decodeString(11694, -13967);
        callSites[1099] = decodeString(11695, 8915);
        callSites[1100] = decodeString(11688, 8473);
        callSites[1101] = decodeString(11689, -30461);
        callSites[1102] = decodeString(11690, -11881);
        callSites[1103] = decodeString(11691, 29847);
        callSites[1104] = decodeString(11700, 191);
        callSites[1105] = decodeString(11701, -17999);
        callSites[1106] = decodeString(11702, -19877);
        callSites[1107] = decodeString(11703, 16192);
        callSites[1108] = decodeString(11696, 31199);
        callSites[1109] = decodeString(11697, -31463);
        callSites[1110] = decodeString(11698, 9253);
        callSites[1111] = decodeString(11699, -6623);
        callSites[1112] = decodeString(11708, 11889);
        callSites[1113] = decodeString(11709, 11038);
        callSites[1114] = decodeString(11710, 31661);
        callSites[1115] = decodeString(11711, -15248);
        callSites[1116] = decodeString(11704, -7810);
        callSites[1117] = decodeString(11705, 23117);
        callSites[1118] = decodeString(11706, 5145);
        callSites[1119] = decodeString(11707, 10409);
        callSites[1120] = decodeString(11652, -25742);
        callSites[1121] = decodeString(11653, -3685);
        callSites[1122] = decodeString(11654, -9174);
        callSites[1123] = decodeString(11655, -5611);
        callSites[1124] = decodeString(11648, -14847);
        callSites[1125] = decodeString(11649, -25219);
        callSites[1126] = decodeString(11650, -13765);
        callSites[1127] = decodeString(11651, 11549);
        callSites[1128] = decodeString(11660, -294);
        callSites[1129] = decodeString(11661, 18374);
        callSites[1130] = decodeString(11662, 5627);
        callSites[1131] = decodeString(11663, 12699);
        callSites[1132] = decodeString(11656, -17108);
        callSites[1133] = decodeString(11657, 28397);
        callSites[1134] = decodeString(11658, 24190);
        callSites[1135] = decodeString(11659, 17862);
        callSites[1136] = decodeString(11668, -31179);
        callSites[1137] = decodeString(11669, -5704);
        callSites[1138] = decodeString(11670, -24524);
        callSites[1139] = decodeString(11671, -6153);
        callSites[1140] = decodeString(11664, -8407);
        callSites[1141] = decodeString(11665, -26121);
        callSites[1142] = decodeString(11666, -18972);
        callSites[1143] = decodeString(11667, 24054);
        callSites[1144] = decodeString(11676, -25763);
        callSites[1145] = decodeString(11677, -494);
        callSites[1146] = decodeString(11678, 7510);
        callSites[1147] = decodeString(11679, -13005);
        callSites[1148] = decodeString(11672, -25502);
        callSites[1149] = decodeString(11673, -11371);
        callSites[1150] = decodeString(11674, -27963);
        callSites[1151] = decodeString(11675, 10055);
        callSites[1152] = decodeString(11620, -28647);
        callSites[1153] = decodeString(11621, 31940);
        callSites[1154] = decodeString(11622, -9650);
        callSites[1155] = decodeString(11623, 12046);
        callSites[1156] = decodeString(11616, 2057);
        callSites[1157] = decodeString(11617, -8270);
        callSites[1158] = decodeString(11618, -15662);
        callSites[1159] = decodeString(11619, 18665);
        callSites[1160] = decodeString(11628, -24434);
        callSites[1161] = decodeString(11629, -9674);
        callSites[1162] = decodeString(11630, -15484);
        callSites[1163] = decodeString(11631, 27631);
        callSites[1164] = decodeString(11624, -31458);
        callSites[1165] = decodeString(11625, -29512);
        callSites[1166] = decodeString(11626, -12609);
        callSites[1167] = decodeString(11627, -15385);
        callSites[1168] = decodeString(11636, -28276);
        callSites[1169] = decodeString(11637, -29962);
        callSites[1170] = decodeString(11638, 1363);
        callSites[1171] = decodeString(11639, 4144);
        callSites[1172] = decodeString(11632, -14239);
        callSites[1173] = decodeString(11633, -22595);
        callSites[1174] = decodeString(11634, 24351);
        callSites[1175] = decodeString(11635, -962);
        callSites[1176] = decodeString(11644, 5523);
        callSites[1177] = decodeString(11645, -16764);
        callSites[1178] = decodeString(11646, -14513);
        callSites[1179] = decodeString(11647, -26886);
        callSites[1180] = decodeString(11640, 23389);
        callSites[1181] = decodeString(11641, -28721);
        callSites[1182] = decodeString(11642, 901);
        callSites[1183] = decodeString(11643, -5971);
        callSites[1184] = decodeString(11588, -10540);
        callSites[1185] = decodeString(11589, -1131);
        callSites[1186] = decodeString(11590, 28416);
        callSites[1187] = decodeString(11591, 15735);
        callSites[1188] = decodeString(11584, -27530);
        callSites[1189] = decodeString(11585, 10468);
        callSites[1190] = decodeString(11586, -14807);
        callSites[1191] = decodeString(11587, -28003);
        callSites[1192] = decodeString(11596, -3554);
        callSites[1193] = decodeString(11597, -2925);
        callSites[1194] = decodeString(11598, -9419);
        callSites[1195] = decodeString(11599, -16656);
        callSites[1196] = decodeString(11592, 21940);
        callSites[1197] = decodeString(11593, -30857);
        callSites[1198] = decodeString(11594, -30013);
        callSites[1199] = decodeString(11595, 20920);
        callSites[1200] = decodeString(11604, -22778);
        callSites[1201] = decodeString(11605, -3364);
        callSites[1202] = decodeString(11606, -27721);
        callSites[1203] = decodeString(11607, 13906);
        callSites[1204] = decodeString(11600, -11573);
        callSites[1205] = decodeString(11601, 1627);
        callSites[1206] = decodeString(11602, -12450);
        callSites[1207] = decodeString(11603, -3841);
        callSites[1208] = decodeString(11612, -20764);
        callSites[1209] = decodeString(11613, -19684);
        callSites[1210] = decodeString(11614, -24626);
        callSites[1211] = decodeString(11615, -6607);
        callSites[1212] = decodeString(11608, 16998);
        callSites[1213] = decodeString(11609, 18660);
        callSites[1214] = decodeString(11610, 31659);
        callSites[1215] = decodeString(11611, 27989);
        callSites[1216] = decodeString(11556, 15611);
        callSites[1217] = decodeString(11557, 25323);
        callSites[1218] = decodeString(11558, 12021);
        callSites[1219] = decodeString(11559, -12900);
        callSites[1220] = decodeString(11552, 25664);
        callSites[1221] = decodeString(11553, -14802);
        callSites[1222] = decodeString(11554, -27818);
        callSites[1223] = decodeString(11555, -19352);
        callSites[1224] = decodeString(11564, 7794);
        callSites[1225] = decodeString(11565, 11903);
        callSites[1226] = decodeString(11566, -16666);
        callSites[1227] = decodeString(11567, -31479);
        callSites[1228] = decodeString(11560, 18314);
        callSites[1229] = decodeString(11561, -30612);
        callSites[1230] = decodeString(11562, -29246);
        callSites[1231] = decodeString(11563, -7523);
        callSites[1232] = decodeString(11572, 10399);
        callSites[1233] = decodeString(11573, -25481);
        callSites[1234] = decodeString(11574, 1046);
        callSites[1235] = decodeString(11575, -31766);
        callSites[1236] = decodeString(11568, 25785);
        callSites[1237] = decodeString(11569, 17153);
        callSites[1238] = decodeString(11570, 2340);
        callSites[1239] = decodeString(11571, -15435);
        callSites[1240] = decodeString(11580, 5638);
        callSites[1241] = decodeString(11581, -31793);
        callSites[1242] = decodeString(11582, -4983);
        callSites[1243] = decodeString(11583, -26321);
        callSites[1244] = decodeString(11576, -18949);
        callSites[1245] = decodeString(11577, -25762);
        callSites[1246] = decodeString(11578, 21567);
        callSites[1247] = decodeString(11579, 8462);
        callSites[1248] = decodeString(11524, -13488);
        callSites[1249] = decodeString(11525, -10782);
        callSites[1250] = decodeString(11526, 9216);
        callSites[1251] = decodeString(11527, 31299);
        callSites[1252] = decodeString(11520, 5547);
        callSites[1253] = decodeString(11521, -2405);
        callSites[1254] = decodeString(11522, 24692);
        callSites[1255] = decodeString(11523, -9611);
        callSites[1256] = decodeString(11532, 3975);
        callSites[1257] = decodeString(11533, 1319);
        callSites[1258] = decodeString(11534, 8928);
        callSites[1259] = decodeString(11535, -1092);
        callSites[1260] = decodeString(11528, 3690);
        callSites[1261] = decodeString(11529, 827);
        callSites[1262] = decodeString(11530, -25935);
        callSites[1263] = decodeString(11531, 4644);
        callSites[1264] = decodeString(11540, -11529);
        callSites[1265] = decodeString(11541, 10187);
        callSites[1266] = decodeString(11542, -17282);
        callSites[1267] = decodeString(11543, -17593);
        callSites[1268] = decodeString(11536, 14822);
        callSites[1269] = decodeString(11537, -21717);
        callSites[1270] = decodeString(11538, -31232);
        callSites[1271] = decodeString(11539, -7619);
        callSites[1272] = decodeString(11548, 31582);
        callSites[1273] = decodeString(11549, 14934);
        callSites[1274] = decodeString(11550, -18761);
        callSites[1275] = decodeString(11551, 22596);
        callSites[1276] = decodeString(11544, -7474);
        callSites[1277] = decodeString(11545, -9979);
        callSites[1278] = decodeString(11546, -16771);
        callSites[1279] = decodeString(11547, -583);
        callSites[1280] = decodeString(11492, -871);
        callSites[1281] = decodeString(11493, 11762);
        callSites[1282] = decodeString(11494, 18001);
        callSites[1283] = decodeString(11495, -17238);
        callSites[1284] = decodeString(11488, -27852);
        callSites[1285] = decodeString(11489, 14532);
        callSites[1286] = decodeString(11490, 66);
        callSites[1287] = decodeString(11491, 31652);
        callSites[1288] = decodeString(11500, -23593);
        callSites[1289] = decodeString(11501, -19410);
        callSites[1290] = decodeString(11502, 17750);
        callSites[1291] = decodeString(11503, 25408);
        callSites[1292] = decodeString(11496, -19081);
        callSites[1293] = decodeString(11497, 23568);
        callSites[1294] = decodeString(11498, 21886);
        callSites[1295] = decodeString(11499, 905);
        callSites[1296] = decodeString(11508, -27985);
        callSites[1297] = decodeString(11509, -438);
        callSites[1298] = decodeString(11510, -11820);
        callSites[1299] = decodeString(11511, 31799);
        callSites[1300] = decodeString(11504, 19316);
        callSites[1301] = decodeString(11505, -22361);
        callSites[1302] = decodeString(11506, 13939);
        callSites[1303] = decodeString(11507, -21762);
        callSites[1304] = decodeString(11516, -21006);
        callSites[1305] = decodeString(11517, -13462);
        callSites[1306] = decodeString(11518, 512);
        callSites[1307] = decodeString(11519, 27847);
        callSites[1308] = decodeString(11512, -15969);
        callSites[1309] = decodeString(11513, -9391);
        callSites[1310] = decodeString(11514, -22149);
        callSites[1311] = decodeString(11515, 14011);
        callSites[1312] = decodeString(11460, -15987);
        callSites[1313] = decodeString(11461, 9411);
        callSites[1314] = decodeString(11462, 21754);
        callSites[1315] = decodeString(11463, 10604);
        callSites[1316] = decodeString(11456, -17698);
        callSites[1317] = decodeString(11457, -21242);
        callSites[1318] = decodeString(11458, 14319);
        callSites[1319] = decodeString(11459, -21083);
        callSites[1320] = decodeString(11468, -5252);
        callSites[1321] = decodeString(11469, 22377);
        callSites[1322] = decodeString(11470, 6403);
        callSites[1323] = decodeString(11471, 8855);
        callSites[1324] = decodeString(11464, -12615);
        callSites[1325] = decodeString(11465, 14240);
        callSites[1326] = decodeString(11466, -11258);
        callSites[1327] = decodeString(11467, 4460);
        callSites[1328] = decodeString(11476, -4890);
        callSites[1329] = decodeString(11477, -10207);
        callSites[1330] = decodeString(11478, 27428);
        callSites[1331] = decodeString(11479, 6505);
        callSites[1332] = decodeString(11472, -6802);
        callSites[1333] = decodeString(11473, -22101);
        callSites[1334] = decodeString(11474, 8221);
        callSites[1335] = decodeString(11475, -23626);
        callSites[1336] = decodeString(11484, 580);
        callSites[1337] = decodeString(11485, -23335);
        callSites[1338] = decodeString(11486, 16473);
        callSites[1339] = decodeString(11487, -4202);
        callSites[1340] = decodeString(11480, 18593);
        callSites[1341] = decodeString(11481, -18552);
        callSites[1342] = decodeString(11482, -16847);
        callSites[1343] = decodeString(11483, -14201);
        callSites[1344] = decodeString(11428, 2681);
        callSites[1345] = decodeString(11429, 3947);
        callSites[1346] = decodeString(11430, -5325);
        callSites[1347] = decodeString(11431, -7164);
        callSites[1348] = decodeString(11424, -3817);
        callSites[1349] = decodeString(11425, -12300);
        callSites[1350] = decodeString(11426, -18067);
        callSites[1351] = decodeString(11427, -30059);
        callSites[1352] = decodeString(11436, 29897);
        callSites[1353] = decodeString(11437, 18189);
        callSites[1354] = decodeString(11438, -26907);
        callSites[1355] = decodeString(11439, 2608);
        callSites[1356] = decodeString(11432, 2852);
        callSites[1357] = decodeString(11433, -28906);
        callSites[1358] = decodeString(11434, -19011);
        callSites[1359] = decodeString(11435, 9889);
        callSites[1360] = decodeString(11444, 2280);
        callSites[1361] = decodeString(11445, -16307);
        callSites[1362] = decodeString(11446, -13228);
        callSites[1363] = decodeString(11447, 872);
        callSites[1364] = decodeString(11440, -32666);
        callSites[1365] = decodeString(11441, 5101);
        callSites[1366] = decodeString(11442, 4676);
        callSites[1367] = decodeString(11443, 26658);
        callSites[1368] = decodeString(11452, 2534);
        callSites[1369] = decodeString(11453, 31388);
        callSites[1370] = decodeString(11454, -17556);
        callSites[1371] = decodeString(11455, -14105);
        callSites[1372] = decodeString(11448, 6175);
        callSites[1373] = decodeString(11449, -29698);
        callSites[1374] = decodeString(11450, -7161);
        callSites[1375] = decodeString(11451, -31586);
        callSites[1376] = decodeString(11396, -12446);
        callSites[1377] = decodeString(11397, -6399);
        callSites[1378] = decodeString(11398, -32369);
        callSites[1379] = decodeString(11399, -3780);
        callSites[1380] = decodeString(11392, 15106);
        callSites[1381] = decodeString(11393, -10401);
        callSites[1382] = decodeString(11394, 13520);
        callSites[1383] = decodeString(11395, -29547);
        callSites[1384] = decodeString(11404, -5283);
        callSites[1385] = decodeString(11405, -21762);
        callSites[1386] = decodeString(11406, -11834);
        callSites[1387] = decodeString(11407, -12610);
        callSites[1388] = decodeString(11400, -14933);
        callSites[1389] = decodeString(11401, 7033);
        callSites[1390] = decodeString(11402, 12111);
        callSites[1391] = decodeString(11403, 9738);
        callSites[1392] = decodeString(11412, -19000);
        callSites[1393] = decodeString(11413, -25313);
        callSites[1394] = decodeString(11414, -2690);
        callSites[1395] = decodeString(11415, 30958);
        callSites[1396] = decodeString(11408, 10657);
        callSites[1397] = decodeString(11409, -17843);
        callSites[1398] = decodeString(11410, -14391);
        callSites[1399] = decodeString(11411, -25183);
        callSites[1400] = decodeString(11420, -1854);
        callSites[1401] = decodeString(11421, 18978);
        callSites[1402] = decodeString(11422, -30338);
        callSites[1403] = decodeString(11423, -1930);
        callSites[1404] = decodeString(11416, -15664);
        callSites[1405] = decodeString(11417, 7443);
        callSites[1406] = decodeString(11418, 14058);
        callSites[1407] = decodeString(11419, -17088);
        callSites[1408] = decodeString(11364, 31128);
        callSites[1409] = decodeString(11365, 2536);
        callSites[1410] = decodeString(11366, -30135);
        callSites[1411] = decodeString(11367, 27261);
        callSites[1412] = decodeString(11360, -14252);
        callSites[1413] = decodeString(11361, 17032);
        callSites[1414] = decodeString(11362, 22432);
        callSites[1415] = decodeString(11363, -24812);
        callSites[1416] = decodeString(11372, -14294);
        callSites[1417] = decodeString(11373, -28995);
        callSites[1418] = decodeString(11374, 22028);
        callSites[1419] = decodeString(11375, -6553);
        callSites[1420] = decodeString(11368, -2123);
        callSites[1421] = decodeString(11369, -26427);
        callSites[1422] = decodeString(11370, -17180);
        callSites[1423] = decodeString(11371, 26507);
        callSites[1424] = decodeString(11380, -17825);
        callSites[1425] = decodeString(11381, -14356);
        callSites[1426] = decodeString(11382, 29556);
        callSites[1427] = decodeString(11383, -7475);
        callSites[1428] = decodeString(11376, 21419);
        callSites[1429] = decodeString(11377, 29824);
        callSites[1430] = decodeString(11378, 14);
        callSites[1431] = decodeString(11379, -20039);
        callSites[1432] = decodeString(11388, 5234);
        callSites[1433] = decodeString(11389, -22047);
        callSites[1434] = decodeString(11390, -27558);
        callSites[1435] = decodeString(11391, 23331);
        callSites[1436] = decodeString(11384, 5146);
        callSites[1437] = decodeString(11385, -8031);
        callSites[1438] = decodeString(11386, 7532);
        callSites[1439] = decodeString(11387, -11550);
        callSites[1440] = decodeString(11332, -27514);
        callSites[1441] = decodeString(11333, -21306);
        callSites[1442] = decodeString(11334, -18247);
        callSites[1443] = decodeString(11335, 1131);
        callSites[1444] = decodeString(11328, -17854);
        callSites[1445] = decodeString(11329, -4903);
        callSites[1446] = decodeString(11330, -22784);
        callSites[1447] = decodeString(11331, 1774);
        callSites[1448] = decodeString(11340, -25570);
        callSites[1449] = decodeString(11341, -11755);
        callSites[1450] = decodeString(11342, -29558);
        callSites[1451] = decodeString(11343, -18862);
        callSites[1452] = decodeString(11336, 2929);
        callSites[1453] = decodeString(11337, -10251);
        callSites[1454] = decodeString(11338, 19154);
        callSites[1455] = decodeString(11339, -26254);
        callSites[1456] = decodeString(11348, 17742);
        callSites[1457] = decodeString(11349, 32387);
        callSites[1458] = decodeString(11350, 31103);
        callSites[1459] = decodeString(11351, 30256);
        callSites[1460] = decodeString(11344, 13418);
        callSites[1461] = decodeString(11345, -1230);
        callSites[1462] = decodeString(11346, -22803);
        callSites[1463] = decodeString(11347, -2846);
        callSites[1464] = decodeString(11356, -21755);
        callSites[1465] = decodeString(11357, 31332);
        callSites[1466] = decodeString(11358, 12513);
        callSites[1467] = decodeString(11359, -30568);
        callSites[1468] = decodeString(11352, -18246);
        callSites[1469] = decodeString(11353, -18384);
        callSites[1470] = decodeString(11354, -26849);
        callSites[1471] = decodeString(11355, -17220);
        callSites[1472] = decodeString(11300, -5651);
        callSites[1473] = decodeString(11301, 6741);
        callSites[1474] = decodeString(11302, -12714);
        callSites[1475] = decodeString(11303, 751);
        callSites[1476] = decodeString(11296, 31801);
        callSites[1477] = decodeString(11297, -9364);
        callSites[1478] = decodeString(11298, -18625);
        callSites[1479] = decodeString(11299, -17402);
        callSites[1480] = decodeString(11308, -32261);
        callSites[1481] = decodeString(11309, -19089);
        callSites[1482] = decodeString(11310, -31039);
        callSites[1483] = decodeString(11311, -12748);
        callSites[1484] = decodeString(11304, 15802);
        callSites[1485] = decodeString(11305, -13066);
        callSites[1486] = decodeString(11306, 5917);
        callSites[1487] = decodeString(11307, -10500);
        callSites[1488] = decodeString(11316, -21653);
        callSites[1489] = decodeString(11317, -29477);
        callSites[1490] = decodeString(11318, -30016);
        callSites[1491] = decodeString(11319, -24670);
        callSites[1492] = decodeString(11312, -19236);
        callSites[1493] = decodeString(11313, -1237);
        callSites[1494] = decodeString(11314, -21905);
        callSites[1495] = decodeString(11315, -24500);
        callSites[1496] = decodeString(11324, -9794);
        callSites[1497] = decodeString(11325, 29960);
        callSites[1498] = decodeString(11326, 29015);
        callSites[1499] = decodeString(11327, -20201);
        callSites[1500] = decodeString(11320, 26861);
        callSites[1501] = decodeString(11321, -8387);
        callSites[1502] = decodeString(11322, -12998);
        callSites[1503] = decodeString(11323, 29225);
        callSites[1504] = decodeString(11268, -16058);
        callSites[1505] = decodeString(11269, 11608);
        callSites[1506] = decodeString(11270, 27575);
        callSites[1507] = decodeString(11271, 17249);
        callSites[1508] = decodeString(11264, 31936);
        callSites[1509] = decodeString(11265, -14551);
        callSites[1510] = decodeString(11266, -4127);
        callSites[1511] = decodeString(11267, -28521);
        callSites[1512] = decodeString(11276, -9607);
        callSites[1513] = decodeString(11277, -24251);
        callSites[1514] = decodeString(11278, -5943);
        callSites[1515] = decodeString(11279, 2976);
        callSites[1516] = decodeString(11272, 28244);
        callSites[1517] = decodeString(11273, -6148);
        callSites[1518] = decodeString(11274, 29684);
        callSites[1519] = decodeString(11275, -31474);
        callSites[1520] = decodeString(11284, -6648);
        callSites[1521] = decodeString(11285, -132);
        callSites[1522] = decodeString(11286, 14886);
        callSites[1523] = decodeString(11287, 24598);
        callSites[1524] = decodeString(11280, 28079);
        callSites[1525] = decodeString(11281, 2560);
        callSites[1526] = decodeString(11282, -31991);
        callSites[1527] = decodeString(11283, 21599);
        callSites[1528] = decodeString(11292, -21878);
        callSites[1529] = decodeString(11293, -6506);
        callSites[1530] = decodeString(11294, -7827);
        callSites[1531] = decodeString(11295, -11572);
        callSites[1532] = decodeString(11288, 20859);
        callSites[1533] = decodeString(11289, -15876);
        callSites[1534] = decodeString(11290, 15438);
        callSites[1535] = decodeString(11291, 6556);
        // Slot 1536 has bits 9 and 10 set, both clear in 10724, so it adds both: 10724 + 1536 =
        // 12260.
        callSites[1536] = decodeString(12260, 27745);
        callSites[1537] = decodeString(12261, -3435);
        callSites[1538] = decodeString(12262, -7686);
        callSites[1539] = decodeString(12263, -27528);
        callSites[1540] = decodeString(12256, 6656);
        callSites[1541] = decodeString(12257, 17258);
        callSites[1542] = decodeString(12258, -5821);
        callSites[1543] = decodeString(12259, -18895);
        callSites[1544] = decodeString(12268, -6449);
        callSites[1545] = decodeString(12269, 21378);
        callSites[1546] = decodeString(12270, -9340);
        callSites[1547] = decodeString(12271, -12622);
        callSites[1548] = decodeString(12264, -29757);
        callSites[1549] = decodeString(12265, -18156);
        callSites[1550] = decodeString(12266, -20380);
        callSites[1551] = decodeString(12267, 8892);
        callSites[1552] = decodeString(12276, 18727);
        callSites[1553] = decodeString(12277, -2687);
        callSites[1554] = decodeString(12278, 17335);
        callSites[1555] = decodeString(12279, 4060);
        callSites[1556] = decodeString(12272, -13617);
        callSites[1557] = decodeString(12273, -31003);
        callSites[1558] = decodeString(12274, 14025);
        callSites[1559] = decodeString(12275, -8979);
        callSites[1560] = decodeString(12284, 804);
        callSites[1561] = decodeString(12285, 13024);
        callSites[1562] = decodeString(12286, 7176);
        callSites[1563] = decodeString(12287, 17228);
        callSites[1564] = decodeString(12280, -19099);
        callSites[1565] = decodeString(12281, -29910);
        callSites[1566] = decodeString(12282, 9705);
        callSites[1567] = decodeString(12283, 25244);
        callSites[1568] = decodeString(12228, -31467);
        callSites[1569] = decodeString(12229, -12022);
        callSites[1570] = decodeString(12230, -31388);
        callSites[1571] = decodeString(12231, -9488);
        callSites[1572] = decodeString(12224, 893);
        callSites[1573] = decodeString(12225, -24821);
        callSites[1574] = decodeString(12226, -18026);
        callSites[1575] = decodeString(12227, -10358);
        callSites[1576] = decodeString(12236, 9450);
        callSites[1577] = decodeString(12237, 22959);
        callSites[1578] = decodeString(12238, 2821);
        callSites[1579] = decodeString(12239, -3197);
        callSites[1580] = decodeString(12232, 9959);
        callSites[1581] = decodeString(12233, 27205);
        callSites[1582] = decodeString(12234, 22472);
        callSites[1583] = decodeString(12235, 30216);
        callSites[1584] = decodeString(12244, 6222);
        callSites[1585] = decodeString(12245, 29163);
        callSites[1586] = decodeString(12246, 537);
        callSites[1587] = decodeString(12247, -11973);
        callSites[1588] = decodeString(12240, -19651);
        callSites[1589] = decodeString(12241, 26497);
        callSites[1590] = decodeString(12242, -25409);
        callSites[1591] = decodeString(12243, -13904);
        callSites[1592] = decodeString(12252, -28457);
        callSites[1593] = decodeString(12253, -19412);
        callSites[1594] = decodeString(12254, -23782);
        callSites[1595] = decodeString(12255, 26384);
        callSites[1596] = decodeString(12248, 2288);
        callSites[1597] = decodeString(12249, 31607);
        callSites[1598] = decodeString(12250, 32719);
        callSites[1599] = decodeString(12251, -18150);
        callSites[1600] = decodeString(12196, -30972);
        callSites[1601] = decodeString(12197, 24147);
        callSites[1602] = decodeString(12198, -25582);
        callSites[1603] = decodeString(12199, 12891);
        callSites[1604] = decodeString(12192, 26197);
        callSites[1605] = decodeString(12193, 369);
        callSites[1606] = decodeString(12194, 10282);
        callSites[1607] = decodeString(12195, -8986);
        callSites[1608] = decodeString(12204, 28218);
        callSites[1609] = decodeString(12205, 28410);
        callSites[1610] = decodeString(12206, -291);
        callSites[1611] = decodeString(12207, -31394);
        callSites[1612] = decodeString(12200, 7114);
        callSites[1613] = decodeString(12201, -7567);
        callSites[1614] = decodeString(12202, -7646);
        callSites[1615] = decodeString(12203, -8202);
        callSites[1616] = decodeString(12212, 17509);
        callSites[1617] = decodeString(12213, -14970);
        callSites[1618] = decodeString(12214, 5225);
        callSites[1619] = decodeString(12215, 6909);
        callSites[1620] = decodeString(12208, -29865);
        callSites[1621] = decodeString(12209, 31099);
        callSites[1622] = decodeString(12210, -21749);
        callSites[1623] = decodeString(12211, 5347);
        callSites[1624] = decodeString(12220, 30383);
        callSites[1625] = decodeString(12221, 5894);
        callSites[1626] = decodeString(12222, -8471);
        callSites[1627] = decodeString(12223, 46);
        callSites[1628] = decodeString(12216, -19696);
        callSites[1629] = decodeString(12217, -31770);
        callSites[1630] = decodeString(12218, 5472);
        callSites[1631] = decodeString(12219, 20629);
        callSites[1632] = decodeString(12164, -19560);
        callSites[1633] = decodeString(12165, 15575);
        callSites[1634] = decodeString(12166, 1593);
        callSites[1635] = decodeString(12167, -24742);
        callSites[1636] = decodeString(12160, 23529);
        callSites[1637] = decodeString(12161, -15072);
        callSites[1638] = decodeString(12162, -30744);
        callSites[1639] = decodeString(12163, 31650);
        callSites[1640] = decodeString(12172, -11393);
        callSites[1641] = decodeString(12173, -12839);
        callSites[1642] = decodeString(12174, -30479);
        callSites[1643] = decodeString(12175, 21913);
        callSites[1644] = decodeString(12168, -14492);
        callSites[1645] = decodeString(12169, 17011);
        callSites[1646] = decodeString(12170, -27759);
        callSites[1647] = decodeString(12171, -16612);
        callSites[1648] = decodeString(12180, -20547);
        callSites[1649] = decodeString(12181, -15252);
        callSites[1650] = decodeString(12182, -2699);
        callSites[1651] = decodeString(12183, 26358);
        callSites[1652] = decodeString(12176, 5094);
        callSites[1653] = decodeString(12177, -12224);
        callSites[1654] = decodeString(12178, -19948);
        callSites[1655] = decodeString(12179, -4772);
        callSites[1656] = decodeString(12188, -20983);
        callSites[1657] = decodeString(12189, 30112);
        callSites[1658] = decodeString(12190, -23670);
        callSites[1659] = decodeString(12191, 25971);
        callSites[1660] = decodeString(12184, 6949);
        callSites[1661] = decodeString(12185, 16808);
        callSites[1662] = decodeString(12186, 8667);
        callSites[1663] = decodeString(12187, 11009);
        callSites[1664] = decodeString(12132, -26413);
        callSites[1665] = decodeString(12133, 15119);
        callSites[1666] = decodeString(12134, 7493);
        callSites[1667] = decodeString(12135, -13120);
        callSites[1668] = decodeString(12128, 30125);
        callSites[1669] = decodeString(12129, 4162);
        callSites[1670] = decodeString(12130, 1102);
        callSites[1671] = decodeString(12131, -17756);
        callSites[1672] = decodeString(12140, 8223);
        callSites[1673] = decodeString(12141, 9485);
        callSites[1674] = decodeString(12142, -20150);
        callSites[1675] = decodeString(12143, 4768);
        callSites[1676] = decodeString(12136, 25900);
        callSites[1677] = decodeString(12137, 14128);
        callSites[1678] = decodeString(12138, 16545);
        callSites[1679] = decodeString(12139, 10689);
        callSites[1680] = decodeString(12148, -17791);
        callSites[1681] = decodeString(12149, 31274);
        callSites[1682] = decodeString(12150, 29767);
        callSites[1683] = decodeString(12151, 23138);
        callSites[1684] = decodeString(12144, 29327);
        callSites[1685] = decodeString(12145, 18806);
        callSites[1686] = decodeString(12146, 14392);
        callSites[1687] = decodeString(12147, 26640);
        callSites[1688] = decodeString(12156, 14036);
        callSites[1689] = decodeString(12157, -18233);
        callSites[1690] = decodeString(12158, -20034);
        callSites[1691] = decodeString(12159, 9580);
        callSites[1692] = decodeString(12152, -2575);
        callSites[1693] = decodeString(12153, -14822);
        callSites[1694] = decodeString(12154, 11849);
        callSites[1695] = decodeString(12155, 12263);
        callSites[1696] = decodeString(12100, 11197);
        callSites[1697] = decodeString(12101, 17480);
        callSites[1698] = decodeString(12102, 23079);
        callSites[1699] = decodeString(12103, -23355);
        callSites[1700] = decodeString(12096, 10119);
        callSites[1701] = decodeString(12097, 29881);
        callSites[1702] = decodeString(12098, -22341);
        callSites[1703] = decodeString(12099, 7878);
        callSites[1704] = decodeString(12108, 12299);
        callSites[1705] = decodeString(12109, -9450);
        callSites[1706] = decodeString(12110, 26287);
        callSites[1707] = decodeString(12111, 21993);
        callSites[1708] = decodeString(12104, -10210);
        callSites[1709] = decodeString(12105, 860);
        callSites[1710] = decodeString(12106, -18906);
        callSites[1711] = decodeString(12107, 30994);
        callSites[1712] = decodeString(12116, 320);
        callSites[1713] = decodeString(12117, 20524);
        callSites[1714] = decodeString(12118, 18931);
        callSites[1715] = decodeString(12119, -24605);
        callSites[1716] = decodeString(12112, -30311);
        callSites[1717] = decodeString(12113, 20937);
        callSites[1718] = decodeString(12114, -11925);
        callSites[1719] = decodeString(12115, -9671);
        callSites[1720] = decodeString(12124, 32031);
        callSites[1721] = decodeString(12125, 14882);
        callSites[1722] = decodeString(12126, -31452);
        callSites[1723] = decodeString(12127, -10585);
        callSites[1724] = decodeString(12120, -31325);
        callSites[1725] = decodeString(12121, 25045);
        callSites[1726] = decodeString(12122, -18912);
        callSites[1727] = decodeString(12123, 5222);
        callSites[1728] = decodeString(12068, 24397);
        callSites[1729] = decodeString(12069, 5186);
        callSites[1730] = decodeString(12070, 20717);
        callSites[1731] = decodeString(12071, 17591);
        callSites[1732] = decodeString(12064, 30847);
        callSites[1733] = decodeString(12065, 960);
        callSites[1734] = decodeString(12066, -1973);
        callSites[1735] = decodeString(12067, -16313);
        callSites[1736] = decodeString(12076, 22974);
        callSites[1737] = decodeString(12077, -8432);
        callSites[1738] = decodeString(12078, 30846);
        callSites[1739] = decodeString(12079, 18318);
        callSites[1740] = decodeString(12072, -32323);
        callSites[1741] = decodeString(12073, 964);
        callSites[1742] = decodeString(12074, 5423);
        callSites[1743] = decodeString(12075, -10954);
        callSites[1744] = decodeString(12084, -1958);
        callSites[1745] = decodeString(12085, 1315);
        callSites[1746] = decodeString(12086, 24300);
        callSites[1747] = decodeString(12087, 16143);
        callSites[1748] = decodeString(12080, -15805);
        callSites[1749] = decodeString(12081, -30074);
        callSites[1750] = decodeString(12082, 23604);
        callSites[1751] = decodeString(12083, 31175);
        callSites[1752] = decodeString(12092, 17404);
        callSites[1753] = decodeString(12093, -27999);
        callSites[1754] = decodeString(12094, -10970);
        callSites[1755] = decodeString(12095, -9758);
        callSites[1756] = decodeString(12088, 6905);
        callSites[1757] = decodeString(12089, 9578);
        callSites[1758] = decodeString(12090, 22397);
        callSites[1759] = decodeString(12091, -9812);
        callSites[1760] = decodeString(12036, -26312);
        callSites[1761] = decodeString(12037, 20507);
        callSites[1762] = decodeString(12038, -19076);
        callSites[1763] = decodeString(12039, 14547);
        callSites[1764] = decodeString(12032, 31780);
        callSites[1765] = decodeString(12033, 1812);
        callSites[1766] = decodeString(12034, -29763);
        callSites[1767] = decodeString(12035, 4567);
        callSites[1768] = decodeString(12044, -26622);
        callSites[1769] = decodeString(12045, -10997);
        callSites[1770] = decodeString(12046, 11820);
        callSites[1771] = decodeString(12047, 8365);
        callSites[1772] = decodeString(12040, -25938);
        callSites[1773] = decodeString(12041, -18942);
        callSites[1774] = decodeString(12042, 29475);
        callSites[1775] = decodeString(12043, 25851);
        callSites[1776] = decodeString(12052, -31620);
        callSites[1777] = decodeString(12053, -5734);
        callSites[1778] = decodeString(12054, -9394);
        callSites[1779] = decodeString(12055, 23377);
        callSites[1780] = decodeString(12048, 3617);
        callSites[1781] = decodeString(12049, 30281);
        callSites[1782] = decodeString(12050, 2682);
        callSites[1783] = decodeString(12051, -27301);
        callSites[1784] = decodeString(12060, 5666);
        callSites[1785] = decodeString(12061, 21722);
        callSites[1786] = decodeString(12062, 1998);
        callSites[1787] = decodeString(12063, 7744);
        callSites[1788] = decodeString(12056, 27992);
        callSites[1789] = decodeString(12057, -15750);
        callSites[1790] = decodeString(12058, -19704);
        callSites[1791] = decodeString(12059, 11893);
        callSites[1792] = decodeString(12004, 2976);
        callSites[1793] = decodeString(12005, 21501);
        callSites[1794] = decodeString(12006, -18310);
        callSites[1795] = decodeString(12007, -31989);
        callSites[1796] = decodeString(12000, 28062);
        callSites[1797] = decodeString(12001, 16820);
        callSites[1798] = decodeString(12002, 6846);
        callSites[1799] = decodeString(12003, 31870);
        callSites[1800] = decodeString(12012, -1041);
        callSites[1801] = decodeString(12013, 23649);
        callSites[1802] = decodeString(12014, -17251);
        callSites[1803] = decodeString(12015, -25130);
        callSites[1804] = decodeString(12008, 13278);
        callSites[1805] = decodeString(12009, -8852);
        callSites[1806] = decodeString(12010, -7601);
        callSites[1807] = decodeString(12011, -17176);
        callSites[1808] = decodeString(12020, 7817);
        callSites[1809] = decodeString(12021, 7820);
        callSites[1810] = decodeString(12022, -27556);
        callSites[1811] = decodeString(12023, 240);
        callSites[1812] = decodeString(12016, 2499);
        callSites[1813] = decodeString(12017, -29681);
        callSites[1814] = decodeString(12018, 6914);
        callSites[1815] = decodeString(12019, 23527);
        callSites[1816] = decodeString(12028, 14049);
        callSites[1817] = decodeString(12029, 23267);
        callSites[1818] = decodeString(12030, 8471);
        callSites[1819] = decodeString(12031, 26606);
        callSites[1820] = decodeString(12024, -25473);
        callSites[1821] = decodeString(12025, -17876);
        callSites[1822] = decodeString(12026, -17599);
        callSites[1823] = decodeString(12027, -20140);
        callSites[1824] = decodeString(11972, 16876);
        callSites[1825] = decodeString(11973, -32437);
        callSites[1826] = decodeString(11974, -1025);
        callSites[1827] = decodeString(11975, -32375);
        callSites[1828] = decodeString(11968, 8990);
        callSites[1829] = decodeString(11969, -19929);
        callSites[1830] = decodeString(11970, -26805);
        callSites[1831] = decodeString(11971, -32233);
        callSites[1832] = decodeString(11980, -25996);
        callSites[1833] = decodeString(11981, 14855);
        callSites[1834] = decodeString(11982, 24103);
        callSites[1835] = decodeString(11983, 8209);
        callSites[1836] = decodeString(11976, 17361);
        callSites[1837] = decodeString(11977, -1979);
        callSites[1838] = decodeString(11978, -14397);
        callSites[1839] = decodeString(11979, 16922);
        callSites[1840] = decodeString(11988, -13714);
        callSites[1841] = decodeString(11989, 6993);
        callSites[1842] = decodeString(11990, 12251);
        callSites[1843] = decodeString(11991, 10034);
        callSites[1844] = decodeString(11984, 30370);
        callSites[1845] = decodeString(11985, 30312);
        callSites[1846] = decodeString(11986, -18666);
        callSites[1847] = decodeString(11987, -25547);
        callSites[1848] = decodeString(11996, 7094);
        callSites[1849] = decodeString(11997, -5592);
        callSites[1850] = decodeString(11998, 3742);
        callSites[1851] = decodeString(11999, 16277);
        callSites[1852] = decodeString(11992, 7982);
        callSites[1853] = decodeString(11993, -257);
        callSites[1854] = decodeString(11994, -17257);
        callSites[1855] = decodeString(11995, -32436);
        callSites[1856] = decodeString(11940, 12094);
        callSites[1857] = decodeString(11941, -23842);
        callSites[1858] = decodeString(11942, 15062);
        callSites[1859] = decodeString(11943, -1422);
        callSites[1860] = decodeString(11936, 7891);
        callSites[1861] = decodeString(11937, 12433);
        callSites[1862] = decodeString(11938, -20871);
        callSites[1863] = decodeString(11939, 15371);
        callSites[1864] = decodeString(11948, -9163);
        callSites[1865] = decodeString(11949, -16889);
        callSites[1866] = decodeString(11950, 24);
        callSites[1867] = decodeString(11951, 16739);
        callSites[1868] = decodeString(11944, 17008);
        callSites[1869] = decodeString(11945, -13057);
        callSites[1870] = decodeString(11946, 7958);
        callSites[1871] = decodeString(11947, 13541);
        callSites[1872] = decodeString(11956, 22329);
        callSites[1873] = decodeString(11957, -2762);
        callSites[1874] = decodeString(11958, 3606);
        callSites[1875] = decodeString(11959, -23421);
        callSites[1876] = decodeString(11952, -30286);
        callSites[1877] = decodeString(11953, -17663);
        callSites[1878] = decodeString(11954, 11946);
        callSites[1879] = decodeString(11955, 32475);
        callSites[1880] = decodeString(11964, 14999);
        callSites[1881] = decodeString(11965, -5533);
        callSites[1882] = decodeString(11966, -14649);
        callSites[1883] = decodeString(11967, -25106);
        callSites[1884] = decodeString(11960, -29226);
        callSites[1885] = decodeString(11961, 12661);
        callSites[1886] = decodeString(11962, -5737);
        callSites[1887] = decodeString(11963, 29087);
        callSites[1888] = decodeString(11908, 3269);
        callSites[1889] = decodeString(11909, 6365);
        callSites[1890] = decodeString(11910, -3854);
        callSites[1891] = decodeString(11911, 3013);
        callSites[1892] = decodeString(11904, 15645);
        callSites[1893] = decodeString(11905, -13908);
        callSites[1894] = decodeString(11906, 10742);
        callSites[1895] = decodeString(11907, -27117);
        callSites[1896] = decodeString(11916, -10744);
        callSites[1897] = decodeString(11917, 10491);
        callSites[1898] = decodeString(11918, 22587);
        callSites[1899] = decodeString(11919, -15597);
        callSites[1900] = decodeString(11912, 7816);
        callSites[1901] = decodeString(11913, -9485);
        callSites[1902] = decodeString(11914, 26558);
        callSites[1903] = decodeString(11915, 7965);
        callSites[1904] = decodeString(11924, 9763);
        callSites[1905] = decodeString(11925, -29560);
        callSites[1906] = decodeString(11926, -4806);
        callSites[1907] = decodeString(11927, -24805);
        callSites[1908] = decodeString(11920, 23404);
        callSites[1909] = decodeString(11921, 552);
        callSites[1910] = decodeString(11922, 23959);
        callSites[1911] = decodeString(11923, -25241);
        callSites[1912] = decodeString(11932, -25930);
        callSites[1913] = decodeString(11933, -5062);
        callSites[1914] = decodeString(11934, -29557);
        callSites[1915] = decodeString(11935, 13867);
        callSites[1916] = decodeString(11928, 31235);
        callSites[1917] = decodeString(11929, -28862);
        callSites[1918] = decodeString(11930, -3640);
        callSites[1919] = decodeString(11931, 25855);
        callSites[1920] = decodeString(11876, -11276);
        callSites[1921] = decodeString(11877, 8116);
        callSites[1922] = decodeString(11878, 24235);
        callSites[1923] = decodeString(11879, 18927);
        callSites[1924] = decodeString(11872, -29239);
        callSites[1925] = decodeString(11873, 2571);
        callSites[1926] = decodeString(11874, -30824);
        callSites[1927] = decodeString(11875, -12959);
        callSites[1928] = decodeString(11884, -24795);
        callSites[1929] = decodeString(11885, 25195);
        callSites[1930] = decodeString(11886, 8463);
        callSites[1931] = decodeString(11887, -6483);
        callSites[1932] = decodeString(11880, 29708);
        callSites[1933] = decodeString(11881, -10131);
        callSites[1934] = decodeString(11882, -27185);
        callSites[1935] = decodeString(11883, -15348);
        callSites[1936] = decodeString(11892, 15872);
        callSites[1937] = decodeString(11893, -25582);
        callSites[1938] = decodeString(11894, 27883);
        callSites[1939] = decodeString(11895, -19720);
        callSites[1940] = decodeString(11888, -18764);
        callSites[1941] = decodeString(11889, -30477);
        callSites[1942] = decodeString(11890, 12008);
        callSites[1943] = decodeString(11891, 12121);
        callSites[1944] = decodeString(11900, -9424);
        callSites[1945] = decodeString(11901, 15534);
        callSites[1946] = decodeString(11902, -22351);
        callSites[1947] = decodeString(11903, -30221);
        callSites[1948] = decodeString(11896, 2599);
        callSites[1949] = decodeString(11897, 30646);
        callSites[1950] = decodeString(11898, -27396);
        callSites[1951] = decodeString(11899, 23741);
        callSites[1952] = decodeString(11844, -24480);
        callSites[1953] = decodeString(11845, 14799);
        callSites[1954] = decodeString(11846, 803);
        callSites[1955] = decodeString(11847, 23824);
        callSites[1956] = decodeString(11840, -17175);
        callSites[1957] = decodeString(11841, -30877);
        callSites[1958] = decodeString(11842, 9607);
        callSites[1959] = decodeString(11843, 29833);
        callSites[1960] = decodeString(11852, 9444);
        callSites[1961] = decodeString(11853, -21230);
        callSites[1962] = decodeString(11854, -29625);
        callSites[1963] = decodeString(11855, -1771);
        callSites[1964] = decodeString(11848, 8961);
        callSites[1965] = decodeString(11849, 14138);
        callSites[1966] = decodeString(11850, -22011);
        callSites[1967] = decodeString(11851, -5391);
        callSites[1968] = decodeString(11860, 3804);
        callSites[1969] = decodeString(11861, -15002);
        callSites[1970] = decodeString(11862, 28376);
        callSites[1971] = decodeString(11863, 24314);
        callSites[1972] = decodeString(11856, 4240);
        callSites[1973] = decodeString(11857, 22861);
        callSites[1974] = decodeString(11858, 13174);
        callSites[1975] = decodeString(11859, 29500);
        callSites[1976] = decodeString(11868, -27731);
        callSites[1977] = decodeString(11869, -8508);
        callSites[1978] = decodeString(11870, 21359);
        callSites[1979] = decodeString(11871, 19787);
        callSites[1980] = decodeString(11864, 12093);
        callSites[1981] = decodeString(11865, -3351);
        callSites[1982] = decodeString(11866, -17197);
        callSites[1983] = decodeString(11867, 9568);
        callSites[1984] = decodeString(11812, 4393);
        callSites[1985] = decodeString(11813, -13298);
        callSites[1986] = decodeString(11814, 3091);
        callSites[1987] = decodeString(11815, -28246);
        callSites[1988] = decodeString(11808, 16647);
        callSites[1989] = decodeString(11809, -22562);
        callSites[1990] = decodeString(11810, -26512);
        callSites[1991] = decodeString(11811, 3259);
        callSites[1992] = decodeString(11820, -6743);
        callSites[1993] = decodeString(11821, -24545);
        callSites[1994] = decodeString(11822, 30805);
        callSites[1995] = decodeString(11823, -9168);
        callSites[1996] = decodeString(11816, 3839);
        callSites[1997] = decodeString(11817, 518);
        callSites[1998] = decodeString(11818, -24551);
        callSites[1999] = decodeString(11819, -4269);
        callSites[2000] = decodeString(11828, 11783);
        callSites[2001] = decodeString(11829, -27738);
        callSites[2002] = decodeString(11830, -9787);
        callSites[2003] = decodeString(11831, 14540);
        callSites[2004] = decodeString(11824, -16575);
        callSites[2005] = decodeString(11825, 14393);
        callSites[2006] = decodeString(11826, -12927);
        callSites[2007] = decodeString(11827, -2156);
        callSites[2008] = decodeString(11836, -14139);
        callSites[2009] = decodeString(11837, -7906);
        callSites[2010] = decodeString(11838, -11980);
        callSites[2011] = decodeString(11839, 23536);
        callSites[2012] = decodeString(11832, -30817);
        callSites[2013] = decodeString(11833, -19996);
        callSites[2014] = decodeString(11834, 25616);
        callSites[2015] = decodeString(11835, -18974);
        callSites[2016] = decodeString(11780, 23656);
        callSites[2017] = decodeString(11781, 23444);
        callSites[2018] = decodeString(11782, 16002);
        callSites[2019] = decodeString(11783, -2169);
        callSites[2020] = decodeString(11776, -20254);
        callSites[2021] = decodeString(11777, -26073);
        callSites[2022] = decodeString(11778, -7922);
        callSites[2023] = decodeString(11779, -20915);
        callSites[2024] = decodeString(11788, 14084);
        callSites[2025] = decodeString(11789, 1119);
        callSites[2026] = decodeString(11790, 4423);
        callSites[2027] = decodeString(11791, -28418);
        callSites[2028] = decodeString(11784, 31113);
        callSites[2029] = decodeString(11785, -10293);
        callSites[2030] = decodeString(11786, 7844);
        callSites[2031] = decodeString(11787, -26007);
        callSites[2032] = decodeString(11796, 10789);
        callSites[2033] = decodeString(11797, -23240);
        callSites[2034] = decodeString(11798, 28736);
        callSites[2035] = decodeString(11799, -28186);
        callSites[2036] = decodeString(11792, -8743);
        callSites[2037] = decodeString(11793, -476);
        callSites[2038] = decodeString(11794, 31818);
        callSites[2039] = decodeString(11795, -17931);
        callSites[2040] = decodeString(11804, -29574);
        callSites[2041] = decodeString(11805, 21724);
        callSites[2042] = decodeString(11806, 7363);
        callSites[2043] = decodeString(11807, 19701);
        callSites[2044] = decodeString(11800, -4469);
        callSites[2045] = decodeString(11801, -31427);
        callSites[2046] = decodeString(11802, -21711);
        callSites[2047] = decodeString(11803, 7388);
        // Bit 11 of 10724 is set, so slot 2048 subtracts it: 2048 ^ 10724 = 8676. The last 219
        // slots use first arguments below 10000.
        callSites[2048] = decodeString(8676, 24155);
        callSites[2049] = decodeString(8677, -11927);
        callSites[2050] = decodeString(8678, 4224);
        callSites[2051] = decodeString(8679, -13735);
        callSites[2052] = decodeString(8672, 23112);
        callSites[2053] = decodeString(8673, 8347);
        callSites[2054] = decodeString(8674, -10670);
        callSites[2055] = decodeString(8675, 27259);
        callSites[2056] = decodeString(8684, 12263);
        callSites[2057] = decodeString(8685, 14872);
        callSites[2058] = decodeString(8686, 23078);
        callSites[2059] = decodeString(8687, 4604);
        callSites[2060] = decodeString(8680, 10664);
        callSites[2061] = decodeString(8681, 9129);
        callSites[2062] = decodeString(8682, 32563);
        callSites[2063] = decodeString(8683, -32456);
        callSites[2064] = decodeString(8692, -1251);
        callSites[2065] = decodeString(8693, 18206);
        callSites[2066] = decodeString(8694, 18489);
        callSites[2067] = decodeString(8695, 23845);
        callSites[2068] = decodeString(8688, -11379);
        callSites[2069] = decodeString(8689, 14165);
        callSites[2070] = decodeString(8690, 20164);
        callSites[2071] = decodeString(8691, 12540);
        callSites[2072] = decodeString(8700, 16467);
        callSites[2073] = decodeString(8701, 5245);
        callSites[2074] = decodeString(8702, 30503);
        callSites[2075] = decodeString(8703, 21691);
        callSites[2076] = decodeString(8696, -21163);
        callSites[2077] = decodeString(8697, -27286);
        callSites[2078] = decodeString(8698, 7240);
        callSites[2079] = decodeString(8699, -14090);
        callSites[2080] = decodeString(8644, 30038);
        callSites[2081] = decodeString(8645, 32158);
        callSites[2082] = decodeString(8646, -17173);
        callSites[2083] = decodeString(8647, -20380);
        callSites[2084] = decodeString(8640, 7707);
        callSites[2085] = decodeString(8641, -6401);
        callSites[2086] = decodeString(8642, 17742);
        callSites[2087] = decodeString(8643, -9355);
        callSites[2088] = decodeString(8652, 13472);
        callSites[2089] = decodeString(8653, -15064);
        callSites[2090] = decodeString(8654, -27555);
        callSites[2091] = decodeString(8655, -22518);
        callSites[2092] = decodeString(8648, -14130);
        callSites[2093] = decodeString(8649, 25039);
        callSites[2094] = decodeString(8650, -32518);
        callSites[2095] = decodeString(8651, -4835);
        callSites[2096] = decodeString(8660, -26267);
        callSites[2097] = decodeString(8661, -22800);
        callSites[2098] = decodeString(8662, -11722);
        callSites[2099] = decodeString(8663, 6041);
        callSites[2100] = decodeString(8656, -5389);
        callSites[2101] = decodeString(8657, 4804);
        callSites[2102] = decodeString(8658, -16183);
        callSites[2103] = decodeString(8659, -277);
        callSites[2104] = decodeString(8668, 13529);
        callSites[2105] = decodeString(8669, -31601);
        callSites[2106] = decodeString(8670, 18177);
        callSites[2107] = decodeString(8671, 15087);
        callSites[2108] = decodeString(8664, 13324);
        callSites[2109] = decodeString(8665, -4233);
        callSites[2110] = decodeString(8666, -14963);
        callSites[2111] = decodeString(8667, 26879);
        callSites[2112] = decodeString(8612, -28956);
        callSites[2113] = decodeString(8613, 28420);
        callSites[2114] = decodeString(8614, -24718);
        callSites[2115] = decodeString(8615, 22613);
        callSites[2116] = decodeString(8608, -18464);
        callSites[2117] = decodeString(8609, 32725);
        callSites[2118] = decodeString(8610, 6191);
        callSites[2119] = decodeString(8611, -7799);
        callSites[2120] = decodeString(8620, -4335);
        callSites[2121] = decodeString(8621, -20008);
        callSites[2122] = decodeString(8622, -27934);
        callSites[2123] = decodeString(8623, -3833);
        callSites[2124] = decodeString(8616, -5553);
        callSites[2125] = decodeString(8617, -12599);
        callSites[2126] = decodeString(8618, -26305);
        callSites[2127] = decodeString(8619, 27158);
        callSites[2128] = decodeString(8628, -21711);
        callSites[2129] = decodeString(8629, -30383);
        callSites[2130] = decodeString(8630, 8642);
        callSites[2131] = decodeString(8631, 1681);
        callSites[2132] = decodeString(8624, -8362);
        callSites[2133] = decodeString(8625, -16554);
        callSites[2134] = decodeString(8626, -1386);
        callSites[2135] = decodeString(8627, 26908);
        callSites[2136] = decodeString(8636, -21655);
        callSites[2137] = decodeString(8637, -24123);
        callSites[2138] = decodeString(8638, -12130);
        callSites[2139] = decodeString(8639, 15248);
        callSites[2140] = decodeString(8632, 21689);
        callSites[2141] = decodeString(8633, -9868);
        callSites[2142] = decodeString(8634, 28467);
        callSites[2143] = decodeString(8635, 30114);
        callSites[2144] = decodeString(8580, -8027);
        callSites[2145] = decodeString(8581, 9991);
        callSites[2146] = decodeString(8582, -2565);
        callSites[2147] = decodeString(8583, 12634);
        callSites[2148] = decodeString(8576, -6375);
        callSites[2149] = decodeString(8577, 615);
        callSites[2150] = decodeString(8578, 8900);
        callSites[2151] = decodeString(8579, -7215);
        callSites[2152] = decodeString(8588, -21635);
        callSites[2153] = decodeString(8589, 22063);
        callSites[2154] = decodeString(8590, -32525);
        callSites[2155] = decodeString(8591, -4756);
        callSites[2156] = decodeString(8584, 31043);
        callSites[2157] = decodeString(8585, 15350);
        callSites[2158] = decodeString(8586, 29899);
        callSites[2159] = decodeString(8587, 19962);
        callSites[2160] = decodeString(8596, 15829);
        callSites[2161] = decodeString(8597, -30740);
        callSites[2162] = decodeString(8598, -13446);
        callSites[2163] = decodeString(8599, 32686);
        callSites[2164] = decodeString(8592, -28645);
        callSites[2165] = decodeString(8593, 27327);
        callSites[2166] = decodeString(8594, -27942);
        callSites[2167] = decodeString(8595, 26361);
        callSites[2168] = decodeString(8604, -28208);
        callSites[2169] = decodeString(8605, 15928);
        callSites[2170] = decodeString(8606, -31291);
        callSites[2171] = decodeString(8607, -4661);
        callSites[2172] = decodeString(8600, -30301);
        callSites[2173] = decodeString(8601, -26270);
        callSites[2174] = decodeString(8602, -17666);
        callSites[2175] = decodeString(8603, 30944);
        callSites[2176] = decodeString(8548, 9881);
        callSites[2177] = decodeString(8549, 7813);
        callSites[2178] = decodeString(8550, -23013);
        callSites[2179] = decodeString(8551, -27235);
        callSites[2180] = decodeString(8544, 19292);
        callSites[2181] = decodeString(8545, 32407);
        callSites[2182] = decodeString(8546, 27802);
        callSites[2183] = decodeString(8547, -26246);
        callSites[2184] = decodeString(8556, -23009);
        callSites[2185] = decodeString(8557, -20283);
        callSites[2186] = decodeString(8558, 23151);
        callSites[2187] = decodeString(8559, 19242);
        callSites[2188] = decodeString(8552, 27837);
        callSites[2189] = decodeString(8553, 14935);
        callSites[2190] = decodeString(8554, -1007);
        callSites[2191] = decodeString(8555, 17074);
        callSites[2192] = decodeString(8564, 19414);
        callSites[2193] = decodeString(8565, -28232);
        callSites[2194] = decodeString(8566, 27828);
        callSites[2195] = decodeString(8567, -8017);
        callSites[2196] = decodeString(8560, 13747);
        callSites[2197] = decodeString(8561, 9026);
        callSites[2198] = decodeString(8562, -16590);
        callSites[2199] = decodeString(8563, 19357);
        callSites[2200] = decodeString(8572, -14234);
        callSites[2201] = decodeString(8573, 29644);
        callSites[2202] = decodeString(8574, 6941);
        callSites[2203] = decodeString(8575, -290);
        callSites[2204] = decodeString(8568, -8158);
        callSites[2205] = decodeString(8569, 1203);
        callSites[2206] = decodeString(8570, -25934);
        callSites[2207] = decodeString(8571, -10051);
        callSites[2208] = decodeString(8516, 8462);
        callSites[2209] = decodeString(8517, 26388);
        callSites[2210] = decodeString(8518, 14466);
        callSites[2211] = decodeString(8519, -2044);
        callSites[2212] = decodeString(8512, 11656);
        callSites[2213] = decodeString(8513, 24473);
        callSites[2214] = decodeString(8514, 12275);
        callSites[2215] = decodeString(8515, 25526);
        callSites[2216] = decodeString(8524, 22503);
        callSites[2217] = decodeString(8525, -4908);
        callSites[2218] = decodeString(8526, 19790);
        callSites[2219] = decodeString(8527, 15136);
        callSites[2220] = decodeString(8520, 31020);
        callSites[2221] = decodeString(8521, -1024);
        callSites[2222] = decodeString(8522, 21262);
        callSites[2223] = decodeString(8523, -32004);
        callSites[2224] = decodeString(8532, -15202);
        callSites[2225] = decodeString(8533, 32218);
        callSites[2226] = decodeString(8534, 11777);
        callSites[2227] = decodeString(8535, 13442);
        callSites[2228] = decodeString(8528, -30216);
        callSites[2229] = decodeString(8529, 12248);
        callSites[2230] = decodeString(8530, 17805);
        callSites[2231] = decodeString(8531, -4022);
        callSites[2232] = decodeString(8540, -10156);
        callSites[2233] = decodeString(8541, -31527);
        callSites[2234] = decodeString(8542, -18287);
        callSites[2235] = decodeString(8543, -7522);
        callSites[2236] = decodeString(8536, -28833);
        callSites[2237] = decodeString(8537, 4773);
        callSites[2238] = decodeString(8538, 9912);
        callSites[2239] = decodeString(8539, 30190);
        callSites[2240] = decodeString(8484, -12888);
        callSites[2241] = decodeString(8485, -2966);
        callSites[2242] = decodeString(8486, 28188);
        callSites[2243] = decodeString(8487, -18768);
        callSites[2244] = decodeString(8480, 23247);
        callSites[2245] = decodeString(8481, -18706);
        callSites[2246] = decodeString(8482, 4003);
        callSites[2247] = decodeString(8483, 1872);
        callSites[2248] = decodeString(8492, -9589);
        callSites[2249] = decodeString(8493, 2267);
        callSites[2250] = decodeString(8494, -19137);
        callSites[2251] = decodeString(8495, 7621);
        callSites[2252] = decodeString(8488, 27177);
        callSites[2253] = decodeString(8489, -21110);
        callSites[2254] = decodeString(8490, 6213);
        callSites[2255] = decodeString(8491, 32322);
        callSites[2256] = decodeString(8500, -32163);
        callSites[2257] = decodeString(8501, -29601);
        callSites[2258] = decodeString(8502, -21386);
        callSites[2259] = decodeString(8503, -14430);
        callSites[2260] = decodeString(8496, -6575);
        callSites[2261] = decodeString(8497, 6384);
        callSites[2262] = decodeString(8498, 26322);
        callSites[2263] = decodeString(8499, 17656);
        callSites[2264] = decodeString(8508, -1081);
        callSites[2265] = decodeString(8509, -18595);
        // This is the highest index written: 2266 ^ 10724 = 8510. The assignments run in slot
        // order with no reads between them. If any decodeString call throws, this and every later
        // slot are left unassigned, while earlier slots keep their values.
        callSites[2266] = decodeString(8510, -29598);
    }


  // Fills entries 2267 to 4521 of the call site table from the encoded key pairs.
  private static void fillTable() {
    // Every slot from here to the end of the method is written exactly once, and the index rises
    // by one per line with no gaps. From 2267 to 4521 inclusive, that is 4521 - 2267 + 1 = 2255
    // stores. The array must be at least 4522 long. Otherwise the first store past its end throws
    // ArrayIndexOutOfBoundsException, and the slots written before it keep their new values. If
    // any decodeString call throws, the method stops at that line and every later slot keeps
    // whatever it held before.
    callSites[2267] = decodeString(8511, 21089);
    callSites[2268] = decodeString(8504, 15020);
    callSites[2269] = decodeString(8505, -13753);
    callSites[2270] = decodeString(8506, -16078);
    callSites[2271] = decodeString(8507, -20094);
    callSites[2272] = decodeString(8452, -11815);
    callSites[2273] = decodeString(8453, -20900);
    callSites[2274] = decodeString(8454, -5913);
    callSites[2275] = decodeString(8455, -1054);
    callSites[2276] = decodeString(8448, 16461);
    callSites[2277] = decodeString(8449, 32582);
    callSites[2278] = decodeString(8450, -19297);
    callSites[2279] = decodeString(8451, -19726);
    callSites[2280] = decodeString(8460, -20247);
    callSites[2281] = decodeString(8461, 18655);
    callSites[2282] = decodeString(8462, -3094);
    callSites[2283] = decodeString(8463, -10320);
    callSites[2284] = decodeString(8456, 4584);
    callSites[2285] = decodeString(8457, -20895);
    callSites[2286] = decodeString(8458, 18380);
    callSites[2287] = decodeString(8459, -24783);
    callSites[2288] = decodeString(8468, -29264);
    callSites[2289] = decodeString(8469, 22777);
    callSites[2290] = decodeString(8470, 13291);
    callSites[2291] = decodeString(8471, -5544);
    callSites[2292] = decodeString(8464, -17966);
    callSites[2293] = decodeString(8465, -3184);
    callSites[2294] = decodeString(8466, -30982);
    callSites[2295] = decodeString(8467, -21404);
    callSites[2296] = decodeString(8476, 24458);
    callSites[2297] = decodeString(8477, -7285);
    callSites[2298] = decodeString(8478, 28913);
    callSites[2299] = decodeString(8479, -6955);
    callSites[2300] = decodeString(8472, -30577);
    callSites[2301] = decodeString(8473, -9919);
    callSites[2302] = decodeString(8474, 17029);
    callSites[2303] = decodeString(8475, -20516);
    callSites[2304] = decodeString(8420, 18663);
    callSites[2305] = decodeString(8421, -28890);
    callSites[2306] = decodeString(8422, 3488);
    callSites[2307] = decodeString(8423, -24552);
    callSites[2308] = decodeString(8416, -17474);
    callSites[2309] = decodeString(8417, 23848);
    callSites[2310] = decodeString(8418, -4061);
    callSites[2311] = decodeString(8419, 5334);
    callSites[2312] = decodeString(8428, -4005);
    callSites[2313] = decodeString(8429, 10982);
    callSites[2314] = decodeString(8430, 31970);
    callSites[2315] = decodeString(8431, 5908);
    callSites[2316] = decodeString(8424, -22654);
    callSites[2317] = decodeString(8425, -31446);
    callSites[2318] = decodeString(8426, -1214);
    callSites[2319] = decodeString(8427, 20373);
    callSites[2320] = decodeString(8436, -9875);
    callSites[2321] = decodeString(8437, 25622);
    callSites[2322] = decodeString(8438, 26252);
    callSites[2323] = decodeString(8439, 26573);
    callSites[2324] = decodeString(8432, -34);
    callSites[2325] = decodeString(8433, -3974);
    callSites[2326] = decodeString(8434, 21130);
    callSites[2327] = decodeString(8435, -6585);
    callSites[2328] = decodeString(8444, -22383);
    callSites[2329] = decodeString(8445, 15234);
    callSites[2330] = decodeString(8446, 2812);
    callSites[2331] = decodeString(8447, 12686);
    callSites[2332] = decodeString(8440, 21286);
    callSites[2333] = decodeString(8441, -6801);
    callSites[2334] = decodeString(8442, 7345);
    callSites[2335] = decodeString(8443, -6915);
    callSites[2336] = decodeString(8388, 32515);
    callSites[2337] = decodeString(8389, -25918);
    callSites[2338] = decodeString(8390, 3300);
    callSites[2339] = decodeString(8391, -21146);
    callSites[2340] = decodeString(8384, 29739);
    callSites[2341] = decodeString(8385, 23204);
    callSites[2342] = decodeString(8386, -8453);
    callSites[2343] = decodeString(8387, 16211);
    callSites[2344] = decodeString(8396, 11881);
    callSites[2345] = decodeString(8397, 971);
    callSites[2346] = decodeString(8398, -4893);
    callSites[2347] = decodeString(8399, 26806);
    callSites[2348] = decodeString(8392, -7385);
    callSites[2349] = decodeString(8393, 7867);
    callSites[2350] = decodeString(8394, 32320);
    callSites[2351] = decodeString(8395, 20358);
    callSites[2352] = decodeString(8404, 2559);
    callSites[2353] = decodeString(8405, 29823);
    callSites[2354] = decodeString(8406, 10222);
    callSites[2355] = decodeString(8407, -12323);
    callSites[2356] = decodeString(8400, 4667);
    callSites[2357] = decodeString(8401, 10662);
    callSites[2358] = decodeString(8402, 22686);
    callSites[2359] = decodeString(8403, -22434);
    callSites[2360] = decodeString(8412, -30372);
    callSites[2361] = decodeString(8413, -924);
    callSites[2362] = decodeString(8414, -13627);
    callSites[2363] = decodeString(8415, -16137);
    callSites[2364] = decodeString(8408, 4088);
    callSites[2365] = decodeString(8409, 25108);
    callSites[2366] = decodeString(8410, 19486);
    callSites[2367] = decodeString(8411, 27762);
    callSites[2368] = decodeString(8356, -27001);
    callSites[2369] = decodeString(8357, 18515);
    callSites[2370] = decodeString(8358, 1235);
    callSites[2371] = decodeString(8359, 22711);
    callSites[2372] = decodeString(8352, -9164);
    callSites[2373] = decodeString(8353, 21585);
    callSites[2374] = decodeString(8354, -2389);
    callSites[2375] = decodeString(8355, -5123);
    callSites[2376] = decodeString(8364, -31571);
    callSites[2377] = decodeString(8365, -28676);
    callSites[2378] = decodeString(8366, 10152);
    callSites[2379] = decodeString(8367, 17553);
    callSites[2380] = decodeString(8360, -12665);
    callSites[2381] = decodeString(8361, -734);
    callSites[2382] = decodeString(8362, 4492);
    callSites[2383] = decodeString(8363, 19503);
    callSites[2384] = decodeString(8372, 24202);
    callSites[2385] = decodeString(8373, -22054);
    callSites[2386] = decodeString(8374, -16821);
    callSites[2387] = decodeString(8375, -11733);
    callSites[2388] = decodeString(8368, 5200);
    callSites[2389] = decodeString(8369, -25006);
    callSites[2390] = decodeString(8370, -2453);
    callSites[2391] = decodeString(8371, -14611);
    callSites[2392] = decodeString(8380, -17324);
    callSites[2393] = decodeString(8381, -28365);
    callSites[2394] = decodeString(8382, 17583);
    callSites[2395] = decodeString(8383, 11886);
    callSites[2396] = decodeString(8376, 21624);
    callSites[2397] = decodeString(8377, -10633);
    callSites[2398] = decodeString(8378, -11012);
    callSites[2399] = decodeString(8379, -28016);
    callSites[2400] = decodeString(8324, 29868);
    callSites[2401] = decodeString(8325, -26596);
    callSites[2402] = decodeString(8326, -23759);
    callSites[2403] = decodeString(8327, 13378);
    callSites[2404] = decodeString(8320, -4829);
    callSites[2405] = decodeString(8321, 27478);
    callSites[2406] = decodeString(8322, -11943);
    callSites[2407] = decodeString(8323, -21043);
    callSites[2408] = decodeString(8332, 23692);
    callSites[2409] = decodeString(8333, 19988);
    callSites[2410] = decodeString(8334, -24327);
    callSites[2411] = decodeString(8335, 15486);
    callSites[2412] = decodeString(8328, -10129);
    callSites[2413] = decodeString(8329, 26283);
    callSites[2414] = decodeString(8330, 22222);
    callSites[2415] = decodeString(8331, 10793);
    callSites[2416] = decodeString(8340, 22192);
    callSites[2417] = decodeString(8341, -7027);
    callSites[2418] = decodeString(8342, 913);
    callSites[2419] = decodeString(8343, 25106);
    callSites[2420] = decodeString(8336, 21076);
    callSites[2421] = decodeString(8337, -26247);
    callSites[2422] = decodeString(8338, 13498);
    callSites[2423] = decodeString(8339, -31099);
    callSites[2424] = decodeString(8348, 21656);
    callSites[2425] = decodeString(8349, -29585);
    callSites[2426] = decodeString(8350, -17666);
    callSites[2427] = decodeString(8351, 29081);
    callSites[2428] = decodeString(8344, -6352);
    callSites[2429] = decodeString(8345, -5054);
    callSites[2430] = decodeString(8346, -12248);
    callSites[2431] = decodeString(8347, -22558);
    callSites[2432] = decodeString(8292, -20981);
    callSites[2433] = decodeString(8293, 5511);
    callSites[2434] = decodeString(8294, 18949);
    callSites[2435] = decodeString(8295, 7873);
    callSites[2436] = decodeString(8288, 4115);
    callSites[2437] = decodeString(8289, 13353);
    callSites[2438] = decodeString(8290, 21257);
    callSites[2439] = decodeString(8291, -30064);
    callSites[2440] = decodeString(8300, 29240);
    callSites[2441] = decodeString(8301, -27099);
    callSites[2442] = decodeString(8302, -7448);
    callSites[2443] = decodeString(8303, -1341);
    callSites[2444] = decodeString(8296, 5780);
    callSites[2445] = decodeString(8297, 16783);
    callSites[2446] = decodeString(8298, 31014);
    callSites[2447] = decodeString(8299, -2646);
    callSites[2448] = decodeString(8308, -494);
    callSites[2449] = decodeString(8309, 11414);
    callSites[2450] = decodeString(8310, -13339);
    callSites[2451] = decodeString(8311, 16108);
    callSites[2452] = decodeString(8304, -13927);
    callSites[2453] = decodeString(8305, -6881);
    callSites[2454] = decodeString(8306, -317);
    callSites[2455] = decodeString(8307, 17670);
    callSites[2456] = decodeString(8316, 7355);
    callSites[2457] = decodeString(8317, 20874);
    callSites[2458] = decodeString(8318, 19797);
    callSites[2459] = decodeString(8319, 9396);
    callSites[2460] = decodeString(8312, -13368);
    callSites[2461] = decodeString(8313, 13214);
    callSites[2462] = decodeString(8314, 27654);
    callSites[2463] = decodeString(8315, 23341);
    callSites[2464] = decodeString(8260, 16141);
    callSites[2465] = decodeString(8261, -4303);
    callSites[2466] = decodeString(8262, -27240);
    callSites[2467] = decodeString(8263, -15052);
    callSites[2468] = decodeString(8256, 6725);
    callSites[2469] = decodeString(8257, -9133);
    callSites[2470] = decodeString(8258, -6919);
    callSites[2471] = decodeString(8259, -30880);
    callSites[2472] = decodeString(8268, 9940);
    callSites[2473] = decodeString(8269, 8048);
    callSites[2474] = decodeString(8270, 5145);
    callSites[2475] = decodeString(8271, -27170);
    callSites[2476] = decodeString(8264, 17706);
    callSites[2477] = decodeString(8265, 2746);
    callSites[2478] = decodeString(8266, 28611);
    callSites[2479] = decodeString(8267, -13697);
    callSites[2480] = decodeString(8276, -2176);
    callSites[2481] = decodeString(8277, -11230);
    callSites[2482] = decodeString(8278, 27920);
    callSites[2483] = decodeString(8279, -13897);
    callSites[2484] = decodeString(8272, 8538);
    callSites[2485] = decodeString(8273, 12498);
    callSites[2486] = decodeString(8274, -25286);
    callSites[2487] = decodeString(8275, -13480);
    callSites[2488] = decodeString(8284, -8821);
    callSites[2489] = decodeString(8285, 27104);
    callSites[2490] = decodeString(8286, -4917);
    callSites[2491] = decodeString(8287, 16719);
    callSites[2492] = decodeString(8280, 27208);
    callSites[2493] = decodeString(8281, 14744);
    callSites[2494] = decodeString(8282, 30967);
    callSites[2495] = decodeString(8283, -18157);
    callSites[2496] = decodeString(8228, 29307);
    callSites[2497] = decodeString(8229, 1247);
    callSites[2498] = decodeString(8230, -31450);
    callSites[2499] = decodeString(8231, -2182);
    callSites[2500] = decodeString(8224, -16677);
    callSites[2501] = decodeString(8225, 28481);
    callSites[2502] = decodeString(8226, 29382);
    callSites[2503] = decodeString(8227, 20786);
    callSites[2504] = decodeString(8236, -26223);
    callSites[2505] = decodeString(8237, -19893);
    callSites[2506] = decodeString(8238, 387);
    callSites[2507] = decodeString(8239, 5786);
    callSites[2508] = decodeString(8232, 28938);
    callSites[2509] = decodeString(8233, 6641);
    callSites[2510] = decodeString(8234, 16003);
    callSites[2511] = decodeString(8235, -13522);
    callSites[2512] = decodeString(8244, -3414);
    callSites[2513] = decodeString(8245, -31215);
    callSites[2514] = decodeString(8246, 26156);
    callSites[2515] = decodeString(8247, -30637);
    callSites[2516] = decodeString(8240, -3892);
    callSites[2517] = decodeString(8241, 9154);
    callSites[2518] = decodeString(8242, -31036);
    callSites[2519] = decodeString(8243, 10928);
    callSites[2520] = decodeString(8252, -16955);
    callSites[2521] = decodeString(8253, -22627);
    callSites[2522] = decodeString(8254, 3829);
    callSites[2523] = decodeString(8255, -26164);
    callSites[2524] = decodeString(8248, 17370);
    callSites[2525] = decodeString(8249, -9709);
    callSites[2526] = decodeString(8250, -9722);
    callSites[2527] = decodeString(8251, 7272);
    callSites[2528] = decodeString(8196, 21221);
    callSites[2529] = decodeString(8197, 925);
    callSites[2530] = decodeString(8198, 25386);
    callSites[2531] = decodeString(8199, 12395);
    callSites[2532] = decodeString(8192, 15302);
    callSites[2533] = decodeString(8193, -7359);
    callSites[2534] = decodeString(8194, 17050);
    callSites[2535] = decodeString(8195, 28342);
    callSites[2536] = decodeString(8204, 31573);
    callSites[2537] = decodeString(8205, -17341);
    callSites[2538] = decodeString(8206, 3609);
    callSites[2539] = decodeString(8207, 24682);
    callSites[2540] = decodeString(8200, -17799);
    callSites[2541] = decodeString(8201, -21825);
    callSites[2542] = decodeString(8202, 19367);
    callSites[2543] = decodeString(8203, 21342);
    callSites[2544] = decodeString(8212, -16589);
    callSites[2545] = decodeString(8213, -25991);
    callSites[2546] = decodeString(8214, 9087);
    callSites[2547] = decodeString(8215, -8077);
    callSites[2548] = decodeString(8208, 14718);
    callSites[2549] = decodeString(8209, -4631);
    callSites[2550] = decodeString(8210, -30843);
    callSites[2551] = decodeString(8211, -20628);
    callSites[2552] = decodeString(8220, 3596);
    callSites[2553] = decodeString(8221, -22016);
    callSites[2554] = decodeString(8222, -14209);
    callSites[2555] = decodeString(8223, -27619);
    callSites[2556] = decodeString(8216, 12015);
    callSites[2557] = decodeString(8217, -30058);
    callSites[2558] = decodeString(8218, 18093);
    callSites[2559] = decodeString(8219, -23995);
    // This slot is 2560 = 5 * 512. The first argument jumps here instead of continuing the run of
    // the lines above. Keep the pairs exactly as written; the first argument does not follow from
    // the index by a simple step.
    callSites[2560] = decodeString(9188, 431);
    callSites[2561] = decodeString(9189, -7967);
    callSites[2562] = decodeString(9190, 26057);
    callSites[2563] = decodeString(9191, 18635);
    callSites[2564] = decodeString(9184, 17502);
    callSites[2565] = decodeString(9185, 7032);
    callSites[2566] = decodeString(9186, 3924);
    callSites[2567] = decodeString(9187, 3740);
    callSites[2568] = decodeString(9196, -9598);
    callSites[2569] = decodeString(9197, -32755);
    callSites[2570] = decodeString(9198, 7106);
    callSites[2571] = decodeString(9199, 6767);
    callSites[2572] = decodeString(9192, -4807);
    callSites[2573] = decodeString(9193, -27524);
    callSites[2574] = decodeString(9194, -109);
    callSites[2575] = decodeString(9195, 24768);
    callSites[2576] = decodeString(9204, -21875);
    callSites[2577] = decodeString(9205, -9883);
    callSites[2578] = decodeString(9206, -9670);
    callSites[2579] = decodeString(9207, -18439);
    callSites[2580] = decodeString(9200, 31385);
    callSites[2581] = decodeString(9201, 27086);
    callSites[2582] = decodeString(9202, -5972);
    callSites[2583] = decodeString(9203, 7390);
    callSites[2584] = decodeString(9212, 31224);
    callSites[2585] = decodeString(9213, 10603);
    callSites[2586] = decodeString(9214, 21251);
    callSites[2587] = decodeString(9215, 2602);
    callSites[2588] = decodeString(9208, 22399);
    callSites[2589] = decodeString(9209, -18385);
    callSites[2590] = decodeString(9210, -16153);
    callSites[2591] = decodeString(9211, -23202);
    callSites[2592] = decodeString(9156, -23971);
    callSites[2593] = decodeString(9157, 16622);
    callSites[2594] = decodeString(9158, -2509);
    callSites[2595] = decodeString(9159, 25276);
    callSites[2596] = decodeString(9152, -9291);
    callSites[2597] = decodeString(9153, 30405);
    callSites[2598] = decodeString(9154, -13051);
    callSites[2599] = decodeString(9155, -23331);
    callSites[2600] = decodeString(9164, 10626);
    callSites[2601] = decodeString(9165, 22489);
    callSites[2602] = decodeString(9166, 1046);
    callSites[2603] = decodeString(9167, -377);
    callSites[2604] = decodeString(9160, 31066);
    callSites[2605] = decodeString(9161, -19340);
    callSites[2606] = decodeString(9162, -21672);
    callSites[2607] = decodeString(9163, -10989);
    callSites[2608] = decodeString(9172, 15074);
    callSites[2609] = decodeString(9173, 8354);
    callSites[2610] = decodeString(9174, -28661);
    callSites[2611] = decodeString(9175, 27928);
    callSites[2612] = decodeString(9168, 8358);
    callSites[2613] = decodeString(9169, -14860);
    callSites[2614] = decodeString(9170, 27223);
    callSites[2615] = decodeString(9171, -3626);
    callSites[2616] = decodeString(9180, 18020);
    callSites[2617] = decodeString(9181, -18731);
    callSites[2618] = decodeString(9182, -10503);
    callSites[2619] = decodeString(9183, -30886);
    callSites[2620] = decodeString(9176, 6040);
    callSites[2621] = decodeString(9177, 28841);
    callSites[2622] = decodeString(9178, -19051);
    callSites[2623] = decodeString(9179, -16286);
    callSites[2624] = decodeString(9124, -2184);
    callSites[2625] = decodeString(9125, 10751);
    callSites[2626] = decodeString(9126, -18852);
    callSites[2627] = decodeString(9127, -20519);
    callSites[2628] = decodeString(9120, -8801);
    callSites[2629] = decodeString(9121, 12444);
    callSites[2630] = decodeString(9122, -7538);
    callSites[2631] = decodeString(9123, 18324);
    callSites[2632] = decodeString(9132, -12930);
    callSites[2633] = decodeString(9133, -26225);
    callSites[2634] = decodeString(9134, -11574);
    callSites[2635] = decodeString(9135, -32066);
    callSites[2636] = decodeString(9128, -13695);
    callSites[2637] = decodeString(9129, 13124);
    callSites[2638] = decodeString(9130, 11375);
    callSites[2639] = decodeString(9131, -11267);
    callSites[2640] = decodeString(9140, 30346);
    callSites[2641] = decodeString(9141, 32257);
    callSites[2642] = decodeString(9142, -11877);
    callSites[2643] = decodeString(9143, -17638);
    callSites[2644] = decodeString(9136, 26630);
    callSites[2645] = decodeString(9137, -4560);
    callSites[2646] = decodeString(9138, 18874);
    callSites[2647] = decodeString(9139, 7028);
    callSites[2648] = decodeString(9148, -25540);
    callSites[2649] = decodeString(9149, -20107);
    callSites[2650] = decodeString(9150, -25120);
    callSites[2651] = decodeString(9151, 19054);
    callSites[2652] = decodeString(9144, -18167);
    callSites[2653] = decodeString(9145, -21487);
    callSites[2654] = decodeString(9146, 12153);
    callSites[2655] = decodeString(9147, 24494);
    callSites[2656] = decodeString(9092, -22215);
    callSites[2657] = decodeString(9093, 22159);
    callSites[2658] = decodeString(9094, 21131);
    callSites[2659] = decodeString(9095, 16883);
    callSites[2660] = decodeString(9088, 30094);
    callSites[2661] = decodeString(9089, 7256);
    callSites[2662] = decodeString(9090, -21432);
    callSites[2663] = decodeString(9091, -32046);
    callSites[2664] = decodeString(9100, 10474);
    callSites[2665] = decodeString(9101, -3472);
    callSites[2666] = decodeString(9102, -30755);
    callSites[2667] = decodeString(9103, 3076);
    callSites[2668] = decodeString(9096, -20267);
    callSites[2669] = decodeString(9097, -30951);
    callSites[2670] = decodeString(9098, -15103);
    callSites[2671] = decodeString(9099, 15344);
    callSites[2672] = decodeString(9108, 20254);
    callSites[2673] = decodeString(9109, 9471);
    callSites[2674] = decodeString(9110, -5586);
    callSites[2675] = decodeString(9111, 15799);
    callSites[2676] = decodeString(9104, -21343);
    callSites[2677] = decodeString(9105, -24722);
    callSites[2678] = decodeString(9106, 22339);
    callSites[2679] = decodeString(9107, -29516);
    callSites[2680] = decodeString(9116, -22166);
    callSites[2681] = decodeString(9117, 13912);
    callSites[2682] = decodeString(9118, -21011);
    callSites[2683] = decodeString(9119, -5946);
    callSites[2684] = decodeString(9112, -13514);
    callSites[2685] = decodeString(9113, 23767);
    callSites[2686] = decodeString(9114, -18338);
    callSites[2687] = decodeString(9115, 32714);
    callSites[2688] = decodeString(9060, -16812);
    callSites[2689] = decodeString(9061, -2479);
    callSites[2690] = decodeString(9062, -13811);
    callSites[2691] = decodeString(9063, 5339);
    callSites[2692] = decodeString(9056, 7956);
    callSites[2693] = decodeString(9057, -27795);
    callSites[2694] = decodeString(9058, 23901);
    callSites[2695] = decodeString(9059, -15130);
    callSites[2696] = decodeString(9068, 27875);
    callSites[2697] = decodeString(9069, 30874);
    callSites[2698] = decodeString(9070, -15908);
    callSites[2699] = decodeString(9071, 27803);
    callSites[2700] = decodeString(9064, 30155);
    callSites[2701] = decodeString(9065, 1757);
    callSites[2702] = decodeString(9066, -19658);
    callSites[2703] = decodeString(9067, 1994);
    callSites[2704] = decodeString(9076, 31008);
    callSites[2705] = decodeString(9077, 5162);
    callSites[2706] = decodeString(9078, -25539);
    callSites[2707] = decodeString(9079, 24408);
    callSites[2708] = decodeString(9072, 18631);
    callSites[2709] = decodeString(9073, -22045);
    callSites[2710] = decodeString(9074, 5289);
    callSites[2711] = decodeString(9075, 19416);
    callSites[2712] = decodeString(9084, -17669);
    callSites[2713] = decodeString(9085, 11624);
    callSites[2714] = decodeString(9086, -21222);
    callSites[2715] = decodeString(9087, 9162);
    callSites[2716] = decodeString(9080, -9972);
    callSites[2717] = decodeString(9081, 7585);
    callSites[2718] = decodeString(9082, -26223);
    callSites[2719] = decodeString(9083, 14734);
    callSites[2720] = decodeString(9028, -1103);
    callSites[2721] = decodeString(9029, -1352);
    callSites[2722] = decodeString(9030, -13844);
    callSites[2723] = decodeString(9031, -1513);
    callSites[2724] = decodeString(9024, 11986);
    callSites[2725] = decodeString(9025, 19625);
    callSites[2726] = decodeString(9026, -23307);
    callSites[2727] = decodeString(9027, -30083);
    callSites[2728] = decodeString(9036, -15898);
    callSites[2729] = decodeString(9037, -1316);
    callSites[2730] = decodeString(9038, -29615);
    callSites[2731] = decodeString(9039, -6336);
    callSites[2732] = decodeString(9032, -5166);
    callSites[2733] = decodeString(9033, 9738);
    callSites[2734] = decodeString(9034, 196);
    callSites[2735] = decodeString(9035, -6774);
    callSites[2736] = decodeString(9044, 24251);
    callSites[2737] = decodeString(9045, -26801);
    callSites[2738] = decodeString(9046, 24733);
    callSites[2739] = decodeString(9047, 11819);
    callSites[2740] = decodeString(9040, 11182);
    callSites[2741] = decodeString(9041, 7166);
    callSites[2742] = decodeString(9042, -23579);
    callSites[2743] = decodeString(9043, 6528);
    callSites[2744] = decodeString(9052, -22123);
    callSites[2745] = decodeString(9053, -18464);
    callSites[2746] = decodeString(9054, -2992);
    callSites[2747] = decodeString(9055, 643);
    callSites[2748] = decodeString(9048, -30392);
    callSites[2749] = decodeString(9049, 4157);
    callSites[2750] = decodeString(9050, 11125);
    callSites[2751] = decodeString(9051, 26489);
    callSites[2752] = decodeString(8996, -17785);
    callSites[2753] = decodeString(8997, 12873);
    callSites[2754] = decodeString(8998, 14041);
    callSites[2755] = decodeString(8999, 32144);
    callSites[2756] = decodeString(8992, 24961);
    callSites[2757] = decodeString(8993, 24460);
    callSites[2758] = decodeString(8994, 27242);
    callSites[2759] = decodeString(8995, 2358);
    callSites[2760] = decodeString(9004, -23877);
    callSites[2761] = decodeString(9005, 11867);
    callSites[2762] = decodeString(9006, -10793);
    callSites[2763] = decodeString(9007, -3103);
    callSites[2764] = decodeString(9000, -27062);
    callSites[2765] = decodeString(9001, 29764);
    callSites[2766] = decodeString(9002, -456);
    callSites[2767] = decodeString(9003, -15877);
    callSites[2768] = decodeString(9012, -1670);
    callSites[2769] = decodeString(9013, -7459);
    callSites[2770] = decodeString(9014, -23919);
    callSites[2771] = decodeString(9015, -32615);
    callSites[2772] = decodeString(9008, -1914);
    callSites[2773] = decodeString(9009, -16957);
    callSites[2774] = decodeString(9010, -9662);
    callSites[2775] = decodeString(9011, -3695);
    callSites[2776] = decodeString(9020, -27055);
    callSites[2777] = decodeString(9021, 11575);
    callSites[2778] = decodeString(9022, -15932);
    callSites[2779] = decodeString(9023, -10188);
    callSites[2780] = decodeString(9016, 10295);
    callSites[2781] = decodeString(9017, 10240);
    callSites[2782] = decodeString(9018, -31884);
    callSites[2783] = decodeString(9019, -13440);
    callSites[2784] = decodeString(8964, -11108);
    callSites[2785] = decodeString(8965, 28156);
    callSites[2786] = decodeString(8966, -13261);
    callSites[2787] = decodeString(8967, 21457);
    callSites[2788] = decodeString(8960, -24027);
    callSites[2789] = decodeString(8961, -433);
    callSites[2790] = decodeString(8962, -7192);
    callSites[2791] = decodeString(8963, -18934);
    callSites[2792] = decodeString(8972, -18196);
    callSites[2793] = decodeString(8973, -28446);
    callSites[2794] = decodeString(8974, 26555);
    callSites[2795] = decodeString(8975, 2685);
    callSites[2796] = decodeString(8968, 19901);
    callSites[2797] = decodeString(8969, 18591);
    callSites[2798] = decodeString(8970, -670);
    callSites[2799] = decodeString(8971, 5186);
    callSites[2800] = decodeString(8980, 21128);
    callSites[2801] = decodeString(8981, 22744);
    callSites[2802] = decodeString(8982, -14661);
    callSites[2803] = decodeString(8983, 2974);
    callSites[2804] = decodeString(8976, 2404);
    callSites[2805] = decodeString(8977, 16861);
    callSites[2806] = decodeString(8978, -4596);
    callSites[2807] = decodeString(8979, 27385);
    callSites[2808] = decodeString(8988, 29770);
    callSites[2809] = decodeString(8989, 26472);
    callSites[2810] = decodeString(8990, -3127);
    callSites[2811] = decodeString(8991, -29916);
    callSites[2812] = decodeString(8984, -31295);
    callSites[2813] = decodeString(8985, -14455);
    callSites[2814] = decodeString(8986, -27810);
    callSites[2815] = decodeString(8987, 7361);
    callSites[2816] = decodeString(8932, -12857);
    callSites[2817] = decodeString(8933, -27768);
    callSites[2818] = decodeString(8934, -14587);
    callSites[2819] = decodeString(8935, 20156);
    callSites[2820] = decodeString(8928, 22213);
    callSites[2821] = decodeString(8929, -31132);
    callSites[2822] = decodeString(8930, -26897);
    callSites[2823] = decodeString(8931, -20808);
    callSites[2824] = decodeString(8940, -4588);
    callSites[2825] = decodeString(8941, -13664);
    callSites[2826] = decodeString(8942, 28867);
    callSites[2827] = decodeString(8943, -24985);
    callSites[2828] = decodeString(8936, -9744);
    callSites[2829] = decodeString(8937, -14012);
    callSites[2830] = decodeString(8938, 2862);
    callSites[2831] = decodeString(8939, 8452);
    callSites[2832] = decodeString(8948, 8907);
    callSites[2833] = decodeString(8949, -19179);
    callSites[2834] = decodeString(8950, -1284);
    callSites[2835] = decodeString(8951, -27594);
    callSites[2836] = decodeString(8944, -27643);
    callSites[2837] = decodeString(8945, -809);
    callSites[2838] = decodeString(8946, -7619);
    callSites[2839] = decodeString(8947, 32343);
    callSites[2840] = decodeString(8956, 27936);
    callSites[2841] = decodeString(8957, 14954);
    callSites[2842] = decodeString(8958, 23868);
    callSites[2843] = decodeString(8959, 5324);
    callSites[2844] = decodeString(8952, -13148);
    callSites[2845] = decodeString(8953, 18032);
    callSites[2846] = decodeString(8954, -6224);
    callSites[2847] = decodeString(8955, -28704);
    callSites[2848] = decodeString(8900, 21867);
    callSites[2849] = decodeString(8901, 30540);
    callSites[2850] = decodeString(8902, 23555);
    callSites[2851] = decodeString(8903, 6662);
    callSites[2852] = decodeString(8896, 20788);
    callSites[2853] = decodeString(8897, -8258);
    callSites[2854] = decodeString(8898, -21830);
    callSites[2855] = decodeString(8899, -19454);
    callSites[2856] = decodeString(8908, 13764);
    callSites[2857] = decodeString(8909, -1799);
    callSites[2858] = decodeString(8910, -9933);
    callSites[2859] = decodeString(8911, 20155);
    callSites[2860] = decodeString(8904, -7969);
    callSites[2861] = decodeString(8905, -1762);
    callSites[2862] = decodeString(8906, -22167);
    callSites[2863] = decodeString(8907, -6119);
    callSites[2864] = decodeString(8916, -8595);
    callSites[2865] = decodeString(8917, -11673);
    callSites[2866] = decodeString(8918, -13822);
    callSites[2867] = decodeString(8919, -652);
    callSites[2868] = decodeString(8912, -2889);
    callSites[2869] = decodeString(8913, 15016);
    callSites[2870] = decodeString(8914, 4859);
    callSites[2871] = decodeString(8915, -17166);
    callSites[2872] = decodeString(8924, -28238);
    callSites[2873] = decodeString(8925, -20213);
    callSites[2874] = decodeString(8926, 20632);
    callSites[2875] = decodeString(8927, -16963);
    callSites[2876] = decodeString(8920, 27262);
    callSites[2877] = decodeString(8921, -1663);
    callSites[2878] = decodeString(8922, -7799);
    callSites[2879] = decodeString(8923, 22207);
    callSites[2880] = decodeString(8868, 18687);
    callSites[2881] = decodeString(8869, 23469);
    callSites[2882] = decodeString(8870, -4735);
    callSites[2883] = decodeString(8871, 7322);
    callSites[2884] = decodeString(8864, -10149);
    callSites[2885] = decodeString(8865, 29210);
    callSites[2886] = decodeString(8866, 11888);
    callSites[2887] = decodeString(8867, -4990);
    callSites[2888] = decodeString(8876, -29906);
    callSites[2889] = decodeString(8877, -873);
    callSites[2890] = decodeString(8878, 15436);
    callSites[2891] = decodeString(8879, -28244);
    callSites[2892] = decodeString(8872, -19989);
    callSites[2893] = decodeString(8873, -6714);
    callSites[2894] = decodeString(8874, 17585);
    callSites[2895] = decodeString(8875, -3814);
    callSites[2896] = decodeString(8884, -23331);
    callSites[2897] = decodeString(8885, -22653);
    callSites[2898] = decodeString(8886, 21415);
    callSites[2899] = decodeString(8887, 29126);
    callSites[2900] = decodeString(8880, -17045);
    callSites[2901] = decodeString(8881, -14777);
    callSites[2902] = decodeString(8882, 18046);
    callSites[2903] = decodeString(8883, 29688);
    callSites[2904] = decodeString(8892, 27576);
    callSites[2905] = decodeString(8893, -3047);
    callSites[2906] = decodeString(8894, 13165);
    callSites[2907] = decodeString(8895, 16056);
    callSites[2908] = decodeString(8888, 152);
    callSites[2909] = decodeString(8889, 29221);
    callSites[2910] = decodeString(8890, -22510);
    callSites[2911] = decodeString(8891, -7567);
    callSites[2912] = decodeString(8836, 24124);
    callSites[2913] = decodeString(8837, -6362);
    callSites[2914] = decodeString(8838, 13991);
    callSites[2915] = decodeString(8839, -18256);
    callSites[2916] = decodeString(8832, -15325);
    callSites[2917] = decodeString(8833, -26215);
    callSites[2918] = decodeString(8834, -20160);
    callSites[2919] = decodeString(8835, 4411);
    callSites[2920] = decodeString(8844, 21299);
    callSites[2921] = decodeString(8845, 5237);
    callSites[2922] = decodeString(8846, 539);
    callSites[2923] = decodeString(8847, 10517);
    callSites[2924] = decodeString(8840, -26117);
    callSites[2925] = decodeString(8841, 25684);
    callSites[2926] = decodeString(8842, -21180);
    callSites[2927] = decodeString(8843, -8390);
    callSites[2928] = decodeString(8852, -30365);
    callSites[2929] = decodeString(8853, -17173);
    callSites[2930] = decodeString(8854, 15289);
    callSites[2931] = decodeString(8855, 13885);
    callSites[2932] = decodeString(8848, -2716);
    callSites[2933] = decodeString(8849, -29709);
    callSites[2934] = decodeString(8850, 8351);
    callSites[2935] = decodeString(8851, 15339);
    callSites[2936] = decodeString(8860, 16513);
    callSites[2937] = decodeString(8861, -16168);
    callSites[2938] = decodeString(8862, 27753);
    callSites[2939] = decodeString(8863, -28549);
    callSites[2940] = decodeString(8856, -25531);
    callSites[2941] = decodeString(8857, -23083);
    callSites[2942] = decodeString(8858, -28396);
    callSites[2943] = decodeString(8859, 19467);
    callSites[2944] = decodeString(8804, -18160);
    callSites[2945] = decodeString(8805, -11614);
    callSites[2946] = decodeString(8806, -19729);
    callSites[2947] = decodeString(8807, 16046);
    callSites[2948] = decodeString(8800, 24245);
    callSites[2949] = decodeString(8801, 24682);
    callSites[2950] = decodeString(8802, -8335);
    callSites[2951] = decodeString(8803, -1444);
    callSites[2952] = decodeString(8812, 22200);
    callSites[2953] = decodeString(8813, 9803);
    callSites[2954] = decodeString(8814, 9953);
    callSites[2955] = decodeString(8815, -14455);
    callSites[2956] = decodeString(8808, 27190);
    callSites[2957] = decodeString(8809, 12801);
    callSites[2958] = decodeString(8810, 28640);
    callSites[2959] = decodeString(8811, 14466);
    callSites[2960] = decodeString(8820, -19238);
    callSites[2961] = decodeString(8821, -23440);
    callSites[2962] = decodeString(8822, -20119);
    callSites[2963] = decodeString(8823, -27840);
    callSites[2964] = decodeString(8816, 23844);
    callSites[2965] = decodeString(8817, -4094);
    callSites[2966] = decodeString(8818, -26132);
    callSites[2967] = decodeString(8819, 14874);
    callSites[2968] = decodeString(8828, -19456);
    callSites[2969] = decodeString(8829, -32525);
    callSites[2970] = decodeString(8830, -17025);
    callSites[2971] = decodeString(8831, 13966);
    callSites[2972] = decodeString(8824, -1366);
    callSites[2973] = decodeString(8825, -7260);
    callSites[2974] = decodeString(8826, -24352);
    callSites[2975] = decodeString(8827, -45);
    callSites[2976] = decodeString(8772, -77);
    callSites[2977] = decodeString(8773, -8291);
    callSites[2978] = decodeString(8774, -15229);
    callSites[2979] = decodeString(8775, -8867);
    callSites[2980] = decodeString(8768, 11028);
    callSites[2981] = decodeString(8769, 17752);
    callSites[2982] = decodeString(8770, 17488);
    callSites[2983] = decodeString(8771, -28443);
    callSites[2984] = decodeString(8780, 1389);
    callSites[2985] = decodeString(8781, -22271);
    callSites[2986] = decodeString(8782, 15326);
    callSites[2987] = decodeString(8783, -22228);
    callSites[2988] = decodeString(8776, -1123);
    callSites[2989] = decodeString(8777, -11206);
    callSites[2990] = decodeString(8778, 1382);
    callSites[2991] = decodeString(8779, 29685);
    callSites[2992] = decodeString(8788, 14165);
    callSites[2993] = decodeString(8789, -4634);
    callSites[2994] = decodeString(8790, 26196);
    callSites[2995] = decodeString(8791, -13784);
    callSites[2996] = decodeString(8784, 5759);
    callSites[2997] = decodeString(8785, 29918);
    callSites[2998] = decodeString(8786, -15570);
    callSites[2999] = decodeString(8787, -17274);
    callSites[3000] = decodeString(8796, -16709);
    callSites[3001] = decodeString(8797, 5977);
    callSites[3002] = decodeString(8798, -32393);
    callSites[3003] = decodeString(8799, -7218);
    callSites[3004] = decodeString(8792, 9745);
    callSites[3005] = decodeString(8793, 5918);
    callSites[3006] = decodeString(8794, -6753);
    callSites[3007] = decodeString(8795, -19284);
    callSites[3008] = decodeString(8740, 29192);
    callSites[3009] = decodeString(8741, -17844);
    callSites[3010] = decodeString(8742, -19255);
    callSites[3011] = decodeString(8743, -24321);
    callSites[3012] = decodeString(8736, 29578);
    callSites[3013] = decodeString(8737, -26857);
    callSites[3014] = decodeString(8738, 4646);
    callSites[3015] = decodeString(8739, -11412);
    callSites[3016] = decodeString(8748, -23172);
    callSites[3017] = decodeString(8749, -26565);
    callSites[3018] = decodeString(8750, 17427);
    callSites[3019] = decodeString(8751, 24557);
    callSites[3020] = decodeString(8744, 13904);
    callSites[3021] = decodeString(8745, -15613);
    callSites[3022] = decodeString(8746, -18125);
    callSites[3023] = decodeString(8747, 2175);
    callSites[3024] = decodeString(8756, -14433);
    callSites[3025] = decodeString(8757, -815);
    callSites[3026] = decodeString(8758, -29533);
    callSites[3027] = decodeString(8759, -1088);
    callSites[3028] = decodeString(8752, -32547);
    callSites[3029] = decodeString(8753, 3287);
    callSites[3030] = decodeString(8754, 11635);
    callSites[3031] = decodeString(8755, -552);
    callSites[3032] = decodeString(8764, -7662);
    callSites[3033] = decodeString(8765, 4977);
    callSites[3034] = decodeString(8766, -31974);
    callSites[3035] = decodeString(8767, 8687);
    callSites[3036] = decodeString(8760, -30574);
    callSites[3037] = decodeString(8761, -2002);
    callSites[3038] = decodeString(8762, -21370);
    callSites[3039] = decodeString(8763, -30789);
    callSites[3040] = decodeString(8708, -26230);
    callSites[3041] = decodeString(8709, -6431);
    callSites[3042] = decodeString(8710, 13437);
    callSites[3043] = decodeString(8711, -19259);
    callSites[3044] = decodeString(8704, -1983);
    callSites[3045] = decodeString(8705, -13692);
    callSites[3046] = decodeString(8706, -21513);
    callSites[3047] = decodeString(8707, -28780);
    callSites[3048] = decodeString(8716, -20623);
    callSites[3049] = decodeString(8717, 21683);
    callSites[3050] = decodeString(8718, 6510);
    callSites[3051] = decodeString(8719, -17714);
    callSites[3052] = decodeString(8712, -18620);
    callSites[3053] = decodeString(8713, 8392);
    callSites[3054] = decodeString(8714, 6658);
    callSites[3055] = decodeString(8715, -10892);
    callSites[3056] = decodeString(8724, 18559);
    callSites[3057] = decodeString(8725, 14697);
    callSites[3058] = decodeString(8726, 30385);
    callSites[3059] = decodeString(8727, 3779);
    callSites[3060] = decodeString(8720, -23803);
    callSites[3061] = decodeString(8721, -11976);
    callSites[3062] = decodeString(8722, 13867);
    callSites[3063] = decodeString(8723, 7836);
    callSites[3064] = decodeString(8732, 13380);
    callSites[3065] = decodeString(8733, 7852);
    callSites[3066] = decodeString(8734, -9634);
    callSites[3067] = decodeString(8735, -9242);
    callSites[3068] = decodeString(8728, 22577);
    callSites[3069] = decodeString(8729, 9446);
    callSites[3070] = decodeString(8730, -10223);
    callSites[3071] = decodeString(8731, -12111);
    // This slot is 3072 = 6 * 512, and the first argument jumps again. As before, each pair is
    // tied to its own slot and cannot be recomputed from the slot number.
    callSites[3072] = decodeString(9700, -8911);
    callSites[3073] = decodeString(9701, 20060);
    callSites[3074] = decodeString(9702, 15918);
    callSites[3075] = decodeString(9703, 13977);
    callSites[3076] = decodeString(9696, -24888);
    callSites[3077] = decodeString(9697, -2286);
    callSites[3078] = decodeString(9698, -13606);
    callSites[3079] = decodeString(9699, -12491);
    callSites[3080] = decodeString(9708, -535);
    callSites[3081] = decodeString(9709, -27965);
    callSites[3082] = decodeString(9710, 30128);
    callSites[3083] = decodeString(9711, -18138);
    callSites[3084] = decodeString(9704, 31772);
    callSites[3085] = decodeString(9705, 27977);
    callSites[3086] = decodeString(9706, -23006);
    callSites[3087] = decodeString(9707, -1713);
    callSites[3088] = decodeString(9716, 705);
    callSites[3089] = decodeString(9717, -19211);
    callSites[3090] = decodeString(9718, 9145);
    callSites[3091] = decodeString(9719, -28576);
    callSites[3092] = decodeString(9712, -25361);
    callSites[3093] = decodeString(9713, 6094);
    callSites[3094] = decodeString(9714, -5468);
    callSites[3095] = decodeString(9715, -4027);
    callSites[3096] = decodeString(9724, -3826);
    callSites[3097] = decodeString(9725, 5265);
    callSites[3098] = decodeString(9726, 18729);
    callSites[3099] = decodeString(9727, 13205);
    callSites[3100] = decodeString(9720, -20336);
    callSites[3101] = decodeString(9721, -19787);
    callSites[3102] = decodeString(9722, -32346);
    callSites[3103] = decodeString(9723, -13581);
    callSites[3104] = decodeString(9668, -7923);
    callSites[3105] = decodeString(9669, -25026);
    callSites[3106] = decodeString(9670, 14052);
    callSites[3107] = decodeString(9671, 7754);
    callSites[3108] = decodeString(9664, 25347);
    callSites[3109] = decodeString(9665, -16230);
    callSites[3110] = decodeString(9666, 1729);
    callSites[3111] = decodeString(9667, -5841);
    callSites[3112] = decodeString(9676, 5220);
    callSites[3113] = decodeString(9677, -8073);
    callSites[3114] = decodeString(9678, 75);
    callSites[3115] = decodeString(9679, 19140);
    callSites[3116] = decodeString(9672, 24777);
    callSites[3117] = decodeString(9673, 27052);
    callSites[3118] = decodeString(9674, 25697);
    callSites[3119] = decodeString(9675, -15950);
    callSites[3120] = decodeString(9684, 11140);
    callSites[3121] = decodeString(9685, 7587);
    callSites[3122] = decodeString(9686, 22265);
    callSites[3123] = decodeString(9687, -6652);
    callSites[3124] = decodeString(9680, 16076);
    callSites[3125] = decodeString(9681, -1047);
    callSites[3126] = decodeString(9682, 2514);
    callSites[3127] = decodeString(9683, -4503);
    callSites[3128] = decodeString(9692, -3038);
    callSites[3129] = decodeString(9693, -29852);
    callSites[3130] = decodeString(9694, -8136);
    callSites[3131] = decodeString(9695, -13061);
    callSites[3132] = decodeString(9688, -31340);
    callSites[3133] = decodeString(9689, 18742);
    callSites[3134] = decodeString(9690, 10427);
    callSites[3135] = decodeString(9691, -23004);
    callSites[3136] = decodeString(9636, -1541);
    callSites[3137] = decodeString(9637, -631);
    callSites[3138] = decodeString(9638, -551);
    callSites[3139] = decodeString(9639, 25272);
    callSites[3140] = decodeString(9632, 12238);
    callSites[3141] = decodeString(9633, 7446);
    callSites[3142] = decodeString(9634, -7509);
    callSites[3143] = decodeString(9635, 29711);
    callSites[3144] = decodeString(9644, 26641);
    callSites[3145] = decodeString(9645, -21989);
    callSites[3146] = decodeString(9646, 237);
    callSites[3147] = decodeString(9647, -22354);
    callSites[3148] = decodeString(9640, -26833);
    callSites[3149] = decodeString(9641, 4249);
    callSites[3150] = decodeString(9642, 13044);
    callSites[3151] = decodeString(9643, 25094);
    callSites[3152] = decodeString(9652, -3076);
    callSites[3153] = decodeString(9653, -15540);
    callSites[3154] = decodeString(9654, 12136);
    callSites[3155] = decodeString(9655, -20898);
    callSites[3156] = decodeString(9648, 11659);
    callSites[3157] = decodeString(9649, -4537);
    callSites[3158] = decodeString(9650, -21338);
    callSites[3159] = decodeString(9651, 14836);
    callSites[3160] = decodeString(9660, 31990);
    callSites[3161] = decodeString(9661, -29986);
    callSites[3162] = decodeString(9662, 5522);
    callSites[3163] = decodeString(9663, 25248);
    callSites[3164] = decodeString(9656, -23812);
    callSites[3165] = decodeString(9657, 21775);
    callSites[3166] = decodeString(9658, -22089);
    callSites[3167] = decodeString(9659, -25666);
    callSites[3168] = decodeString(9604, -14186);
    callSites[3169] = decodeString(9605, -9511);
    callSites[3170] = decodeString(9606, -28512);
    callSites[3171] = decodeString(9607, -11831);
    callSites[3172] = decodeString(9600, 18013);
    callSites[3173] = decodeString(9601, -30531);
    callSites[3174] = decodeString(9602, 5165);
    callSites[3175] = decodeString(9603, 23536);
    callSites[3176] = decodeString(9612, -7478);
    callSites[3177] = decodeString(9613, 18126);
    callSites[3178] = decodeString(9614, 6672);
    callSites[3179] = decodeString(9615, -11542);
    callSites[3180] = decodeString(9608, 23276);
    callSites[3181] = decodeString(9609, -32417);
    callSites[3182] = decodeString(9610, 2069);
    callSites[3183] = decodeString(9611, -102);
    callSites[3184] = decodeString(9620, 27437);
    callSites[3185] = decodeString(9621, -29634);
    callSites[3186] = decodeString(9622, 663);
    callSites[3187] = decodeString(9623, -31818);
    callSites[3188] = decodeString(9616, -24078);
    callSites[3189] = decodeString(9617, 30033);
    callSites[3190] = decodeString(9618, 9378);
    callSites[3191] = decodeString(9619, 3805);
    callSites[3192] = decodeString(9628, 16603);
    callSites[3193] = decodeString(9629, -21659);
    callSites[3194] = decodeString(9630, 4659);
    callSites[3195] = decodeString(9631, -24755);
    callSites[3196] = decodeString(9624, -32023);
    callSites[3197] = decodeString(9625, 29703);
    callSites[3198] = decodeString(9626, -596);
    callSites[3199] = decodeString(9627, -6009);
    callSites[3200] = decodeString(9572, 3646);
    callSites[3201] = decodeString(9573, -3911);
    callSites[3202] = decodeString(9574, -25000);
    callSites[3203] = decodeString(9575, 30198);
    callSites[3204] = decodeString(9568, 4846);
    callSites[3205] = decodeString(9569, 17454);
    callSites[3206] = decodeString(9570, 12626);
    callSites[3207] = decodeString(9571, 14210);
    callSites[3208] = decodeString(9580, 11515);
    callSites[3209] = decodeString(9581, -32084);
    callSites[3210] = decodeString(9582, -16320);
    callSites[3211] = decodeString(9583, -20208);
    callSites[3212] = decodeString(9576, -23994);
    callSites[3213] = decodeString(9577, 17750);
    callSites[3214] = decodeString(9578, -7057);
    callSites[3215] = decodeString(9579, 12554);
    callSites[3216] = decodeString(9588, -10499);
    callSites[3217] = decodeString(9589, -1784);
    callSites[3218] = decodeString(9590, 26595);
    callSites[3219] = decodeString(9591, -17325);
    callSites[3220] = decodeString(9584, -11903);
    callSites[3221] = decodeString(9585, -25624);
    callSites[3222] = decodeString(9586, 13259);
    callSites[3223] = decodeString(9587, 416);
    callSites[3224] = decodeString(9596, 27646);
    callSites[3225] = decodeString(9597, 11298);
    callSites[3226] = decodeString(9598, -30428);
    callSites[3227] = decodeString(9599, 7403);
    callSites[3228] = decodeString(9592, 13922);
    callSites[3229] = decodeString(9593, -26407);
    callSites[3230] = decodeString(9594, 20324);
    callSites[3231] = decodeString(9595, -2769);
    callSites[3232] = decodeString(9540, 13807);
    callSites[3233] = decodeString(9541, -21159);
    callSites[3234] = decodeString(9542, 2495);
    callSites[3235] = decodeString(9543, -6993);
    callSites[3236] = decodeString(9536, -30974);
    callSites[3237] = decodeString(9537, 7979);
    callSites[3238] = decodeString(9538, 25209);
    callSites[3239] = decodeString(9539, 7072);
    callSites[3240] = decodeString(9548, -24058);
    callSites[3241] = decodeString(9549, -25529);
    callSites[3242] = decodeString(9550, -10601);
    callSites[3243] = decodeString(9551, -7581);
    callSites[3244] = decodeString(9544, -1772);
    callSites[3245] = decodeString(9545, -31408);
    callSites[3246] = decodeString(9546, -12134);
    callSites[3247] = decodeString(9547, 19607);
    callSites[3248] = decodeString(9556, 20381);
    callSites[3249] = decodeString(9557, -226);
    callSites[3250] = decodeString(9558, 844);
    callSites[3251] = decodeString(9559, 8394);
    callSites[3252] = decodeString(9552, 32084);
    callSites[3253] = decodeString(9553, 1013);
    callSites[3254] = decodeString(9554, -18945);
    callSites[3255] = decodeString(9555, -13754);
    callSites[3256] = decodeString(9564, -19579);
    callSites[3257] = decodeString(9565, 8265);
    callSites[3258] = decodeString(9566, -4575);
    callSites[3259] = decodeString(9567, -19540);
    callSites[3260] = decodeString(9560, -26318);
    callSites[3261] = decodeString(9561, 19233);
    callSites[3262] = decodeString(9562, 11908);
    callSites[3263] = decodeString(9563, 6042);
    callSites[3264] = decodeString(9508, -31557);
    callSites[3265] = decodeString(9509, 4268);
    callSites[3266] = decodeString(9510, -23678);
    callSites[3267] = decodeString(9511, 16248);
    callSites[3268] = decodeString(9504, -6113);
    callSites[3269] = decodeString(9505, -8989);
    callSites[3270] = decodeString(9506, 27811);
    callSites[3271] = decodeString(9507, -20707);
    callSites[3272] = decodeString(9516, 7065);
    callSites[3273] = decodeString(9517, -7982);
    callSites[3274] = decodeString(9518, 13579);
    callSites[3275] = decodeString(9519, 27626);
    callSites[3276] = decodeString(9512, -27389);
    callSites[3277] = decodeString(9513, 7125);
    callSites[3278] = decodeString(9514, 5048);
    callSites[3279] = decodeString(9515, 11241);
    callSites[3280] = decodeString(9524, 10153);
    callSites[3281] = decodeString(9525, 16614);
    callSites[3282] = decodeString(9526, -10026);
    callSites[3283] = decodeString(9527, 12253);
    callSites[3284] = decodeString(9520, 18143);
    callSites[3285] = decodeString(9521, -1316);
    callSites[3286] = decodeString(9522, -26970);
    callSites[3287] = decodeString(9523, -16093);
    callSites[3288] = decodeString(9532, -3543);
    callSites[3289] = decodeString(9533, 24074);
    callSites[3290] = decodeString(9534, -23040);
    callSites[3291] = decodeString(9535, 23494);
    callSites[3292] = decodeString(9528, 5711);
    callSites[3293] = decodeString(9529, 23742);
    callSites[3294] = decodeString(9530, 14126);
    callSites[3295] = decodeString(9531, 12527);
    callSites[3296] = decodeString(9476, 24909);
    callSites[3297] = decodeString(9477, -14365);
    callSites[3298] = decodeString(9478, 426);
    callSites[3299] = decodeString(9479, -31911);
    callSites[3300] = decodeString(9472, 18205);
    callSites[3301] = decodeString(9473, -30909);
    callSites[3302] = decodeString(9474, 21571);
    callSites[3303] = decodeString(9475, -9933);
    callSites[3304] = decodeString(9484, 10100);
    callSites[3305] = decodeString(9485, -25171);
    callSites[3306] = decodeString(9486, -24497);
    callSites[3307] = decodeString(9487, -17717);
    callSites[3308] = decodeString(9480, -3751);
    callSites[3309] = decodeString(9481, 3777);
    callSites[3310] = decodeString(9482, -9306);
    callSites[3311] = decodeString(9483, -24972);
    callSites[3312] = decodeString(9492, -15403);
    callSites[3313] = decodeString(9493, 24793);
    callSites[3314] = decodeString(9494, 30171);
    callSites[3315] = decodeString(9495, 13104);
    callSites[3316] = decodeString(9488, -9590);
    callSites[3317] = decodeString(9489, -22753);
    callSites[3318] = decodeString(9490, -6791);
    callSites[3319] = decodeString(9491, -32084);
    callSites[3320] = decodeString(9500, 7484);
    callSites[3321] = decodeString(9501, -23869);
    callSites[3322] = decodeString(9502, 1059);
    callSites[3323] = decodeString(9503, -18971);
    callSites[3324] = decodeString(9496, 25147);
    callSites[3325] = decodeString(9497, -17069);
    callSites[3326] = decodeString(9498, 14359);
    callSites[3327] = decodeString(9499, -12986);
    callSites[3328] = decodeString(9444, 19241);
    callSites[3329] = decodeString(9445, -23768);
    callSites[3330] = decodeString(9446, 21512);
    callSites[3331] = decodeString(9447, 374);
    callSites[3332] = decodeString(9440, 6320);
    callSites[3333] = decodeString(9441, -31776);
    callSites[3334] = decodeString(9442, -10780);
    callSites[3335] = decodeString(9443, -15037);
    callSites[3336] = decodeString(9452, -30370);
    callSites[3337] = decodeString(9453, 5848);
    callSites[3338] = decodeString(9454, -14970);
    callSites[3339] = decodeString(9455, 20564);
    callSites[3340] = decodeString(9448, -10983);
    callSites[3341] = decodeString(9449, 29542);
    callSites[3342] = decodeString(9450, -27220);
    callSites[3343] = decodeString(9451, 13904);
    callSites[3344] = decodeString(9460, -28000);
    callSites[3345] = decodeString(9461, 22173);
    callSites[3346] = decodeString(9462, 31634);
    callSites[3347] = decodeString(9463, 4021);
    callSites[3348] = decodeString(9456, -2027);
    callSites[3349] = decodeString(9457, -16258);
    callSites[3350] = decodeString(9458, 30679);
    callSites[3351] = decodeString(9459, 10233);
    callSites[3352] = decodeString(9468, -26127);
    callSites[3353] = decodeString(9469, 5019);
    callSites[3354] = decodeString(9470, -18657);
    callSites[3355] = decodeString(9471, 8718);
    callSites[3356] = decodeString(9464, 10587);
    callSites[3357] = decodeString(9465, -13246);
    callSites[3358] = decodeString(9466, 25007);
    callSites[3359] = decodeString(9467, 12827);
    callSites[3360] = decodeString(9412, 8759);
    callSites[3361] = decodeString(9413, -2746);
    callSites[3362] = decodeString(9414, 17826);
    callSites[3363] = decodeString(9415, -4171);
    callSites[3364] = decodeString(9408, -8718);
    callSites[3365] = decodeString(9409, 24772);
    callSites[3366] = decodeString(9410, 23141);
    callSites[3367] = decodeString(9411, -18076);
    callSites[3368] = decodeString(9420, 9887);
    callSites[3369] = decodeString(9421, -16190);
    callSites[3370] = decodeString(9422, -29815);
    callSites[3371] = decodeString(9423, 21224);
    callSites[3372] = decodeString(9416, 26174);
    callSites[3373] = decodeString(9417, -4832);
    callSites[3374] = decodeString(9418, -10242);
    callSites[3375] = decodeString(9419, -15718);
    callSites[3376] = decodeString(9428, -2043);
    callSites[3377] = decodeString(9429, 5499);
    callSites[3378] = decodeString(9430, -32740);
    callSites[3379] = decodeString(9431, -4361);
    callSites[3380] = decodeString(9424, 28145);
    callSites[3381] = decodeString(9425, -21371);
    callSites[3382] = decodeString(9426, 29968);
    callSites[3383] = decodeString(9427, -18837);
    callSites[3384] = decodeString(9436, 18568);
    callSites[3385] = decodeString(9437, 31414);
    callSites[3386] = decodeString(9438, -2993);
    callSites[3387] = decodeString(9439, -2110);
    callSites[3388] = decodeString(9432, 1668);
    callSites[3389] = decodeString(9433, -5905);
    callSites[3390] = decodeString(9434, -6989);
    callSites[3391] = decodeString(9435, -16832);
    callSites[3392] = decodeString(9380, 20026);
    callSites[3393] = decodeString(9381, 16037);
    callSites[3394] = decodeString(9382, 6003);
    callSites[3395] = decodeString(9383, 22223);
    callSites[3396] = decodeString(9376, 2085);
    callSites[3397] = decodeString(9377, 11693);
    callSites[3398] = decodeString(9378, 19569);
    callSites[3399] = decodeString(9379, -9489);
    callSites[3400] = decodeString(9388, -31477);
    callSites[3401] = decodeString(9389, -28547);
    callSites[3402] = decodeString(9390, -22820);
    callSites[3403] = decodeString(9391, 21516);
    callSites[3404] = decodeString(9384, 24294);
    callSites[3405] = decodeString(9385, 13124);
    callSites[3406] = decodeString(9386, 8692);
    callSites[3407] = decodeString(9387, -27534);
    callSites[3408] = decodeString(9396, -8653);
    callSites[3409] = decodeString(9397, -13822);
    callSites[3410] = decodeString(9398, -4378);
    callSites[3411] = decodeString(9399, 27844);
    callSites[3412] = decodeString(9392, -1031);
    callSites[3413] = decodeString(9393, -21100);
    callSites[3414] = decodeString(9394, -11842);
    callSites[3415] = decodeString(9395, 24895);
    callSites[3416] = decodeString(9404, 13566);
    callSites[3417] = decodeString(9405, 8875);
    callSites[3418] = decodeString(9406, -4553);
    callSites[3419] = decodeString(9407, -435);
    callSites[3420] = decodeString(9400, -4028);
    callSites[3421] = decodeString(9401, -14872);
    callSites[3422] = decodeString(9402, -12235);
    callSites[3423] = decodeString(9403, -5294);
    callSites[3424] = decodeString(9348, -20728);
    callSites[3425] = decodeString(9349, -28487);
    callSites[3426] = decodeString(9350, 20363);
    callSites[3427] = decodeString(9351, 10025);
    callSites[3428] = decodeString(9344, -12783);
    callSites[3429] = decodeString(9345, -30847);
    callSites[3430] = decodeString(9346, 23219);
    callSites[3431] = decodeString(9347, 19949);
    callSites[3432] = decodeString(9356, 8936);
    callSites[3433] = decodeString(9357, -7694);
    callSites[3434] = decodeString(9358, 21254);
    callSites[3435] = decodeString(9359, -16536);
    callSites[3436] = decodeString(9352, -10436);
    callSites[3437] = decodeString(9353, 23553);
    callSites[3438] = decodeString(9354, -25232);
    callSites[3439] = decodeString(9355, 17384);
    callSites[3440] = decodeString(9364, 3580);
    callSites[3441] = decodeString(9365, 29491);
    callSites[3442] = decodeString(9366, -21786);
    callSites[3443] = decodeString(9367, 4853);
    callSites[3444] = decodeString(9360, 23673);
    callSites[3445] = decodeString(9361, -1476);
    callSites[3446] = decodeString(9362, 30742);
    callSites[3447] = decodeString(9363, 24558);
    callSites[3448] = decodeString(9372, 7102);
    callSites[3449] = decodeString(9373, 15195);
    callSites[3450] = decodeString(9374, -16877);
    callSites[3451] = decodeString(9375, -23833);
    callSites[3452] = decodeString(9368, -26879);
    callSites[3453] = decodeString(9369, 16667);
    callSites[3454] = decodeString(9370, 9644);
    callSites[3455] = decodeString(9371, -12697);
    callSites[3456] = decodeString(9316, 13484);
    callSites[3457] = decodeString(9317, -25963);
    callSites[3458] = decodeString(9318, -21763);
    callSites[3459] = decodeString(9319, 3448);
    callSites[3460] = decodeString(9312, 4357);
    callSites[3461] = decodeString(9313, 17146);
    callSites[3462] = decodeString(9314, 26651);
    callSites[3463] = decodeString(9315, 15071);
    callSites[3464] = decodeString(9324, -31483);
    callSites[3465] = decodeString(9325, -31449);
    callSites[3466] = decodeString(9326, 525);
    callSites[3467] = decodeString(9327, -25320);
    callSites[3468] = decodeString(9320, -30105);
    callSites[3469] = decodeString(9321, -8496);
    callSites[3470] = decodeString(9322, -11655);
    callSites[3471] = decodeString(9323, 30438);
    callSites[3472] = decodeString(9332, -17272);
    callSites[3473] = decodeString(9333, 31130);
    callSites[3474] = decodeString(9334, 91);
    callSites[3475] = decodeString(9335, -7481);
    callSites[3476] = decodeString(9328, 11982);
    callSites[3477] = decodeString(9329, -19738);
    callSites[3478] = decodeString(9330, -23747);
    callSites[3479] = decodeString(9331, -846);
    callSites[3480] = decodeString(9340, 3719);
    callSites[3481] = decodeString(9341, 11219);
    callSites[3482] = decodeString(9342, -21653);
    callSites[3483] = decodeString(9343, -4648);
    callSites[3484] = decodeString(9336, 2675);
    callSites[3485] = decodeString(9337, 13071);
    callSites[3486] = decodeString(9338, 974);
    callSites[3487] = decodeString(9339, 31219);
    callSites[3488] = decodeString(9284, -670);
    callSites[3489] = decodeString(9285, 12479);
    callSites[3490] = decodeString(9286, -32371);
    callSites[3491] = decodeString(9287, -10269);
    callSites[3492] = decodeString(9280, -23572);
    callSites[3493] = decodeString(9281, -6855);
    callSites[3494] = decodeString(9282, -13502);
    callSites[3495] = decodeString(9283, 3549);
    callSites[3496] = decodeString(9292, -6095);
    callSites[3497] = decodeString(9293, -16809);
    callSites[3498] = decodeString(9294, 24543);
    callSites[3499] = decodeString(9295, 26391);
    callSites[3500] = decodeString(9288, 14826);
    callSites[3501] = decodeString(9289, -23177);
    callSites[3502] = decodeString(9290, -29543);
    callSites[3503] = decodeString(9291, 10878);
    callSites[3504] = decodeString(9300, -13326);
    callSites[3505] = decodeString(9301, 19754);
    callSites[3506] = decodeString(9302, 26803);
    callSites[3507] = decodeString(9303, 30136);
    callSites[3508] = decodeString(9296, -15800);
    callSites[3509] = decodeString(9297, -18169);
    callSites[3510] = decodeString(9298, 14977);
    callSites[3511] = decodeString(9299, 3505);
    callSites[3512] = decodeString(9308, -21364);
    callSites[3513] = decodeString(9309, -8776);
    callSites[3514] = decodeString(9310, 9153);
    callSites[3515] = decodeString(9311, 24451);
    callSites[3516] = decodeString(9304, -181);
    callSites[3517] = decodeString(9305, -13900);
    callSites[3518] = decodeString(9306, 31044);
    callSites[3519] = decodeString(9307, 4145);
    callSites[3520] = decodeString(9252, -4619);
    callSites[3521] = decodeString(9253, -15316);
    callSites[3522] = decodeString(9254, 19416);
    callSites[3523] = decodeString(9255, -22499);
    callSites[3524] = decodeString(9248, -14465);
    callSites[3525] = decodeString(9249, 25356);
    callSites[3526] = decodeString(9250, 15940);
    callSites[3527] = decodeString(9251, -3565);
    callSites[3528] = decodeString(9260, 3231);
    callSites[3529] = decodeString(9261, 15609);
    callSites[3530] = decodeString(9262, 19467);
    callSites[3531] = decodeString(9263, 28105);
    callSites[3532] = decodeString(9256, -1017);
    callSites[3533] = decodeString(9257, -21205);
    callSites[3534] = decodeString(9258, -12391);
    callSites[3535] = decodeString(9259, -23646);
    callSites[3536] = decodeString(9268, 10405);
    callSites[3537] = decodeString(9269, 337);
    callSites[3538] = decodeString(9270, 17014);
    callSites[3539] = decodeString(9271, 29454);
    callSites[3540] = decodeString(9264, 32049);
    callSites[3541] = decodeString(9265, -5440);
    callSites[3542] = decodeString(9266, -11716);
    callSites[3543] = decodeString(9267, -21289);
    callSites[3544] = decodeString(9276, -31306);
    callSites[3545] = decodeString(9277, -15435);
    callSites[3546] = decodeString(9278, 19810);
    callSites[3547] = decodeString(9279, -10229);
    callSites[3548] = decodeString(9272, -9645);
    callSites[3549] = decodeString(9273, -10937);
    callSites[3550] = decodeString(9274, -27520);
    callSites[3551] = decodeString(9275, -19132);
    callSites[3552] = decodeString(9220, 26362);
    callSites[3553] = decodeString(9221, -17030);
    callSites[3554] = decodeString(9222, -7720);
    callSites[3555] = decodeString(9223, 12550);
    callSites[3556] = decodeString(9216, 11479);
    callSites[3557] = decodeString(9217, 22285);
    callSites[3558] = decodeString(9218, -13614);
    callSites[3559] = decodeString(9219, 15806);
    callSites[3560] = decodeString(9228, 23317);
    callSites[3561] = decodeString(9229, -6355);
    callSites[3562] = decodeString(9230, 2681);
    callSites[3563] = decodeString(9231, 4108);
    callSites[3564] = decodeString(9224, -28349);
    callSites[3565] = decodeString(9225, 23234);
    callSites[3566] = decodeString(9226, 26835);
    callSites[3567] = decodeString(9227, 24059);
    callSites[3568] = decodeString(9236, 25674);
    callSites[3569] = decodeString(9237, -4976);
    callSites[3570] = decodeString(9238, 13439);
    callSites[3571] = decodeString(9239, 28337);
    callSites[3572] = decodeString(9232, 22194);
    callSites[3573] = decodeString(9233, -28808);
    callSites[3574] = decodeString(9234, -28753);
    callSites[3575] = decodeString(9235, -20635);
    callSites[3576] = decodeString(9244, 3087);
    callSites[3577] = decodeString(9245, -1587);
    callSites[3578] = decodeString(9246, 20678);
    callSites[3579] = decodeString(9247, 1016);
    callSites[3580] = decodeString(9240, -11722);
    callSites[3581] = decodeString(9241, 5611);
    callSites[3582] = decodeString(9242, 15563);
    callSites[3583] = decodeString(9243, 22373);
    // This slot is 3584 = 7 * 512, another point where the first argument jumps away from the
    // preceding run.
    callSites[3584] = decodeString(10212, 30399);
    callSites[3585] = decodeString(10213, 12311);
    callSites[3586] = decodeString(10214, -8793);
    callSites[3587] = decodeString(10215, 8589);
    callSites[3588] = decodeString(10208, 27102);
    callSites[3589] = decodeString(10209, -28224);
    callSites[3590] = decodeString(10210, -18550);
    callSites[3591] = decodeString(10211, -11209);
    callSites[3592] = decodeString(10220, -28271);
    callSites[3593] = decodeString(10221, 922);
    callSites[3594] = decodeString(10222, 11258);
    callSites[3595] = decodeString(10223, -2269);
    callSites[3596] = decodeString(10216, -213);
    callSites[3597] = decodeString(10217, -23391);
    callSites[3598] = decodeString(10218, 20294);
    callSites[3599] = decodeString(10219, 31284);
    callSites[3600] = decodeString(10228, -1470);
    callSites[3601] = decodeString(10229, -17790);
    callSites[3602] = decodeString(10230, -16276);
    callSites[3603] = decodeString(10231, 29121);
    callSites[3604] = decodeString(10224, -19180);
    callSites[3605] = decodeString(10225, 124);
    callSites[3606] = decodeString(10226, -9800);
    callSites[3607] = decodeString(10227, -31248);
    callSites[3608] = decodeString(10236, 7661);
    callSites[3609] = decodeString(10237, 10362);
    callSites[3610] = decodeString(10238, -2998);
    callSites[3611] = decodeString(10239, -31816);
    callSites[3612] = decodeString(10232, 9811);
    callSites[3613] = decodeString(10233, -10339);
    callSites[3614] = decodeString(10234, -16110);
    callSites[3615] = decodeString(10235, -26830);
    callSites[3616] = decodeString(10180, -7375);
    callSites[3617] = decodeString(10181, -17259);
    callSites[3618] = decodeString(10182, -24362);
    callSites[3619] = decodeString(10183, 25727);
    callSites[3620] = decodeString(10176, -8958);
    callSites[3621] = decodeString(10177, -13603);
    callSites[3622] = decodeString(10178, -24174);
    callSites[3623] = decodeString(10179, 3704);
    callSites[3624] = decodeString(10188, -22706);
    callSites[3625] = decodeString(10189, -25971);
    callSites[3626] = decodeString(10190, -26392);
    callSites[3627] = decodeString(10191, -28679);
    callSites[3628] = decodeString(10184, -19043);
    callSites[3629] = decodeString(10185, -13493);
    callSites[3630] = decodeString(10186, -28610);
    callSites[3631] = decodeString(10187, 1301);
    callSites[3632] = decodeString(10196, 31790);
    callSites[3633] = decodeString(10197, 20638);
    callSites[3634] = decodeString(10198, -28734);
    callSites[3635] = decodeString(10199, 8102);
    callSites[3636] = decodeString(10192, -25254);
    callSites[3637] = decodeString(10193, -3224);
    callSites[3638] = decodeString(10194, 1386);
    callSites[3639] = decodeString(10195, 16010);
    callSites[3640] = decodeString(10204, 15519);
    callSites[3641] = decodeString(10205, 20119);
    callSites[3642] = decodeString(10206, 12761);
    callSites[3643] = decodeString(10207, 30801);
    callSites[3644] = decodeString(10200, -31262);
    callSites[3645] = decodeString(10201, 1938);
    callSites[3646] = decodeString(10202, -26920);
    callSites[3647] = decodeString(10203, -16905);
    callSites[3648] = decodeString(10148, -18398);
    callSites[3649] = decodeString(10149, -31723);
    callSites[3650] = decodeString(10150, 20162);
    callSites[3651] = decodeString(10151, 30029);
    callSites[3652] = decodeString(10144, -8864);
    callSites[3653] = decodeString(10145, -8685);
    callSites[3654] = decodeString(10146, -12186);
    callSites[3655] = decodeString(10147, -4881);
    callSites[3656] = decodeString(10156, -16723);
    callSites[3657] = decodeString(10157, -23608);
    callSites[3658] = decodeString(10158, 18549);
    callSites[3659] = decodeString(10159, -2866);
    callSites[3660] = decodeString(10152, 22984);
    callSites[3661] = decodeString(10153, -12889);
    callSites[3662] = decodeString(10154, -21144);
    callSites[3663] = decodeString(10155, 4248);
    callSites[3664] = decodeString(10164, 22769);
    callSites[3665] = decodeString(10165, -16336);
    callSites[3666] = decodeString(10166, -30759);
    callSites[3667] = decodeString(10167, 11939);
    callSites[3668] = decodeString(10160, 25956);
    callSites[3669] = decodeString(10161, 5068);
    callSites[3670] = decodeString(10162, 24852);
    callSites[3671] = decodeString(10163, -26635);
    callSites[3672] = decodeString(10172, -31759);
    callSites[3673] = decodeString(10173, -13141);
    callSites[3674] = decodeString(10174, 14862);
    callSites[3675] = decodeString(10175, -11002);
    callSites[3676] = decodeString(10168, -8347);
    callSites[3677] = decodeString(10169, 353);
    callSites[3678] = decodeString(10170, -5889);
    callSites[3679] = decodeString(10171, -20720);
    callSites[3680] = decodeString(10116, 14603);
    callSites[3681] = decodeString(10117, 18889);
    callSites[3682] = decodeString(10118, -22577);
    callSites[3683] = decodeString(10119, 6997);
    callSites[3684] = decodeString(10112, 17203);
    callSites[3685] = decodeString(10113, 9976);
    callSites[3686] = decodeString(10114, -10261);
    callSites[3687] = decodeString(10115, -759);
    callSites[3688] = decodeString(10124, -16673);
    callSites[3689] = decodeString(10125, 19845);
    callSites[3690] = decodeString(10126, -6939);
    callSites[3691] = decodeString(10127, 23129);
    callSites[3692] = decodeString(10120, 7068);
    callSites[3693] = decodeString(10121, -15319);
    callSites[3694] = decodeString(10122, -29310);
    callSites[3695] = decodeString(10123, -4374);
    callSites[3696] = decodeString(10132, -13069);
    callSites[3697] = decodeString(10133, 2052);
    callSites[3698] = decodeString(10134, -7989);
    callSites[3699] = decodeString(10135, 2147);
    callSites[3700] = decodeString(10128, 30480);
    callSites[3701] = decodeString(10129, 323);
    callSites[3702] = decodeString(10130, -28514);
    callSites[3703] = decodeString(10131, -2636);
    callSites[3704] = decodeString(10140, -32617);
    callSites[3705] = decodeString(10141, -23215);
    callSites[3706] = decodeString(10142, 467);
    callSites[3707] = decodeString(10143, -8439);
    callSites[3708] = decodeString(10136, -28814);
    callSites[3709] = decodeString(10137, 15089);
    callSites[3710] = decodeString(10138, 17078);
    callSites[3711] = decodeString(10139, -691);
    callSites[3712] = decodeString(10084, 27237);
    callSites[3713] = decodeString(10085, -20557);
    callSites[3714] = decodeString(10086, 29472);
    callSites[3715] = decodeString(10087, 15924);
    callSites[3716] = decodeString(10080, -21252);
    callSites[3717] = decodeString(10081, 13657);
    callSites[3718] = decodeString(10082, -5565);
    callSites[3719] = decodeString(10083, 8851);
    callSites[3720] = decodeString(10092, -26829);
    callSites[3721] = decodeString(10093, -995);
    callSites[3722] = decodeString(10094, 2416);
    callSites[3723] = decodeString(10095, 30206);
    callSites[3724] = decodeString(10088, 5465);
    callSites[3725] = decodeString(10089, -32444);
    callSites[3726] = decodeString(10090, 19420);
    callSites[3727] = decodeString(10091, 17523);
    callSites[3728] = decodeString(10100, -4745);
    callSites[3729] = decodeString(10101, 32698);
    callSites[3730] = decodeString(10102, 15722);
    callSites[3731] = decodeString(10103, 27045);
    callSites[3732] = decodeString(10096, 4973);
    callSites[3733] = decodeString(10097, -32339);
    callSites[3734] = decodeString(10098, -19039);
    callSites[3735] = decodeString(10099, -22921);
    callSites[3736] = decodeString(10108, 23243);
    callSites[3737] = decodeString(10109, -22629);
    callSites[3738] = decodeString(10110, 12657);
    callSites[3739] = decodeString(10111, 1701);
    callSites[3740] = decodeString(10104, -23887);
    callSites[3741] = decodeString(10105, -10646);
    callSites[3742] = decodeString(10106, 10811);
    callSites[3743] = decodeString(10107, -15551);
    callSites[3744] = decodeString(10052, -14823);
    callSites[3745] = decodeString(10053, 12805);
    callSites[3746] = decodeString(10054, -5022);
    callSites[3747] = decodeString(10055, 7284);
    callSites[3748] = decodeString(10048, -14403);
    callSites[3749] = decodeString(10049, -14932);
    callSites[3750] = decodeString(10050, 13209);
    callSites[3751] = decodeString(10051, 23338);
    callSites[3752] = decodeString(10060, -6216);
    callSites[3753] = decodeString(10061, -11189);
    callSites[3754] = decodeString(10062, 910);
    callSites[3755] = decodeString(10063, 21342);
    callSites[3756] = decodeString(10056, 14250);
    callSites[3757] = decodeString(10057, -22698);
    callSites[3758] = decodeString(10058, -21624);
    callSites[3759] = decodeString(10059, -12689);
    callSites[3760] = decodeString(10068, -4839);
    callSites[3761] = decodeString(10069, -21864);
    callSites[3762] = decodeString(10070, -23282);
    callSites[3763] = decodeString(10071, 15382);
    callSites[3764] = decodeString(10064, 24364);
    callSites[3765] = decodeString(10065, -16254);
    callSites[3766] = decodeString(10066, -12345);
    callSites[3767] = decodeString(10067, 14990);
    callSites[3768] = decodeString(10076, -14624);
    callSites[3769] = decodeString(10077, -23182);
    callSites[3770] = decodeString(10078, 32514);
    callSites[3771] = decodeString(10079, -21448);
    callSites[3772] = decodeString(10072, -31186);
    callSites[3773] = decodeString(10073, -3636);
    callSites[3774] = decodeString(10074, 4882);
    callSites[3775] = decodeString(10075, 19772);
    callSites[3776] = decodeString(10020, 8508);
    callSites[3777] = decodeString(10021, -2713);
    callSites[3778] = decodeString(10022, -24570);
    callSites[3779] = decodeString(10023, 10754);
    callSites[3780] = decodeString(10016, 32002);
    callSites[3781] = decodeString(10017, 22871);
    callSites[3782] = decodeString(10018, 32588);
    callSites[3783] = decodeString(10019, 4134);
    callSites[3784] = decodeString(10028, -16351);
    callSites[3785] = decodeString(10029, -6391);
    callSites[3786] = decodeString(10030, -5710);
    callSites[3787] = decodeString(10031, 9441);
    callSites[3788] = decodeString(10024, 29162);
    callSites[3789] = decodeString(10025, 1485);
    callSites[3790] = decodeString(10026, 14132);
    callSites[3791] = decodeString(10027, 9109);
    callSites[3792] = decodeString(10036, -6160);
    callSites[3793] = decodeString(10037, -971);
    callSites[3794] = decodeString(10038, -8247);
    callSites[3795] = decodeString(10039, -10614);
    callSites[3796] = decodeString(10032, -5222);
    callSites[3797] = decodeString(10033, 1435);
    callSites[3798] = decodeString(10034, 25703);
    callSites[3799] = decodeString(10035, 399);
    callSites[3800] = decodeString(10044, 947);
    callSites[3801] = decodeString(10045, -27157);
    callSites[3802] = decodeString(10046, -561);
    callSites[3803] = decodeString(10047, -22009);
    callSites[3804] = decodeString(10040, -21338);
    callSites[3805] = decodeString(10041, -29139);
    callSites[3806] = decodeString(10042, 8447);
    callSites[3807] = decodeString(10043, -3701);
    callSites[3808] = decodeString(9988, -17447);
    callSites[3809] = decodeString(9989, -28620);
    callSites[3810] = decodeString(9990, -5865);
    callSites[3811] = decodeString(9991, 32256);
    callSites[3812] = decodeString(9984, -542);
    callSites[3813] = decodeString(9985, -7210);
    callSites[3814] = decodeString(9986, 29585);
    callSites[3815] = decodeString(9987, 17255);
    callSites[3816] = decodeString(9996, -11803);
    callSites[3817] = decodeString(9997, 5148);
    callSites[3818] = decodeString(9998, 27307);
    callSites[3819] = decodeString(9999, 18573);
    callSites[3820] = decodeString(9992, -350);
    callSites[3821] = decodeString(9993, 3963);
    callSites[3822] = decodeString(9994, 12494);
    callSites[3823] = decodeString(9995, 12149);
    callSites[3824] = decodeString(10004, -17743);
    callSites[3825] = decodeString(10005, -23751);
    callSites[3826] = decodeString(10006, 1496);
    callSites[3827] = decodeString(10007, 1298);
    callSites[3828] = decodeString(10000, 15235);
    callSites[3829] = decodeString(10001, 8626);
    callSites[3830] = decodeString(10002, 11822);
    callSites[3831] = decodeString(10003, 15521);
    callSites[3832] = decodeString(10012, 10127);
    callSites[3833] = decodeString(10013, -23406);
    callSites[3834] = decodeString(10014, -26380);
    callSites[3835] = decodeString(10015, -22078);
    callSites[3836] = decodeString(10008, 8639);
    callSites[3837] = decodeString(10009, -28664);
    callSites[3838] = decodeString(10010, -16418);
    callSites[3839] = decodeString(10011, -2367);
    callSites[3840] = decodeString(9956, -15795);
    callSites[3841] = decodeString(9957, 24115);
    callSites[3842] = decodeString(9958, -22981);
    callSites[3843] = decodeString(9959, 9132);
    callSites[3844] = decodeString(9952, -29008);
    callSites[3845] = decodeString(9953, -7055);
    callSites[3846] = decodeString(9954, -15055);
    callSites[3847] = decodeString(9955, 21444);
    callSites[3848] = decodeString(9964, -29318);
    callSites[3849] = decodeString(9965, 26665);
    callSites[3850] = decodeString(9966, -18900);
    callSites[3851] = decodeString(9967, 9107);
    callSites[3852] = decodeString(9960, -25364);
    callSites[3853] = decodeString(9961, 18629);
    callSites[3854] = decodeString(9962, -4703);
    callSites[3855] = decodeString(9963, -30286);
    callSites[3856] = decodeString(9972, 11030);
    callSites[3857] = decodeString(9973, 30009);
    callSites[3858] = decodeString(9974, -17749);
    callSites[3859] = decodeString(9975, 12567);
    callSites[3860] = decodeString(9968, -7740);
    callSites[3861] = decodeString(9969, 12596);
    callSites[3862] = decodeString(9970, 30326);
    callSites[3863] = decodeString(9971, -8094);
    callSites[3864] = decodeString(9980, -12701);
    callSites[3865] = decodeString(9981, 19362);
    callSites[3866] = decodeString(9982, 3951);
    callSites[3867] = decodeString(9983, -12140);
    callSites[3868] = decodeString(9976, 18815);
    callSites[3869] = decodeString(9977, -26010);
    callSites[3870] = decodeString(9978, -16155);
    callSites[3871] = decodeString(9979, 383);
    callSites[3872] = decodeString(9924, 15085);
    callSites[3873] = decodeString(9925, 7340);
    callSites[3874] = decodeString(9926, 8453);
    callSites[3875] = decodeString(9927, 22813);
    callSites[3876] = decodeString(9920, 29128);
    callSites[3877] = decodeString(9921, 28371);
    callSites[3878] = decodeString(9922, -18311);
    callSites[3879] = decodeString(9923, 8900);
    callSites[3880] = decodeString(9932, -17694);
    callSites[3881] = decodeString(9933, 29629);
    callSites[3882] = decodeString(9934, 9221);
    callSites[3883] = decodeString(9935, 20805);
    callSites[3884] = decodeString(9928, -24153);
    callSites[3885] = decodeString(9929, 12398);
    callSites[3886] = decodeString(9930, 29088);
    callSites[3887] = decodeString(9931, -26366);
    callSites[3888] = decodeString(9940, 30396);
    callSites[3889] = decodeString(9941, -10354);
    callSites[3890] = decodeString(9942, 5553);
    callSites[3891] = decodeString(9943, 24939);
    callSites[3892] = decodeString(9936, -16152);
    callSites[3893] = decodeString(9937, -4966);
    callSites[3894] = decodeString(9938, 31904);
    callSites[3895] = decodeString(9939, -26354);
    callSites[3896] = decodeString(9948, 24451);
    callSites[3897] = decodeString(9949, 7181);
    callSites[3898] = decodeString(9950, 4425);
    callSites[3899] = decodeString(9951, -5531);
    callSites[3900] = decodeString(9944, -26210);
    callSites[3901] = decodeString(9945, 14688);
    callSites[3902] = decodeString(9946, 30222);
    callSites[3903] = decodeString(9947, 713);
    callSites[3904] = decodeString(9892, -19063);
    callSites[3905] = decodeString(9893, -20571);
    callSites[3906] = decodeString(9894, -26415);
    callSites[3907] = decodeString(9895, 8007);
    callSites[3908] = decodeString(9888, -7296);
    callSites[3909] = decodeString(9889, 4999);
    callSites[3910] = decodeString(9890, 11717);
    callSites[3911] = decodeString(9891, -6627);
    callSites[3912] = decodeString(9900, -25362);
    callSites[3913] = decodeString(9901, -8299);
    callSites[3914] = decodeString(9902, -24527);
    callSites[3915] = decodeString(9903, -32588);
    callSites[3916] = decodeString(9896, -27325);
    callSites[3917] = decodeString(9897, -7430);
    callSites[3918] = decodeString(9898, -28087);
    callSites[3919] = decodeString(9899, -28412);
    callSites[3920] = decodeString(9908, -5372);
    callSites[3921] = decodeString(9909, 5544);
    callSites[3922] = decodeString(9910, -23508);
    callSites[3923] = decodeString(9911, -23648);
    callSites[3924] = decodeString(9904, 16343);
    callSites[3925] = decodeString(9905, -18279);
    callSites[3926] = decodeString(9906, 671);
    callSites[3927] = decodeString(9907, 17431);
    callSites[3928] = decodeString(9916, -23588);
    callSites[3929] = decodeString(9917, 2289);
    callSites[3930] = decodeString(9918, -28134);
    callSites[3931] = decodeString(9919, 13833);
    callSites[3932] = decodeString(9912, 8895);
    callSites[3933] = decodeString(9913, 3995);
    callSites[3934] = decodeString(9914, 26613);
    callSites[3935] = decodeString(9915, 13928);
    callSites[3936] = decodeString(9860, 1515);
    callSites[3937] = decodeString(9861, -17701);
    callSites[3938] = decodeString(9862, 4328);
    callSites[3939] = decodeString(9863, -29986);
    callSites[3940] = decodeString(9856, 17197);
    callSites[3941] = decodeString(9857, -28884);
    callSites[3942] = decodeString(9858, -24074);
    callSites[3943] = decodeString(9859, 19312);
    callSites[3944] = decodeString(9868, -5587);
    callSites[3945] = decodeString(9869, -24711);
    callSites[3946] = decodeString(9870, 17403);
    callSites[3947] = decodeString(9871, 20303);
    callSites[3948] = decodeString(9864, 10459);
    callSites[3949] = decodeString(9865, 14510);
    callSites[3950] = decodeString(9866, 13461);
    callSites[3951] = decodeString(9867, -22675);
    callSites[3952] = decodeString(9876, -11195);
    callSites[3953] = decodeString(9877, -13734);
    callSites[3954] = decodeString(9878, -32469);
    callSites[3955] = decodeString(9879, -31851);
    callSites[3956] = decodeString(9872, 30549);
    callSites[3957] = decodeString(9873, -24541);
    callSites[3958] = decodeString(9874, 2218);
    callSites[3959] = decodeString(9875, -17385);
    callSites[3960] = decodeString(9884, 28957);
    callSites[3961] = decodeString(9885, -25594);
    callSites[3962] = decodeString(9886, -5588);
    callSites[3963] = decodeString(9887, 269);
    callSites[3964] = decodeString(9880, -13222);
    callSites[3965] = decodeString(9881, -8291);
    callSites[3966] = decodeString(9882, 4062);
    callSites[3967] = decodeString(9883, 27274);
    callSites[3968] = decodeString(9828, -9413);
    callSites[3969] = decodeString(9829, -17825);
    callSites[3970] = decodeString(9830, 20703);
    callSites[3971] = decodeString(9831, 21595);
    callSites[3972] = decodeString(9824, 7715);
    callSites[3973] = decodeString(9825, 8304);
    callSites[3974] = decodeString(9826, -9318);
    callSites[3975] = decodeString(9827, 10658);
    callSites[3976] = decodeString(9836, 2877);
    callSites[3977] = decodeString(9837, -10283);
    callSites[3978] = decodeString(9838, 16273);
    callSites[3979] = decodeString(9839, 28099);
    callSites[3980] = decodeString(9832, -6376);
    callSites[3981] = decodeString(9833, -24273);
    callSites[3982] = decodeString(9834, 7565);
    callSites[3983] = decodeString(9835, -15742);
    callSites[3984] = decodeString(9844, -17826);
    callSites[3985] = decodeString(9845, -21353);
    callSites[3986] = decodeString(9846, -19024);
    callSites[3987] = decodeString(9847, -11473);
    callSites[3988] = decodeString(9840, -20740);
    callSites[3989] = decodeString(9841, -30030);
    callSites[3990] = decodeString(9842, -8893);
    callSites[3991] = decodeString(9843, -7955);
    callSites[3992] = decodeString(9852, -24014);
    callSites[3993] = decodeString(9853, 5602);
    callSites[3994] = decodeString(9854, -29869);
    callSites[3995] = decodeString(9855, -10198);
    callSites[3996] = decodeString(9848, -26466);
    callSites[3997] = decodeString(9849, 6325);
    callSites[3998] = decodeString(9850, -7709);
    callSites[3999] = decodeString(9851, 17261);
    callSites[4000] = decodeString(9796, -5134);
    callSites[4001] = decodeString(9797, 30822);
    callSites[4002] = decodeString(9798, -11555);
    callSites[4003] = decodeString(9799, 23562);
    callSites[4004] = decodeString(9792, -4525);
    callSites[4005] = decodeString(9793, -11814);
    callSites[4006] = decodeString(9794, -23269);
    callSites[4007] = decodeString(9795, 9968);
    callSites[4008] = decodeString(9804, 23415);
    callSites[4009] = decodeString(9805, 4685);
    callSites[4010] = decodeString(9806, -1368);
    callSites[4011] = decodeString(9807, -9716);
    callSites[4012] = decodeString(9800, -31098);
    callSites[4013] = decodeString(9801, -4135);
    callSites[4014] = decodeString(9802, -11717);
    callSites[4015] = decodeString(9803, 28354);
    callSites[4016] = decodeString(9812, -18518);
    callSites[4017] = decodeString(9813, -7788);
    callSites[4018] = decodeString(9814, -18086);
    callSites[4019] = decodeString(9815, -17714);
    callSites[4020] = decodeString(9808, -30590);
    callSites[4021] = decodeString(9809, -20517);
    callSites[4022] = decodeString(9810, -32159);
    callSites[4023] = decodeString(9811, 12432);
    callSites[4024] = decodeString(9820, 11956);
    callSites[4025] = decodeString(9821, -9693);
    callSites[4026] = decodeString(9822, 27023);
    callSites[4027] = decodeString(9823, 17126);
    callSites[4028] = decodeString(9816, 10550);
    callSites[4029] = decodeString(9817, 9014);
    callSites[4030] = decodeString(9818, 6135);
    callSites[4031] = decodeString(9819, -30670);
    callSites[4032] = decodeString(9764, 28457);
    callSites[4033] = decodeString(9765, 24818);
    callSites[4034] = decodeString(9766, 30301);
    callSites[4035] = decodeString(9767, -23427);
    callSites[4036] = decodeString(9760, 12596);
    callSites[4037] = decodeString(9761, -18329);
    callSites[4038] = decodeString(9762, -1703);
    callSites[4039] = decodeString(9763, -32513);
    callSites[4040] = decodeString(9772, -2968);
    callSites[4041] = decodeString(9773, -4964);
    callSites[4042] = decodeString(9774, 10867);
    callSites[4043] = decodeString(9775, 25441);
    callSites[4044] = decodeString(9768, 25477);
    callSites[4045] = decodeString(9769, -24272);
    callSites[4046] = decodeString(9770, -18612);
    callSites[4047] = decodeString(9771, 8174);
    callSites[4048] = decodeString(9780, 177);
    callSites[4049] = decodeString(9781, -23162);
    callSites[4050] = decodeString(9782, -21095);
    callSites[4051] = decodeString(9783, 18675);
    callSites[4052] = decodeString(9776, -26583);
    callSites[4053] = decodeString(9777, 28411);
    callSites[4054] = decodeString(9778, 12022);
    callSites[4055] = decodeString(9779, -32260);
    callSites[4056] = decodeString(9788, 25858);
    callSites[4057] = decodeString(9789, -26647);
    callSites[4058] = decodeString(9790, 32352);
    callSites[4059] = decodeString(9791, -23553);
    callSites[4060] = decodeString(9784, -23333);
    callSites[4061] = decodeString(9785, 12872);
    callSites[4062] = decodeString(9786, 28458);
    callSites[4063] = decodeString(9787, 12265);
    callSites[4064] = decodeString(9732, 23364);
    callSites[4065] = decodeString(9733, -20104);
    callSites[4066] = decodeString(9734, 18199);
    callSites[4067] = decodeString(9735, 4895);
    callSites[4068] = decodeString(9728, -13432);
    callSites[4069] = decodeString(9729, -55);
    callSites[4070] = decodeString(9730, 24851);
    callSites[4071] = decodeString(9731, 10268);
    callSites[4072] = decodeString(9740, 25818);
    callSites[4073] = decodeString(9741, -16358);
    callSites[4074] = decodeString(9742, 11474);
    callSites[4075] = decodeString(9743, 3493);
    callSites[4076] = decodeString(9736, -6811);
    callSites[4077] = decodeString(9737, -22063);
    callSites[4078] = decodeString(9738, -31320);
    callSites[4079] = decodeString(9739, 12793);
    callSites[4080] = decodeString(9748, -22455);
    callSites[4081] = decodeString(9749, 16353);
    callSites[4082] = decodeString(9750, -20766);
    callSites[4083] = decodeString(9751, -7347);
    callSites[4084] = decodeString(9744, -19002);
    callSites[4085] = decodeString(9745, -16895);
    callSites[4086] = decodeString(9746, 19490);
    callSites[4087] = decodeString(9747, 5822);
    callSites[4088] = decodeString(9756, 11417);
    callSites[4089] = decodeString(9757, 28683);
    callSites[4090] = decodeString(9758, -5620);
    callSites[4091] = decodeString(9759, 2299);
    callSites[4092] = decodeString(9752, 10255);
    callSites[4093] = decodeString(9753, -29249);
    callSites[4094] = decodeString(9754, -18352);
    callSites[4095] = decodeString(9755, 7435);
    // This slot is 4096 = 8 * 512, where the first argument makes its largest jump in this method.
    callSites[4096] = decodeString(14820, -18623);
    callSites[4097] = decodeString(14821, -25801);
    callSites[4098] = decodeString(14822, -19842);
    callSites[4099] = decodeString(14823, -12436);
    callSites[4100] = decodeString(14816, -22554);
    callSites[4101] = decodeString(14817, -8957);
    callSites[4102] = decodeString(14818, 7540);
    callSites[4103] = decodeString(14819, -26324);
    callSites[4104] = decodeString(14828, -2892);
    callSites[4105] = decodeString(14829, 9691);
    callSites[4106] = decodeString(14830, 20396);
    callSites[4107] = decodeString(14831, 28462);
    callSites[4108] = decodeString(14824, 31734);
    callSites[4109] = decodeString(14825, 19507);
    callSites[4110] = decodeString(14826, 11720);
    callSites[4111] = decodeString(14827, 8351);
    callSites[4112] = decodeString(14836, 18657);
    callSites[4113] = decodeString(14837, -28059);
    callSites[4114] = decodeString(14838, -16526);
    callSites[4115] = decodeString(14839, 4933);
    callSites[4116] = decodeString(14832, -8743);
    callSites[4117] = decodeString(14833, -28107);
    callSites[4118] = decodeString(14834, 32489);
    callSites[4119] = decodeString(14835, -5216);
    callSites[4120] = decodeString(14844, 7145);
    callSites[4121] = decodeString(14845, 10757);
    callSites[4122] = decodeString(14846, -23023);
    callSites[4123] = decodeString(14847, 5649);
    callSites[4124] = decodeString(14840, -5375);
    callSites[4125] = decodeString(14841, -23181);
    callSites[4126] = decodeString(14842, 28633);
    callSites[4127] = decodeString(14843, -17408);
    callSites[4128] = decodeString(14788, -17361);
    callSites[4129] = decodeString(14789, 16518);
    callSites[4130] = decodeString(14790, 28433);
    callSites[4131] = decodeString(14791, 11259);
    callSites[4132] = decodeString(14784, -20102);
    callSites[4133] = decodeString(14785, 26957);
    callSites[4134] = decodeString(14786, 12408);
    callSites[4135] = decodeString(14787, 16744);
    callSites[4136] = decodeString(14796, -11276);
    callSites[4137] = decodeString(14797, 6258);
    callSites[4138] = decodeString(14798, 22299);
    callSites[4139] = decodeString(14799, 2788);
    callSites[4140] = decodeString(14792, -22618);
    callSites[4141] = decodeString(14793, 13878);
    callSites[4142] = decodeString(14794, 11405);
    callSites[4143] = decodeString(14795, 13395);
    callSites[4144] = decodeString(14804, 18360);
    callSites[4145] = decodeString(14805, 1661);
    callSites[4146] = decodeString(14806, 16691);
    callSites[4147] = decodeString(14807, -22500);
    callSites[4148] = decodeString(14800, -16199);
    callSites[4149] = decodeString(14801, -4623);
    callSites[4150] = decodeString(14802, -13752);
    callSites[4151] = decodeString(14803, 2996);
    callSites[4152] = decodeString(14812, 17183);
    callSites[4153] = decodeString(14813, -6734);
    callSites[4154] = decodeString(14814, 18876);
    callSites[4155] = decodeString(14815, 27833);
    callSites[4156] = decodeString(14808, -25531);
    callSites[4157] = decodeString(14809, 5165);
    callSites[4158] = decodeString(14810, -8550);
    callSites[4159] = decodeString(14811, 23403);
    callSites[4160] = decodeString(14756, 5958);
    callSites[4161] = decodeString(14757, 11998);
    callSites[4162] = decodeString(14758, 28138);
    callSites[4163] = decodeString(14759, 9945);
    callSites[4164] = decodeString(14752, -20902);
    callSites[4165] = decodeString(14753, -28398);
    callSites[4166] = decodeString(14754, 27375);
    callSites[4167] = decodeString(14755, 28455);
    callSites[4168] = decodeString(14764, -2591);
    callSites[4169] = decodeString(14765, 20316);
    callSites[4170] = decodeString(14766, -17962);
    callSites[4171] = decodeString(14767, 20415);
    callSites[4172] = decodeString(14760, -381);
    callSites[4173] = decodeString(14761, 17582);
    callSites[4174] = decodeString(14762, -9370);
    callSites[4175] = decodeString(14763, -8287);
    callSites[4176] = decodeString(14772, -9850);
    callSites[4177] = decodeString(14773, -4086);
    callSites[4178] = decodeString(14774, 30393);
    callSites[4179] = decodeString(14775, 21046);
    callSites[4180] = decodeString(14768, 23890);
    callSites[4181] = decodeString(14769, 11996);
    callSites[4182] = decodeString(14770, -2129);
    callSites[4183] = decodeString(14771, 10283);
    callSites[4184] = decodeString(14780, -588);
    callSites[4185] = decodeString(14781, -23436);
    callSites[4186] = decodeString(14782, 17691);
    callSites[4187] = decodeString(14783, 7703);
    callSites[4188] = decodeString(14776, -28547);
    callSites[4189] = decodeString(14777, -5326);
    callSites[4190] = decodeString(14778, 21616);
    callSites[4191] = decodeString(14779, 127);
    callSites[4192] = decodeString(14724, 2081);
    callSites[4193] = decodeString(14725, -14038);
    callSites[4194] = decodeString(14726, -17242);
    callSites[4195] = decodeString(14727, 6248);
    callSites[4196] = decodeString(14720, 20053);
    callSites[4197] = decodeString(14721, 4465);
    callSites[4198] = decodeString(14722, 158);
    callSites[4199] = decodeString(14723, -18666);
    callSites[4200] = decodeString(14732, -32552);
    callSites[4201] = decodeString(14733, 2561);
    callSites[4202] = decodeString(14734, 17165);
    callSites[4203] = decodeString(14735, 11201);
    callSites[4204] = decodeString(14728, -21826);
    callSites[4205] = decodeString(14729, 32552);
    callSites[4206] = decodeString(14730, -20909);
    callSites[4207] = decodeString(14731, 14541);
    callSites[4208] = decodeString(14740, -23117);
    callSites[4209] = decodeString(14741, 22921);
    callSites[4210] = decodeString(14742, 23675);
    callSites[4211] = decodeString(14743, -16909);
    callSites[4212] = decodeString(14736, 19650);
    callSites[4213] = decodeString(14737, -5670);
    callSites[4214] = decodeString(14738, -13504);
    callSites[4215] = decodeString(14739, 4920);
    callSites[4216] = decodeString(14748, -32001);
    callSites[4217] = decodeString(14749, 16339);
    callSites[4218] = decodeString(14750, 10219);
    callSites[4219] = decodeString(14751, 14711);
    callSites[4220] = decodeString(14744, 22385);
    callSites[4221] = decodeString(14745, -8262);
    callSites[4222] = decodeString(14746, -5319);
    callSites[4223] = decodeString(14747, -13817);
    callSites[4224] = decodeString(14692, 20176);
    callSites[4225] = decodeString(14693, -31013);
    callSites[4226] = decodeString(14694, -30920);
    callSites[4227] = decodeString(14695, 5119);
    callSites[4228] = decodeString(14688, 11708);
    callSites[4229] = decodeString(14689, 21143);
    callSites[4230] = decodeString(14690, 19077);
    callSites[4231] = decodeString(14691, 5676);
    callSites[4232] = decodeString(14700, 474);
    callSites[4233] = decodeString(14701, 17660);
    callSites[4234] = decodeString(14702, 27100);
    callSites[4235] = decodeString(14703, -17615);
    callSites[4236] = decodeString(14696, -23342);
    callSites[4237] = decodeString(14697, 8362);
    callSites[4238] = decodeString(14698, 21208);
    callSites[4239] = decodeString(14699, 6653);
    callSites[4240] = decodeString(14708, -8683);
    callSites[4241] = decodeString(14709, -24280);
    callSites[4242] = decodeString(14710, -4212);
    callSites[4243] = decodeString(14711, -29870);
    callSites[4244] = decodeString(14704, -20103);
    callSites[4245] = decodeString(14705, 22402);
    callSites[4246] = decodeString(14706, -8785);
    callSites[4247] = decodeString(14707, -25800);
    callSites[4248] = decodeString(14716, -7173);
    callSites[4249] = decodeString(14717, 7903);
    callSites[4250] = decodeString(14718, -9085);
    callSites[4251] = decodeString(14719, 28661);
    callSites[4252] = decodeString(14712, -4943);
    callSites[4253] = decodeString(14713, -6712);
    callSites[4254] = decodeString(14714, -17047);
    callSites[4255] = decodeString(14715, 5907);
    callSites[4256] = decodeString(14660, 21014);
    callSites[4257] = decodeString(14661, -27765);
    callSites[4258] = decodeString(14662, -19066);
    callSites[4259] = decodeString(14663, 3639);
    callSites[4260] = decodeString(14656, -10990);
    callSites[4261] = decodeString(14657, -16225);
    callSites[4262] = decodeString(14658, 9684);
    callSites[4263] = decodeString(14659, 11970);
    callSites[4264] = decodeString(14668, 6040);
    callSites[4265] = decodeString(14669, 14036);
    callSites[4266] = decodeString(14670, 32178);
    callSites[4267] = decodeString(14671, 18163);
    callSites[4268] = decodeString(14664, 9735);
    callSites[4269] = decodeString(14665, -9519);
    callSites[4270] = decodeString(14666, 4393);
    callSites[4271] = decodeString(14667, 13413);
    callSites[4272] = decodeString(14676, -3018);
    callSites[4273] = decodeString(14677, 12232);
    callSites[4274] = decodeString(14678, 20011);
    callSites[4275] = decodeString(14679, 5996);
    callSites[4276] = decodeString(14672, -18437);
    callSites[4277] = decodeString(14673, -14969);
    callSites[4278] = decodeString(14674, 27687);
    callSites[4279] = decodeString(14675, -3731);
    callSites[4280] = decodeString(14684, 5678);
    callSites[4281] = decodeString(14685, 17616);
    callSites[4282] = decodeString(14686, 8187);
    callSites[4283] = decodeString(14687, -3529);
    callSites[4284] = decodeString(14680, 4990);
    callSites[4285] = decodeString(14681, -6606);
    callSites[4286] = decodeString(14682, -6581);
    callSites[4287] = decodeString(14683, 793);
    callSites[4288] = decodeString(14628, -10430);
    callSites[4289] = decodeString(14629, 21582);
    callSites[4290] = decodeString(14630, -1955);
    callSites[4291] = decodeString(14631, 7280);
    callSites[4292] = decodeString(14624, -32102);
    callSites[4293] = decodeString(14625, -17398);
    callSites[4294] = decodeString(14626, -5517);
    callSites[4295] = decodeString(14627, 12880);
    callSites[4296] = decodeString(14636, -16099);
    callSites[4297] = decodeString(14637, 6609);
    callSites[4298] = decodeString(14638, -26004);
    callSites[4299] = decodeString(14639, 17172);
    callSites[4300] = decodeString(14632, 7376);
    callSites[4301] = decodeString(14633, 10965);
    callSites[4302] = decodeString(14634, 7235);
    callSites[4303] = decodeString(14635, -30509);
    callSites[4304] = decodeString(14644, -26618);
    callSites[4305] = decodeString(14645, -13621);
    callSites[4306] = decodeString(14646, -1426);
    callSites[4307] = decodeString(14647, 6357);
    callSites[4308] = decodeString(14640, 1682);
    callSites[4309] = decodeString(14641, 11097);
    callSites[4310] = decodeString(14642, 13616);
    callSites[4311] = decodeString(14643, -18330);
    callSites[4312] = decodeString(14652, 27141);
    callSites[4313] = decodeString(14653, -11711);
    callSites[4314] = decodeString(14654, -22278);
    callSites[4315] = decodeString(14655, -18237);
    callSites[4316] = decodeString(14648, -23157);
    callSites[4317] = decodeString(14649, 5164);
    callSites[4318] = decodeString(14650, 10238);
    callSites[4319] = decodeString(14651, -25935);
    callSites[4320] = decodeString(14596, 14715);
    callSites[4321] = decodeString(14597, -15107);
    callSites[4322] = decodeString(14598, -8074);
    callSites[4323] = decodeString(14599, 13238);
    callSites[4324] = decodeString(14592, -4910);
    callSites[4325] = decodeString(14593, 18923);
    callSites[4326] = decodeString(14594, 30091);
    callSites[4327] = decodeString(14595, -14045);
    callSites[4328] = decodeString(14604, -10586);
    callSites[4329] = decodeString(14605, -11035);
    callSites[4330] = decodeString(14606, -24973);
    callSites[4331] = decodeString(14607, 13845);
    callSites[4332] = decodeString(14600, 28445);
    callSites[4333] = decodeString(14601, -22613);
    callSites[4334] = decodeString(14602, -22569);
    callSites[4335] = decodeString(14603, -25084);
    callSites[4336] = decodeString(14612, -21685);
    callSites[4337] = decodeString(14613, 25667);
    callSites[4338] = decodeString(14614, -17259);
    callSites[4339] = decodeString(14615, -21937);
    callSites[4340] = decodeString(14608, -9320);
    callSites[4341] = decodeString(14609, 21588);
    callSites[4342] = decodeString(14610, -19974);
    callSites[4343] = decodeString(14611, -27423);
    callSites[4344] = decodeString(14620, 8771);
    callSites[4345] = decodeString(14621, -30647);
    callSites[4346] = decodeString(14622, 9574);
    callSites[4347] = decodeString(14623, 23228);
    callSites[4348] = decodeString(14616, -2082);
    callSites[4349] = decodeString(14617, 12768);
    callSites[4350] = decodeString(14618, -19068);
    callSites[4351] = decodeString(14619, 2142);
    callSites[4352] = decodeString(14564, -133);
    callSites[4353] = decodeString(14565, 18411);
    callSites[4354] = decodeString(14566, -3718);
    callSites[4355] = decodeString(14567, -18543);
    callSites[4356] = decodeString(14560, -4897);
    callSites[4357] = decodeString(14561, -15565);
    callSites[4358] = decodeString(14562, -18002);
    callSites[4359] = decodeString(14563, 27283);
    callSites[4360] = decodeString(14572, -29058);
    callSites[4361] = decodeString(14573, -20628);
    callSites[4362] = decodeString(14574, -14703);
    callSites[4363] = decodeString(14575, 949);
    callSites[4364] = decodeString(14568, 5735);
    callSites[4365] = decodeString(14569, 27692);
    callSites[4366] = decodeString(14570, -6127);
    callSites[4367] = decodeString(14571, -27723);
    callSites[4368] = decodeString(14580, -15391);
    callSites[4369] = decodeString(14581, -21286);
    callSites[4370] = decodeString(14582, -21120);
    callSites[4371] = decodeString(14583, 11876);
    callSites[4372] = decodeString(14576, -16515);
    callSites[4373] = decodeString(14577, -12110);
    callSites[4374] = decodeString(14578, -28190);
    callSites[4375] = decodeString(14579, 7441);
    callSites[4376] = decodeString(14588, 8593);
    callSites[4377] = decodeString(14589, -21744);
    callSites[4378] = decodeString(14590, 11002);
    callSites[4379] = decodeString(14591, 12030);
    callSites[4380] = decodeString(14584, -28663);
    callSites[4381] = decodeString(14585, -8972);
    callSites[4382] = decodeString(14586, -20338);
    callSites[4383] = decodeString(14587, -18878);
    callSites[4384] = decodeString(14532, 25394);
    callSites[4385] = decodeString(14533, 9553);
    callSites[4386] = decodeString(14534, -3278);
    callSites[4387] = decodeString(14535, -15751);
    callSites[4388] = decodeString(14528, 18195);
    callSites[4389] = decodeString(14529, -12530);
    callSites[4390] = decodeString(14530, 29718);
    callSites[4391] = decodeString(14531, -17099);
    callSites[4392] = decodeString(14540, 16164);
    callSites[4393] = decodeString(14541, 13636);
    callSites[4394] = decodeString(14542, 17577);
    callSites[4395] = decodeString(14543, -26355);
    callSites[4396] = decodeString(14536, -12447);
    callSites[4397] = decodeString(14537, -6997);
    callSites[4398] = decodeString(14538, -10197);
    callSites[4399] = decodeString(14539, 2235);
    callSites[4400] = decodeString(14548, -22082);
    callSites[4401] = decodeString(14549, 32701);
    callSites[4402] = decodeString(14550, 15651);
    callSites[4403] = decodeString(14551, -1333);
    callSites[4404] = decodeString(14544, 21185);
    callSites[4405] = decodeString(14545, 5308);
    callSites[4406] = decodeString(14546, -31674);
    callSites[4407] = decodeString(14547, 31633);
    callSites[4408] = decodeString(14556, 22975);
    callSites[4409] = decodeString(14557, 30684);
    callSites[4410] = decodeString(14558, -32691);
    callSites[4411] = decodeString(14559, 20245);
    callSites[4412] = decodeString(14552, 20684);
    callSites[4413] = decodeString(14553, 13695);
    callSites[4414] = decodeString(14554, -8056);
    callSites[4415] = decodeString(14555, 26831);
    callSites[4416] = decodeString(14500, 3481);
    callSites[4417] = decodeString(14501, -19901);
    callSites[4418] = decodeString(14502, 5034);
    callSites[4419] = decodeString(14503, 21823);
    callSites[4420] = decodeString(14496, 31343);
    callSites[4421] = decodeString(14497, -27725);
    callSites[4422] = decodeString(14498, 776);
    callSites[4423] = decodeString(14499, -28504);
    callSites[4424] = decodeString(14508, 1609);
    callSites[4425] = decodeString(14509, -17554);
    callSites[4426] = decodeString(14510, -11644);
    callSites[4427] = decodeString(14511, 1567);
    callSites[4428] = decodeString(14504, 17178);
    callSites[4429] = decodeString(14505, -2850);
    callSites[4430] = decodeString(14506, 20822);
    callSites[4431] = decodeString(14507, 1004);
    callSites[4432] = decodeString(14516, 1354);
    callSites[4433] = decodeString(14517, -28517);
    callSites[4434] = decodeString(14518, 27690);
    callSites[4435] = decodeString(14519, -14709);
    callSites[4436] = decodeString(14512, -17237);
    callSites[4437] = decodeString(14513, 24222);
    callSites[4438] = decodeString(14514, -20978);
    callSites[4439] = decodeString(14515, -2481);
    callSites[4440] = decodeString(14524, 7686);
    callSites[4441] = decodeString(14525, 8900);
    callSites[4442] = decodeString(14526, -27427);
    callSites[4443] = decodeString(14527, 16599);
    callSites[4444] = decodeString(14520, -29777);
    callSites[4445] = decodeString(14521, 17066);
    callSites[4446] = decodeString(14522, -9724);
    callSites[4447] = decodeString(14523, -13848);
    callSites[4448] = decodeString(14468, 5337);
    callSites[4449] = decodeString(14469, -1450);
    callSites[4450] = decodeString(14470, 11351);
    callSites[4451] = decodeString(14471, 20796);
    callSites[4452] = decodeString(14464, -27324);
    callSites[4453] = decodeString(14465, -17174);
    callSites[4454] = decodeString(14466, 16700);
    callSites[4455] = decodeString(14467, 914);
    callSites[4456] = decodeString(14476, -15824);
    callSites[4457] = decodeString(14477, 22329);
    callSites[4458] = decodeString(14478, -31812);
    callSites[4459] = decodeString(14479, -12125);
    callSites[4460] = decodeString(14472, -8484);
    callSites[4461] = decodeString(14473, 16370);
    callSites[4462] = decodeString(14474, -2969);
    callSites[4463] = decodeString(14475, -2501);
    callSites[4464] = decodeString(14484, -31722);
    callSites[4465] = decodeString(14485, 13011);
    callSites[4466] = decodeString(14486, 31512);
    callSites[4467] = decodeString(14487, -24415);
    callSites[4468] = decodeString(14480, 11256);
    callSites[4469] = decodeString(14481, -18042);
    callSites[4470] = decodeString(14482, -6677);
    callSites[4471] = decodeString(14483, -20851);
    callSites[4472] = decodeString(14492, 2741);
    callSites[4473] = decodeString(14493, 8073);
    callSites[4474] = decodeString(14494, -28441);
    callSites[4475] = decodeString(14495, -18912);
    callSites[4476] = decodeString(14488, 4738);
    callSites[4477] = decodeString(14489, -3589);
    callSites[4478] = decodeString(14490, 24168);
    callSites[4479] = decodeString(14491, -5130);
    callSites[4480] = decodeString(14436, -32289);
    callSites[4481] = decodeString(14437, 23324);
    callSites[4482] = decodeString(14438, 30903);
    callSites[4483] = decodeString(14439, 13379);
    callSites[4484] = decodeString(14432, 19454);
    callSites[4485] = decodeString(14433, -7438);
    callSites[4486] = decodeString(14434, -9277);
    callSites[4487] = decodeString(14435, 23377);
    callSites[4488] = decodeString(14444, -1564);
    callSites[4489] = decodeString(14445, 3198);
    callSites[4490] = decodeString(14446, -29495);
    callSites[4491] = decodeString(14447, -387);
    callSites[4492] = decodeString(14440, -14059);
    callSites[4493] = decodeString(14441, -31324);
    callSites[4494] = decodeString(14442, 1936);
    callSites[4495] = decodeString(14443, -2800);
    callSites[4496] = decodeString(14452, 18166);
    callSites[4497] = decodeString(14453, -26590);
    callSites[4498] = decodeString(14454, -22666);
    callSites[4499] = decodeString(14455, -7768);
    callSites[4500] = decodeString(14448, -12766);
    callSites[4501] = decodeString(14449, -26573);
    callSites[4502] = decodeString(14450, 28206);
    callSites[4503] = decodeString(14451, 32542);
    callSites[4504] = decodeString(14460, -4851);
    callSites[4505] = decodeString(14461, 19832);
    callSites[4506] = decodeString(14462, 29984);
    callSites[4507] = decodeString(14463, 15219);
    callSites[4508] = decodeString(14456, -22958);
    callSites[4509] = decodeString(14457, 8615);
    callSites[4510] = decodeString(14458, 20789);
    callSites[4511] = decodeString(14459, -8942);
    callSites[4512] = decodeString(14404, 28584);
    callSites[4513] = decodeString(14405, 28649);
    callSites[4514] = decodeString(14406, 12520);
    callSites[4515] = decodeString(14407, -22175);
    callSites[4516] = decodeString(14400, -5165);
    callSites[4517] = decodeString(14401, -30456);
    callSites[4518] = decodeString(14402, 26279);
    callSites[4519] = decodeString(14403, 25121);
    callSites[4520] = decodeString(14412, -2370);
    // This is the last slot this method fills. Slots below 2267 and above 4521 are left exactly as
    // they were before the call.
    callSites[4521] = decodeString(14413, -24398);
  }


  // Fills table entries 4522 to 6088.
  private static void initStrings() {
    // Each statement writes a different slot and nothing reads the table in between, so the order
    // of lines does not change which value ends up in which slot. The first argument is always the
    // slot index XOR 10724. For example, 4522 ^ 10724 = 14414 and 6088 ^ 10724 = 15916. Because
    // XOR with a fixed value is one-to-one, no two slots share a first argument. Every second
    // argument fits in a signed 16-bit range.
    callSites[4522] = decodeString(14414, -3901);
    callSites[4523] = decodeString(14415, -9214);
    // Here the first argument drops from 14415 to 14408 because the XOR flips bit 2. Slots 4520 to
    // 4523 map to 14412 to 14415, and 4524 to 4527 map to 14408 to 14411. The range starts at
    // 4522, halfway through the first group of four.
    callSites[4524] = decodeString(14408, -28153);
    callSites[4525] = decodeString(14409, 30168);
    callSites[4526] = decodeString(14410, 7108);
    callSites[4527] = decodeString(14411, -24521);
    callSites[4528] = decodeString(14420, 13536);
    callSites[4529] = decodeString(14421, 24979);
    callSites[4530] = decodeString(14422, -20561);
    callSites[4531] = decodeString(14423, -2976);
    callSites[4532] = decodeString(14416, 19209);
    callSites[4533] = decodeString(14417, -8687);
    callSites[4534] = decodeString(14418, 11777);
    callSites[4535] = decodeString(14419, 2250);
    callSites[4536] = decodeString(14428, -17662);
    callSites[4537] = decodeString(14429, 30604);
    callSites[4538] = decodeString(14430, 30407);
    callSites[4539] = decodeString(14431, 27679);
    callSites[4540] = decodeString(14424, -9781);
    callSites[4541] = decodeString(14425, -471);
    callSites[4542] = decodeString(14426, 2210);
    callSites[4543] = decodeString(14427, -22627);
    // At slot 4544 (0x11C0) the first argument falls to 14372, below the run before it. Bit 5 of
    // the slot is now clear where 10724 has that bit set, so the result has it set. Each aligned
    // group of 32 slots therefore maps to its own block of 32 first arguments.
    callSites[4544] = decodeString(14372, 3918);
    callSites[4545] = decodeString(14373, -25776);
    callSites[4546] = decodeString(14374, -29562);
    callSites[4547] = decodeString(14375, 2199);
    callSites[4548] = decodeString(14368, -29774);
    callSites[4549] = decodeString(14369, 10997);
    callSites[4550] = decodeString(14370, -18737);
    callSites[4551] = decodeString(14371, -11928);
    callSites[4552] = decodeString(14380, -22374);
    callSites[4553] = decodeString(14381, -32551);
    callSites[4554] = decodeString(14382, -32348);
    callSites[4555] = decodeString(14383, 13984);
    callSites[4556] = decodeString(14376, -25813);
    callSites[4557] = decodeString(14377, -17803);
    callSites[4558] = decodeString(14378, 9643);
    callSites[4559] = decodeString(14379, 17181);
    callSites[4560] = decodeString(14388, 13007);
    callSites[4561] = decodeString(14389, -2248);
    callSites[4562] = decodeString(14390, -13415);
    callSites[4563] = decodeString(14391, -7713);
    callSites[4564] = decodeString(14384, 17075);
    callSites[4565] = decodeString(14385, -30760);
    callSites[4566] = decodeString(14386, -24735);
    callSites[4567] = decodeString(14387, -26487);
    callSites[4568] = decodeString(14396, -12445);
    callSites[4569] = decodeString(14397, 23317);
    callSites[4570] = decodeString(14398, 597);
    callSites[4571] = decodeString(14399, 10355);
    callSites[4572] = decodeString(14392, 11975);
    callSites[4573] = decodeString(14393, 2967);
    callSites[4574] = decodeString(14394, -3444);
    callSites[4575] = decodeString(14395, 25568);
    // Slot 4576 gives 4576 ^ 10724 = 14340. Successive groups of 32 slots step the first argument
    // down by 32, because the high bits of the slot rise while bits 5 to 8 of 10724 are set.
    callSites[4576] = decodeString(14340, 20195);
    callSites[4577] = decodeString(14341, -32653);
    callSites[4578] = decodeString(14342, 21816);
    callSites[4579] = decodeString(14343, 3789);
    callSites[4580] = decodeString(14336, 8216);
    callSites[4581] = decodeString(14337, 28883);
    callSites[4582] = decodeString(14338, 25360);
    callSites[4583] = decodeString(14339, 18558);
    callSites[4584] = decodeString(14348, 10947);
    callSites[4585] = decodeString(14349, -28790);
    callSites[4586] = decodeString(14350, -1920);
    callSites[4587] = decodeString(14351, 1284);
    callSites[4588] = decodeString(14344, -15395);
    callSites[4589] = decodeString(14345, 19317);
    callSites[4590] = decodeString(14346, 740);
    callSites[4591] = decodeString(14347, 11323);
    callSites[4592] = decodeString(14356, -21535);
    callSites[4593] = decodeString(14357, 25714);
    callSites[4594] = decodeString(14358, 4388);
    callSites[4595] = decodeString(14359, 24934);
    callSites[4596] = decodeString(14352, 22685);
    callSites[4597] = decodeString(14353, 15666);
    callSites[4598] = decodeString(14354, 19378);
    callSites[4599] = decodeString(14355, -4969);
    callSites[4600] = decodeString(14364, 16906);
    callSites[4601] = decodeString(14365, 27938);
    callSites[4602] = decodeString(14366, -24467);
    callSites[4603] = decodeString(14367, -26197);
    callSites[4604] = decodeString(14360, -16002);
    callSites[4605] = decodeString(14361, -8036);
    callSites[4606] = decodeString(14362, -10312);
    callSites[4607] = decodeString(14363, -25910);
    // At slot 4608 (0x1200) bit 9 of the slot flips, so the first argument jumps up to 15332
    // (0x3BE4). The stepping-down pattern then restarts from that higher base.
    callSites[4608] = decodeString(15332, -4886);
    callSites[4609] = decodeString(15333, -25064);
    callSites[4610] = decodeString(15334, 17973);
    callSites[4611] = decodeString(15335, -27631);
    callSites[4612] = decodeString(15328, -22399);
    callSites[4613] = decodeString(15329, 3343);
    callSites[4614] = decodeString(15330, 9723);
    callSites[4615] = decodeString(15331, 1222);
    callSites[4616] = decodeString(15340, -13663);
    callSites[4617] = decodeString(15341, 29882);
    callSites[4618] = decodeString(15342, -3670);
    callSites[4619] = decodeString(15343, -24064);
    callSites[4620] = decodeString(15336, 8197);
    callSites[4621] = decodeString(15337, 15803);
    callSites[4622] = decodeString(15338, -31308);
    callSites[4623] = decodeString(15339, 31478);
    callSites[4624] = decodeString(15348, -15297);
    callSites[4625] = decodeString(15349, -25596);
    callSites[4626] = decodeString(15350, -31474);
    callSites[4627] = decodeString(15351, -4171);
    callSites[4628] = decodeString(15344, -7067);
    callSites[4629] = decodeString(15345, 19851);
    callSites[4630] = decodeString(15346, 23667);
    callSites[4631] = decodeString(15347, 22160);
    callSites[4632] = decodeString(15356, 32227);
    callSites[4633] = decodeString(15357, 32042);
    callSites[4634] = decodeString(15358, 15531);
    callSites[4635] = decodeString(15359, 14082);
    callSites[4636] = decodeString(15352, -30752);
    callSites[4637] = decodeString(15353, -6726);
    callSites[4638] = decodeString(15354, 14250);
    callSites[4639] = decodeString(15355, -3044);
    callSites[4640] = decodeString(15300, -18077);
    callSites[4641] = decodeString(15301, -820);
    callSites[4642] = decodeString(15302, -31579);
    callSites[4643] = decodeString(15303, 2723);
    callSites[4644] = decodeString(15296, -3420);
    callSites[4645] = decodeString(15297, 28279);
    callSites[4646] = decodeString(15298, -22664);
    callSites[4647] = decodeString(15299, -15920);
    callSites[4648] = decodeString(15308, 23505);
    callSites[4649] = decodeString(15309, -23224);
    callSites[4650] = decodeString(15310, -30168);
    callSites[4651] = decodeString(15311, -5949);
    callSites[4652] = decodeString(15304, -26270);
    callSites[4653] = decodeString(15305, 15180);
    callSites[4654] = decodeString(15306, -18937);
    callSites[4655] = decodeString(15307, -10998);
    callSites[4656] = decodeString(15316, -13051);
    callSites[4657] = decodeString(15317, -11271);
    callSites[4658] = decodeString(15318, -20487);
    callSites[4659] = decodeString(15319, 31969);
    callSites[4660] = decodeString(15312, 29675);
    callSites[4661] = decodeString(15313, -8132);
    callSites[4662] = decodeString(15314, -1008);
    callSites[4663] = decodeString(15315, -26697);
    callSites[4664] = decodeString(15324, -28554);
    callSites[4665] = decodeString(15325, 19257);
    callSites[4666] = decodeString(15326, 17389);
    callSites[4667] = decodeString(15327, -15251);
    callSites[4668] = decodeString(15320, 29153);
    callSites[4669] = decodeString(15321, -11911);
    callSites[4670] = decodeString(15322, -7055);
    callSites[4671] = decodeString(15323, -16095);
    callSites[4672] = decodeString(15268, -9423);
    callSites[4673] = decodeString(15269, -24644);
    callSites[4674] = decodeString(15270, 10226);
    callSites[4675] = decodeString(15271, 16324);
    callSites[4676] = decodeString(15264, -5370);
    callSites[4677] = decodeString(15265, -7883);
    callSites[4678] = decodeString(15266, 12170);
    callSites[4679] = decodeString(15267, 11404);
    callSites[4680] = decodeString(15276, 21421);
    callSites[4681] = decodeString(15277, 16332);
    callSites[4682] = decodeString(15278, 16747);
    callSites[4683] = decodeString(15279, 28330);
    callSites[4684] = decodeString(15272, 17372);
    callSites[4685] = decodeString(15273, 10242);
    callSites[4686] = decodeString(15274, -22065);
    callSites[4687] = decodeString(15275, 17886);
    callSites[4688] = decodeString(15284, 872);
    callSites[4689] = decodeString(15285, -26893);
    callSites[4690] = decodeString(15286, 29394);
    callSites[4691] = decodeString(15287, -19766);
    callSites[4692] = decodeString(15280, -10274);
    callSites[4693] = decodeString(15281, 23985);
    callSites[4694] = decodeString(15282, 6939);
    callSites[4695] = decodeString(15283, 10046);
    callSites[4696] = decodeString(15292, 29162);
    callSites[4697] = decodeString(15293, 17821);
    callSites[4698] = decodeString(15294, -32548);
    callSites[4699] = decodeString(15295, -15841);
    callSites[4700] = decodeString(15288, -26651);
    callSites[4701] = decodeString(15289, -24959);
    callSites[4702] = decodeString(15290, 6626);
    callSites[4703] = decodeString(15291, 32014);
    callSites[4704] = decodeString(15236, -13311);
    callSites[4705] = decodeString(15237, 24315);
    callSites[4706] = decodeString(15238, 5484);
    callSites[4707] = decodeString(15239, 26558);
    callSites[4708] = decodeString(15232, 26677);
    callSites[4709] = decodeString(15233, 17461);
    callSites[4710] = decodeString(15234, -8435);
    callSites[4711] = decodeString(15235, 1336);
    callSites[4712] = decodeString(15244, 1205);
    callSites[4713] = decodeString(15245, 9234);
    callSites[4714] = decodeString(15246, 26583);
    callSites[4715] = decodeString(15247, 2285);
    callSites[4716] = decodeString(15240, 15966);
    callSites[4717] = decodeString(15241, 21607);
    callSites[4718] = decodeString(15242, 12253);
    callSites[4719] = decodeString(15243, 7254);
    callSites[4720] = decodeString(15252, 26971);
    callSites[4721] = decodeString(15253, 14630);
    callSites[4722] = decodeString(15254, -23124);
    callSites[4723] = decodeString(15255, 109);
    callSites[4724] = decodeString(15248, 31928);
    callSites[4725] = decodeString(15249, -16805);
    callSites[4726] = decodeString(15250, -22568);
    callSites[4727] = decodeString(15251, 653);
    callSites[4728] = decodeString(15260, -16508);
    callSites[4729] = decodeString(15261, -15706);
    callSites[4730] = decodeString(15262, 4817);
    callSites[4731] = decodeString(15263, 14810);
    callSites[4732] = decodeString(15256, -6896);
    callSites[4733] = decodeString(15257, -11416);
    callSites[4734] = decodeString(15258, -25495);
    callSites[4735] = decodeString(15259, -19184);
    callSites[4736] = decodeString(15204, 26651);
    callSites[4737] = decodeString(15205, 23960);
    callSites[4738] = decodeString(15206, 9325);
    callSites[4739] = decodeString(15207, 24636);
    callSites[4740] = decodeString(15200, -6759);
    callSites[4741] = decodeString(15201, -31068);
    callSites[4742] = decodeString(15202, 25206);
    callSites[4743] = decodeString(15203, 3384);
    callSites[4744] = decodeString(15212, -22130);
    callSites[4745] = decodeString(15213, 9305);
    callSites[4746] = decodeString(15214, 29528);
    callSites[4747] = decodeString(15215, 14313);
    callSites[4748] = decodeString(15208, 1320);
    callSites[4749] = decodeString(15209, 2070);
    callSites[4750] = decodeString(15210, -23245);
    callSites[4751] = decodeString(15211, -15398);
    callSites[4752] = decodeString(15220, 13536);
    callSites[4753] = decodeString(15221, 3396);
    callSites[4754] = decodeString(15222, -13186);
    callSites[4755] = decodeString(15223, -24590);
    callSites[4756] = decodeString(15216, 26348);
    callSites[4757] = decodeString(15217, -2375);
    callSites[4758] = decodeString(15218, -12905);
    callSites[4759] = decodeString(15219, 9429);
    callSites[4760] = decodeString(15228, 25047);
    callSites[4761] = decodeString(15229, 15424);
    callSites[4762] = decodeString(15230, 5071);
    callSites[4763] = decodeString(15231, 25548);
    callSites[4764] = decodeString(15224, 27651);
    callSites[4765] = decodeString(15225, -1562);
    callSites[4766] = decodeString(15226, -5723);
    callSites[4767] = decodeString(15227, 19160);
    callSites[4768] = decodeString(15172, -11053);
    callSites[4769] = decodeString(15173, -17889);
    callSites[4770] = decodeString(15174, -30120);
    callSites[4771] = decodeString(15175, -19506);
    callSites[4772] = decodeString(15168, 21473);
    callSites[4773] = decodeString(15169, -14559);
    callSites[4774] = decodeString(15170, -32491);
    callSites[4775] = decodeString(15171, -3701);
    callSites[4776] = decodeString(15180, 31981);
    callSites[4777] = decodeString(15181, -26082);
    callSites[4778] = decodeString(15182, -19990);
    callSites[4779] = decodeString(15183, -30137);
    callSites[4780] = decodeString(15176, -4810);
    callSites[4781] = decodeString(15177, 12985);
    callSites[4782] = decodeString(15178, -5399);
    callSites[4783] = decodeString(15179, -4004);
    callSites[4784] = decodeString(15188, -9191);
    callSites[4785] = decodeString(15189, -31491);
    callSites[4786] = decodeString(15190, 2873);
    callSites[4787] = decodeString(15191, 7454);
    callSites[4788] = decodeString(15184, 2786);
    callSites[4789] = decodeString(15185, -14149);
    callSites[4790] = decodeString(15186, 27989);
    callSites[4791] = decodeString(15187, 31516);
    callSites[4792] = decodeString(15196, 21198);
    callSites[4793] = decodeString(15197, 15242);
    callSites[4794] = decodeString(15198, -1230);
    callSites[4795] = decodeString(15199, 16227);
    callSites[4796] = decodeString(15192, 16135);
    callSites[4797] = decodeString(15193, 28270);
    callSites[4798] = decodeString(15194, -15774);
    callSites[4799] = decodeString(15195, -31730);
    callSites[4800] = decodeString(15140, -22999);
    callSites[4801] = decodeString(15141, -12851);
    callSites[4802] = decodeString(15142, -13021);
    callSites[4803] = decodeString(15143, 8677);
    callSites[4804] = decodeString(15136, -29936);
    callSites[4805] = decodeString(15137, 5240);
    callSites[4806] = decodeString(15138, 11475);
    callSites[4807] = decodeString(15139, 546);
    callSites[4808] = decodeString(15148, 2971);
    callSites[4809] = decodeString(15149, -23180);
    callSites[4810] = decodeString(15150, -19246);
    callSites[4811] = decodeString(15151, -16686);
    callSites[4812] = decodeString(15144, -11312);
    callSites[4813] = decodeString(15145, -28811);
    callSites[4814] = decodeString(15146, -65);
    callSites[4815] = decodeString(15147, -18616);
    callSites[4816] = decodeString(15156, 8275);
    callSites[4817] = decodeString(15157, -18188);
    callSites[4818] = decodeString(15158, -25788);
    callSites[4819] = decodeString(15159, 14648);
    callSites[4820] = decodeString(15152, 22553);
    callSites[4821] = decodeString(15153, 22492);
    callSites[4822] = decodeString(15154, -26270);
    callSites[4823] = decodeString(15155, -21478);
    callSites[4824] = decodeString(15164, -5573);
    callSites[4825] = decodeString(15165, -5621);
    callSites[4826] = decodeString(15166, 19898);
    callSites[4827] = decodeString(15167, -3106);
    callSites[4828] = decodeString(15160, -4611);
    callSites[4829] = decodeString(15161, 16349);
    callSites[4830] = decodeString(15162, -13134);
    callSites[4831] = decodeString(15163, 8637);
    callSites[4832] = decodeString(15108, 14497);
    callSites[4833] = decodeString(15109, 19615);
    callSites[4834] = decodeString(15110, -22337);
    callSites[4835] = decodeString(15111, 12252);
    callSites[4836] = decodeString(15104, -18282);
    callSites[4837] = decodeString(15105, 27057);
    callSites[4838] = decodeString(15106, 21172);
    callSites[4839] = decodeString(15107, 16006);
    callSites[4840] = decodeString(15116, -16697);
    callSites[4841] = decodeString(15117, -21061);
    callSites[4842] = decodeString(15118, -5611);
    callSites[4843] = decodeString(15119, 12188);
    callSites[4844] = decodeString(15112, -9177);
    callSites[4845] = decodeString(15113, -18106);
    callSites[4846] = decodeString(15114, 3085);
    callSites[4847] = decodeString(15115, -7747);
    callSites[4848] = decodeString(15124, -11829);
    callSites[4849] = decodeString(15125, 19720);
    callSites[4850] = decodeString(15126, -7766);
    callSites[4851] = decodeString(15127, 15951);
    callSites[4852] = decodeString(15120, -18350);
    callSites[4853] = decodeString(15121, 11434);
    callSites[4854] = decodeString(15122, 24684);
    callSites[4855] = decodeString(15123, 12137);
    callSites[4856] = decodeString(15132, 12650);
    callSites[4857] = decodeString(15133, -32036);
    callSites[4858] = decodeString(15134, -27700);
    callSites[4859] = decodeString(15135, -31933);
    callSites[4860] = decodeString(15128, 28832);
    callSites[4861] = decodeString(15129, -26204);
    callSites[4862] = decodeString(15130, -29616);
    callSites[4863] = decodeString(15131, -25109);
    callSites[4864] = decodeString(15076, 13144);
    callSites[4865] = decodeString(15077, 8460);
    callSites[4866] = decodeString(15078, -20652);
    callSites[4867] = decodeString(15079, 9066);
    callSites[4868] = decodeString(15072, -13483);
    callSites[4869] = decodeString(15073, 16300);
    callSites[4870] = decodeString(15074, -2391);
    callSites[4871] = decodeString(15075, -5376);
    callSites[4872] = decodeString(15084, -17241);
    callSites[4873] = decodeString(15085, 6776);
    callSites[4874] = decodeString(15086, -8588);
    callSites[4875] = decodeString(15087, -9792);
    callSites[4876] = decodeString(15080, -29107);
    callSites[4877] = decodeString(15081, 22128);
    callSites[4878] = decodeString(15082, -2991);
    callSites[4879] = decodeString(15083, -10693);
    callSites[4880] = decodeString(15092, 29012);
    callSites[4881] = decodeString(15093, -28707);
    callSites[4882] = decodeString(15094, 20486);
    callSites[4883] = decodeString(15095, -13821);
    callSites[4884] = decodeString(15088, -20918);
    callSites[4885] = decodeString(15089, 23164);
    callSites[4886] = decodeString(15090, -19836);
    callSites[4887] = decodeString(15091, -426);
    callSites[4888] = decodeString(15100, 1673);
    callSites[4889] = decodeString(15101, 745);
    callSites[4890] = decodeString(15102, -7090);
    callSites[4891] = decodeString(15103, 32586);
    callSites[4892] = decodeString(15096, 18695);
    callSites[4893] = decodeString(15097, 12039);
    callSites[4894] = decodeString(15098, -31693);
    callSites[4895] = decodeString(15099, 6106);
    callSites[4896] = decodeString(15044, -12111);
    callSites[4897] = decodeString(15045, -3210);
    callSites[4898] = decodeString(15046, 18894);
    callSites[4899] = decodeString(15047, -25152);
    callSites[4900] = decodeString(15040, -28319);
    callSites[4901] = decodeString(15041, -8589);
    callSites[4902] = decodeString(15042, -15930);
    callSites[4903] = decodeString(15043, 21503);
    callSites[4904] = decodeString(15052, 9591);
    callSites[4905] = decodeString(15053, -8424);
    callSites[4906] = decodeString(15054, 5675);
    callSites[4907] = decodeString(15055, 29488);
    callSites[4908] = decodeString(15048, 17811);
    callSites[4909] = decodeString(15049, -29881);
    callSites[4910] = decodeString(15050, -17023);
    callSites[4911] = decodeString(15051, -30342);
    callSites[4912] = decodeString(15060, 7221);
    callSites[4913] = decodeString(15061, -14438);
    callSites[4914] = decodeString(15062, 17275);
    callSites[4915] = decodeString(15063, 9165);
    callSites[4916] = decodeString(15056, 15681);
    callSites[4917] = decodeString(15057, 32505);
    callSites[4918] = decodeString(15058, -2569);
    callSites[4919] = decodeString(15059, -11215);
    callSites[4920] = decodeString(15068, 30266);
    callSites[4921] = decodeString(15069, 15041);
    callSites[4922] = decodeString(15070, 26228);
    callSites[4923] = decodeString(15071, -6803);
    callSites[4924] = decodeString(15064, -27881);
    callSites[4925] = decodeString(15065, -21173);
    callSites[4926] = decodeString(15066, -29092);
    callSites[4927] = decodeString(15067, 23926);
    callSites[4928] = decodeString(15012, 6700);
    callSites[4929] = decodeString(15013, 3072);
    callSites[4930] = decodeString(15014, 12783);
    callSites[4931] = decodeString(15015, -25353);
    callSites[4932] = decodeString(15008, 31336);
    callSites[4933] = decodeString(15009, -272);
    callSites[4934] = decodeString(15010, -9001);
    callSites[4935] = decodeString(15011, 16669);
    callSites[4936] = decodeString(15020, 11602);
    callSites[4937] = decodeString(15021, 30979);
    callSites[4938] = decodeString(15022, 28697);
    callSites[4939] = decodeString(15023, -8482);
    callSites[4940] = decodeString(15016, 6221);
    callSites[4941] = decodeString(15017, 20930);
    callSites[4942] = decodeString(15018, -17368);
    callSites[4943] = decodeString(15019, 6368);
    callSites[4944] = decodeString(15028, -4698);
    callSites[4945] = decodeString(15029, -5894);
    callSites[4946] = decodeString(15030, 31536);
    callSites[4947] = decodeString(15031, -14707);
    callSites[4948] = decodeString(15024, -2772);
    callSites[4949] = decodeString(15025, 11788);
    callSites[4950] = decodeString(15026, 12695);
    callSites[4951] = decodeString(15027, -27953);
    callSites[4952] = decodeString(15036, -26951);
    callSites[4953] = decodeString(15037, 8586);
    callSites[4954] = decodeString(15038, -25241);
    callSites[4955] = decodeString(15039, -5644);
    callSites[4956] = decodeString(15032, 2285);
    callSites[4957] = decodeString(15033, 18972);
    callSites[4958] = decodeString(15034, 104);
    callSites[4959] = decodeString(15035, 30763);
    callSites[4960] = decodeString(14980, 30823);
    callSites[4961] = decodeString(14981, -9490);
    callSites[4962] = decodeString(14982, 30937);
    callSites[4963] = decodeString(14983, -32360);
    callSites[4964] = decodeString(14976, 25116);
    callSites[4965] = decodeString(14977, 24958);
    callSites[4966] = decodeString(14978, -16164);
    callSites[4967] = decodeString(14979, 5333);
    callSites[4968] = decodeString(14988, 6126);
    callSites[4969] = decodeString(14989, 14367);
    callSites[4970] = decodeString(14990, -17621);
    callSites[4971] = decodeString(14991, 18841);
    callSites[4972] = decodeString(14984, -31400);
    callSites[4973] = decodeString(14985, -9170);
    callSites[4974] = decodeString(14986, -8279);
    callSites[4975] = decodeString(14987, -9636);
    callSites[4976] = decodeString(14996, -18321);
    callSites[4977] = decodeString(14997, 15467);
    callSites[4978] = decodeString(14998, -15076);
    callSites[4979] = decodeString(14999, 3113);
    callSites[4980] = decodeString(14992, -27787);
    callSites[4981] = decodeString(14993, -31498);
    callSites[4982] = decodeString(14994, 6918);
    callSites[4983] = decodeString(14995, -14035);
    callSites[4984] = decodeString(15004, 25327);
    callSites[4985] = decodeString(15005, -564);
    callSites[4986] = decodeString(15006, 11867);
    callSites[4987] = decodeString(15007, -12541);
    callSites[4988] = decodeString(15000, 29353);
    callSites[4989] = decodeString(15001, 3477);
    callSites[4990] = decodeString(15002, -25100);
    callSites[4991] = decodeString(15003, 11463);
    callSites[4992] = decodeString(14948, -1551);
    callSites[4993] = decodeString(14949, -5741);
    callSites[4994] = decodeString(14950, -11520);
    callSites[4995] = decodeString(14951, -18252);
    callSites[4996] = decodeString(14944, -17161);
    callSites[4997] = decodeString(14945, 19582);
    callSites[4998] = decodeString(14946, -19915);
    callSites[4999] = decodeString(14947, -10187);
    callSites[5000] = decodeString(14956, 10061);
    callSites[5001] = decodeString(14957, 31532);
    callSites[5002] = decodeString(14958, -4250);
    callSites[5003] = decodeString(14959, 28165);
    callSites[5004] = decodeString(14952, 32526);
    callSites[5005] = decodeString(14953, -17252);
    callSites[5006] = decodeString(14954, -21213);
    callSites[5007] = decodeString(14955, 17461);
    callSites[5008] = decodeString(14964, -19542);
    callSites[5009] = decodeString(14965, 26736);
    callSites[5010] = decodeString(14966, 3606);
    callSites[5011] = decodeString(14967, -25111);
    callSites[5012] = decodeString(14960, 32405);
    callSites[5013] = decodeString(14961, -26534);
    callSites[5014] = decodeString(14962, 18964);
    callSites[5015] = decodeString(14963, -10849);
    callSites[5016] = decodeString(14972, -1534);
    callSites[5017] = decodeString(14973, -24218);
    callSites[5018] = decodeString(14974, -1299);
    callSites[5019] = decodeString(14975, 23103);
    callSites[5020] = decodeString(14968, 30112);
    callSites[5021] = decodeString(14969, -15103);
    callSites[5022] = decodeString(14970, -15563);
    callSites[5023] = decodeString(14971, -28820);
    callSites[5024] = decodeString(14916, 3193);
    callSites[5025] = decodeString(14917, 18583);
    callSites[5026] = decodeString(14918, 13371);
    callSites[5027] = decodeString(14919, -24751);
    callSites[5028] = decodeString(14912, 16023);
    callSites[5029] = decodeString(14913, -1851);
    callSites[5030] = decodeString(14914, -28893);
    callSites[5031] = decodeString(14915, -16659);
    callSites[5032] = decodeString(14924, -13653);
    callSites[5033] = decodeString(14925, -25381);
    callSites[5034] = decodeString(14926, 21214);
    callSites[5035] = decodeString(14927, 2254);
    callSites[5036] = decodeString(14920, 8671);
    callSites[5037] = decodeString(14921, -14578);
    callSites[5038] = decodeString(14922, 2353);
    callSites[5039] = decodeString(14923, 4351);
    callSites[5040] = decodeString(14932, -15615);
    callSites[5041] = decodeString(14933, 9424);
    callSites[5042] = decodeString(14934, 29960);
    callSites[5043] = decodeString(14935, 18271);
    callSites[5044] = decodeString(14928, 23245);
    callSites[5045] = decodeString(14929, -23578);
    callSites[5046] = decodeString(14930, 13555);
    callSites[5047] = decodeString(14931, -23106);
    callSites[5048] = decodeString(14940, 6648);
    callSites[5049] = decodeString(14941, 7382);
    callSites[5050] = decodeString(14942, 12960);
    callSites[5051] = decodeString(14943, -4046);
    callSites[5052] = decodeString(14936, -26425);
    callSites[5053] = decodeString(14937, -22201);
    callSites[5054] = decodeString(14938, -2815);
    callSites[5055] = decodeString(14939, 24376);
    callSites[5056] = decodeString(14884, -15717);
    callSites[5057] = decodeString(14885, -20984);
    callSites[5058] = decodeString(14886, -1899);
    callSites[5059] = decodeString(14887, -23821);
    callSites[5060] = decodeString(14880, -20448);
    callSites[5061] = decodeString(14881, -15398);
    callSites[5062] = decodeString(14882, 20733);
    callSites[5063] = decodeString(14883, -59);
    callSites[5064] = decodeString(14892, 14047);
    callSites[5065] = decodeString(14893, -6672);
    callSites[5066] = decodeString(14894, -4619);
    callSites[5067] = decodeString(14895, 17345);
    callSites[5068] = decodeString(14888, -12215);
    callSites[5069] = decodeString(14889, -27328);
    callSites[5070] = decodeString(14890, -1120);
    callSites[5071] = decodeString(14891, -3025);
    callSites[5072] = decodeString(14900, 31156);
    callSites[5073] = decodeString(14901, 29227);
    callSites[5074] = decodeString(14902, -17814);
    callSites[5075] = decodeString(14903, 7020);
    callSites[5076] = decodeString(14896, 18308);
    callSites[5077] = decodeString(14897, -8015);
    callSites[5078] = decodeString(14898, -28477);
    callSites[5079] = decodeString(14899, -26803);
    callSites[5080] = decodeString(14908, 20544);
    callSites[5081] = decodeString(14909, -17420);
    callSites[5082] = decodeString(14910, -23714);
    callSites[5083] = decodeString(14911, 16419);
    callSites[5084] = decodeString(14904, 8418);
    callSites[5085] = decodeString(14905, 9854);
    callSites[5086] = decodeString(14906, 13197);
    callSites[5087] = decodeString(14907, -31966);
    callSites[5088] = decodeString(14852, -8851);
    callSites[5089] = decodeString(14853, 3282);
    callSites[5090] = decodeString(14854, 6669);
    callSites[5091] = decodeString(14855, -9799);
    callSites[5092] = decodeString(14848, 29804);
    callSites[5093] = decodeString(14849, -25494);
    callSites[5094] = decodeString(14850, 17686);
    callSites[5095] = decodeString(14851, 27342);
    callSites[5096] = decodeString(14860, 21248);
    callSites[5097] = decodeString(14861, -24715);
    callSites[5098] = decodeString(14862, 2224);
    callSites[5099] = decodeString(14863, 14871);
    callSites[5100] = decodeString(14856, -22998);
    callSites[5101] = decodeString(14857, 17588);
    callSites[5102] = decodeString(14858, 17392);
    callSites[5103] = decodeString(14859, 29375);
    callSites[5104] = decodeString(14868, 132);
    callSites[5105] = decodeString(14869, -7515);
    callSites[5106] = decodeString(14870, 14152);
    callSites[5107] = decodeString(14871, -23435);
    callSites[5108] = decodeString(14864, -24025);
    callSites[5109] = decodeString(14865, -11225);
    callSites[5110] = decodeString(14866, -4772);
    callSites[5111] = decodeString(14867, 27727);
    callSites[5112] = decodeString(14876, 15402);
    callSites[5113] = decodeString(14877, -3465);
    callSites[5114] = decodeString(14878, -5357);
    callSites[5115] = decodeString(14879, 10300);
    callSites[5116] = decodeString(14872, -20846);
    callSites[5117] = decodeString(14873, 3816);
    callSites[5118] = decodeString(14874, -15708);
    callSites[5119] = decodeString(14875, 26801);
    // Slot 5120 (0x1400) flips bit 10 and the first argument jumps to 15844. As before, the values
    // step down again in groups of 32 from there.
    callSites[5120] = decodeString(15844, 14437);
    callSites[5121] = decodeString(15845, 30102);
    callSites[5122] = decodeString(15846, 14124);
    callSites[5123] = decodeString(15847, -29611);
    callSites[5124] = decodeString(15840, 17770);
    callSites[5125] = decodeString(15841, 30153);
    callSites[5126] = decodeString(15842, -30746);
    callSites[5127] = decodeString(15843, -15530);
    callSites[5128] = decodeString(15852, -4776);
    callSites[5129] = decodeString(15853, 31053);
    callSites[5130] = decodeString(15854, -14813);
    callSites[5131] = decodeString(15855, 43);
    callSites[5132] = decodeString(15848, -30279);
    callSites[5133] = decodeString(15849, 11182);
    callSites[5134] = decodeString(15850, 5381);
    callSites[5135] = decodeString(15851, -9709);
    callSites[5136] = decodeString(15860, -27600);
    callSites[5137] = decodeString(15861, 21014);
    callSites[5138] = decodeString(15862, 2437);
    callSites[5139] = decodeString(15863, -20956);
    callSites[5140] = decodeString(15856, -15604);
    callSites[5141] = decodeString(15857, -17702);
    callSites[5142] = decodeString(15858, 24886);
    callSites[5143] = decodeString(15859, 26172);
    callSites[5144] = decodeString(15868, -27090);
    callSites[5145] = decodeString(15869, -21256);
    callSites[5146] = decodeString(15870, -17352);
    callSites[5147] = decodeString(15871, -507);
    callSites[5148] = decodeString(15864, 7054);
    callSites[5149] = decodeString(15865, 31642);
    callSites[5150] = decodeString(15866, -1297);
    callSites[5151] = decodeString(15867, 16279);
    callSites[5152] = decodeString(15812, -9229);
    callSites[5153] = decodeString(15813, -21477);
    callSites[5154] = decodeString(15814, -12337);
    callSites[5155] = decodeString(15815, -14301);
    callSites[5156] = decodeString(15808, -15030);
    callSites[5157] = decodeString(15809, -1372);
    callSites[5158] = decodeString(15810, -20881);
    callSites[5159] = decodeString(15811, -17286);
    callSites[5160] = decodeString(15820, 16311);
    callSites[5161] = decodeString(15821, -5445);
    callSites[5162] = decodeString(15822, 31893);
    callSites[5163] = decodeString(15823, -9876);
    callSites[5164] = decodeString(15816, -25126);
    callSites[5165] = decodeString(15817, -31705);
    callSites[5166] = decodeString(15818, -1548);
    callSites[5167] = decodeString(15819, -19407);
    callSites[5168] = decodeString(15828, 9237);
    callSites[5169] = decodeString(15829, 28407);
    callSites[5170] = decodeString(15830, 24878);
    callSites[5171] = decodeString(15831, -18994);
    callSites[5172] = decodeString(15824, 10172);
    callSites[5173] = decodeString(15825, -17048);
    callSites[5174] = decodeString(15826, 29303);
    callSites[5175] = decodeString(15827, -4929);
    callSites[5176] = decodeString(15836, 13625);
    callSites[5177] = decodeString(15837, 6236);
    callSites[5178] = decodeString(15838, -16891);
    callSites[5179] = decodeString(15839, 14152);
    callSites[5180] = decodeString(15832, -22224);
    callSites[5181] = decodeString(15833, -17608);
    callSites[5182] = decodeString(15834, -15135);
    callSites[5183] = decodeString(15835, 20821);
    callSites[5184] = decodeString(15780, -7453);
    callSites[5185] = decodeString(15781, -8201);
    callSites[5186] = decodeString(15782, -2188);
    callSites[5187] = decodeString(15783, 15993);
    callSites[5188] = decodeString(15776, -11143);
    callSites[5189] = decodeString(15777, 20438);
    callSites[5190] = decodeString(15778, 31638);
    callSites[5191] = decodeString(15779, -10081);
    callSites[5192] = decodeString(15788, -13303);
    callSites[5193] = decodeString(15789, -28176);
    callSites[5194] = decodeString(15790, 419);
    callSites[5195] = decodeString(15791, 999);
    callSites[5196] = decodeString(15784, 13033);
    callSites[5197] = decodeString(15785, 14301);
    callSites[5198] = decodeString(15786, 9296);
    callSites[5199] = decodeString(15787, -804);
    callSites[5200] = decodeString(15796, -23686);
    callSites[5201] = decodeString(15797, 23144);
    callSites[5202] = decodeString(15798, 16479);
    callSites[5203] = decodeString(15799, 23010);
    callSites[5204] = decodeString(15792, -29394);
    callSites[5205] = decodeString(15793, -22631);
    callSites[5206] = decodeString(15794, -23622);
    callSites[5207] = decodeString(15795, 18313);
    callSites[5208] = decodeString(15804, -25737);
    callSites[5209] = decodeString(15805, 25670);
    callSites[5210] = decodeString(15806, -22815);
    callSites[5211] = decodeString(15807, 27472);
    callSites[5212] = decodeString(15800, -17520);
    callSites[5213] = decodeString(15801, 13464);
    callSites[5214] = decodeString(15802, -5771);
    callSites[5215] = decodeString(15803, -5789);
    callSites[5216] = decodeString(15748, -2296);
    callSites[5217] = decodeString(15749, -2375);
    callSites[5218] = decodeString(15750, 11978);
    callSites[5219] = decodeString(15751, 2549);
    callSites[5220] = decodeString(15744, 11849);
    callSites[5221] = decodeString(15745, -2007);
    callSites[5222] = decodeString(15746, -8286);
    callSites[5223] = decodeString(15747, -22785);
    callSites[5224] = decodeString(15756, -19848);
    callSites[5225] = decodeString(15757, -32717);
    callSites[5226] = decodeString(15758, -11080);
    callSites[5227] = decodeString(15759, 30681);
    callSites[5228] = decodeString(15752, 19367);
    callSites[5229] = decodeString(15753, -28991);
    callSites[5230] = decodeString(15754, 3989);
    callSites[5231] = decodeString(15755, 24948);
    callSites[5232] = decodeString(15764, -29499);
    callSites[5233] = decodeString(15765, 9186);
    callSites[5234] = decodeString(15766, 2106);
    callSites[5235] = decodeString(15767, 21526);
    callSites[5236] = decodeString(15760, 20331);
    callSites[5237] = decodeString(15761, 17301);
    callSites[5238] = decodeString(15762, 31847);
    callSites[5239] = decodeString(15763, 32589);
    callSites[5240] = decodeString(15772, 1182);
    callSites[5241] = decodeString(15773, -17962);
    callSites[5242] = decodeString(15774, 30153);
    callSites[5243] = decodeString(15775, 22140);
    callSites[5244] = decodeString(15768, -24454);
    callSites[5245] = decodeString(15769, -5123);
    callSites[5246] = decodeString(15770, -18858);
    callSites[5247] = decodeString(15771, -21485);
    callSites[5248] = decodeString(15716, -10494);
    callSites[5249] = decodeString(15717, 16322);
    callSites[5250] = decodeString(15718, 15);
    callSites[5251] = decodeString(15719, -21796);
    callSites[5252] = decodeString(15712, -30510);
    callSites[5253] = decodeString(15713, 21610);
    callSites[5254] = decodeString(15714, -3459);
    callSites[5255] = decodeString(15715, -18357);
    callSites[5256] = decodeString(15724, -31359);
    callSites[5257] = decodeString(15725, -9663);
    callSites[5258] = decodeString(15726, -21925);
    callSites[5259] = decodeString(15727, -27730);
    callSites[5260] = decodeString(15720, 10546);
    callSites[5261] = decodeString(15721, -17158);
    callSites[5262] = decodeString(15722, 7618);
    callSites[5263] = decodeString(15723, -32388);
    callSites[5264] = decodeString(15732, -26339);
    callSites[5265] = decodeString(15733, -28811);
    callSites[5266] = decodeString(15734, 28328);
    callSites[5267] = decodeString(15735, 24531);
    callSites[5268] = decodeString(15728, 4741);
    callSites[5269] = decodeString(15729, -73);
    callSites[5270] = decodeString(15730, -7698);
    callSites[5271] = decodeString(15731, 5602);
    callSites[5272] = decodeString(15740, 15308);
    callSites[5273] = decodeString(15741, 3084);
    callSites[5274] = decodeString(15742, -5971);
    callSites[5275] = decodeString(15743, -32289);
    callSites[5276] = decodeString(15736, 16562);
    callSites[5277] = decodeString(15737, 20842);
    callSites[5278] = decodeString(15738, -29857);
    callSites[5279] = decodeString(15739, 29855);
    callSites[5280] = decodeString(15684, -28448);
    callSites[5281] = decodeString(15685, -7741);
    callSites[5282] = decodeString(15686, 8531);
    callSites[5283] = decodeString(15687, -26890);
    callSites[5284] = decodeString(15680, -10919);
    callSites[5285] = decodeString(15681, 21270);
    callSites[5286] = decodeString(15682, 23558);
    callSites[5287] = decodeString(15683, 12348);
    callSites[5288] = decodeString(15692, -5436);
    callSites[5289] = decodeString(15693, 32102);
    callSites[5290] = decodeString(15694, -1343);
    callSites[5291] = decodeString(15695, 26880);
    callSites[5292] = decodeString(15688, -6422);
    callSites[5293] = decodeString(15689, 700);
    callSites[5294] = decodeString(15690, -6190);
    callSites[5295] = decodeString(15691, 31556);
    callSites[5296] = decodeString(15700, 32102);
    callSites[5297] = decodeString(15701, -19752);
    callSites[5298] = decodeString(15702, 166);
    callSites[5299] = decodeString(15703, 22197);
    callSites[5300] = decodeString(15696, -13955);
    callSites[5301] = decodeString(15697, -27187);
    callSites[5302] = decodeString(15698, -6879);
    callSites[5303] = decodeString(15699, 5420);
    callSites[5304] = decodeString(15708, -9935);
    callSites[5305] = decodeString(15709, -5396);
    callSites[5306] = decodeString(15710, -10037);
    callSites[5307] = decodeString(15711, 26298);
    callSites[5308] = decodeString(15704, 708);
    callSites[5309] = decodeString(15705, -1778);
    callSites[5310] = decodeString(15706, 27272);
    callSites[5311] = decodeString(15707, 13256);
    callSites[5312] = decodeString(15652, 31571);
    callSites[5313] = decodeString(15653, 10724);
    callSites[5314] = decodeString(15654, -16600);
    callSites[5315] = decodeString(15655, 24323);
    callSites[5316] = decodeString(15648, 6475);
    callSites[5317] = decodeString(15649, -18169);
    callSites[5318] = decodeString(15650, -12643);
    callSites[5319] = decodeString(15651, 21224);
    callSites[5320] = decodeString(15660, 23550);
    callSites[5321] = decodeString(15661, 5014);
    callSites[5322] = decodeString(15662, 27323);
    callSites[5323] = decodeString(15663, -27071);
    callSites[5324] = decodeString(15656, 1512);
    callSites[5325] = decodeString(15657, 31820);
    callSites[5326] = decodeString(15658, -20378);
    callSites[5327] = decodeString(15659, 4768);
    callSites[5328] = decodeString(15668, 8385);
    callSites[5329] = decodeString(15669, -20104);
    callSites[5330] = decodeString(15670, 27639);
    callSites[5331] = decodeString(15671, 23838);
    callSites[5332] = decodeString(15664, -13819);
    callSites[5333] = decodeString(15665, 12792);
    callSites[5334] = decodeString(15666, 22834);
    callSites[5335] = decodeString(15667, 21975);
    callSites[5336] = decodeString(15676, 3978);
    callSites[5337] = decodeString(15677, 17612);
    callSites[5338] = decodeString(15678, 25098);
    callSites[5339] = decodeString(15679, -19475);
    callSites[5340] = decodeString(15672, -4000);
    callSites[5341] = decodeString(15673, 23280);
    callSites[5342] = decodeString(15674, -20960);
    callSites[5343] = decodeString(15675, -17456);
    callSites[5344] = decodeString(15620, -16311);
    callSites[5345] = decodeString(15621, -22022);
    callSites[5346] = decodeString(15622, -16268);
    callSites[5347] = decodeString(15623, -13481);
    callSites[5348] = decodeString(15616, -24230);
    callSites[5349] = decodeString(15617, -9309);
    callSites[5350] = decodeString(15618, -24616);
    callSites[5351] = decodeString(15619, 20937);
    callSites[5352] = decodeString(15628, 22540);
    callSites[5353] = decodeString(15629, -9612);
    callSites[5354] = decodeString(15630, 7641);
    callSites[5355] = decodeString(15631, -393);
    callSites[5356] = decodeString(15624, -25375);
    callSites[5357] = decodeString(15625, 15937);
    callSites[5358] = decodeString(15626, 25579);
    callSites[5359] = decodeString(15627, 9475);
    callSites[5360] = decodeString(15636, -13030);
    callSites[5361] = decodeString(15637, -8176);
    callSites[5362] = decodeString(15638, -23212);
    callSites[5363] = decodeString(15639, -17385);
    callSites[5364] = decodeString(15632, -12027);
    callSites[5365] = decodeString(15633, 7034);
    callSites[5366] = decodeString(15634, -10335);
    callSites[5367] = decodeString(15635, -4679);
    callSites[5368] = decodeString(15644, -27965);
    callSites[5369] = decodeString(15645, -14791);
    callSites[5370] = decodeString(15646, -15255);
    callSites[5371] = decodeString(15647, 23221);
    callSites[5372] = decodeString(15640, -31724);
    callSites[5373] = decodeString(15641, -6632);
    callSites[5374] = decodeString(15642, -2969);
    callSites[5375] = decodeString(15643, -30654);
    callSites[5376] = decodeString(15588, 19998);
    callSites[5377] = decodeString(15589, -12336);
    callSites[5378] = decodeString(15590, -12298);
    callSites[5379] = decodeString(15591, -23751);
    callSites[5380] = decodeString(15584, -10188);
    callSites[5381] = decodeString(15585, 27641);
    callSites[5382] = decodeString(15586, 16924);
    callSites[5383] = decodeString(15587, 20445);
    callSites[5384] = decodeString(15596, 468);
    callSites[5385] = decodeString(15597, 14818);
    callSites[5386] = decodeString(15598, -8620);
    callSites[5387] = decodeString(15599, -16637);
    callSites[5388] = decodeString(15592, -8527);
    callSites[5389] = decodeString(15593, -20620);
    callSites[5390] = decodeString(15594, -7098);
    callSites[5391] = decodeString(15595, -21530);
    callSites[5392] = decodeString(15604, 26913);
    callSites[5393] = decodeString(15605, 13666);
    callSites[5394] = decodeString(15606, -19381);
    callSites[5395] = decodeString(15607, -30954);
    callSites[5396] = decodeString(15600, 14628);
    callSites[5397] = decodeString(15601, 29011);
    callSites[5398] = decodeString(15602, -29269);
    callSites[5399] = decodeString(15603, 12657);
    callSites[5400] = decodeString(15612, 21910);
    callSites[5401] = decodeString(15613, -3699);
    callSites[5402] = decodeString(15614, 19266);
    callSites[5403] = decodeString(15615, -13785);
    callSites[5404] = decodeString(15608, 29093);
    callSites[5405] = decodeString(15609, -26315);
    callSites[5406] = decodeString(15610, -21749);
    callSites[5407] = decodeString(15611, -3314);
    callSites[5408] = decodeString(15556, -15166);
    callSites[5409] = decodeString(15557, 18004);
    callSites[5410] = decodeString(15558, 19649);
    callSites[5411] = decodeString(15559, 15614);
    callSites[5412] = decodeString(15552, -2815);
    callSites[5413] = decodeString(15553, -29117);
    callSites[5414] = decodeString(15554, -15032);
    callSites[5415] = decodeString(15555, 11693);
    callSites[5416] = decodeString(15564, -23962);
    callSites[5417] = decodeString(15565, 24746);
    callSites[5418] = decodeString(15566, 4036);
    callSites[5419] = decodeString(15567, -24881);
    callSites[5420] = decodeString(15560, -25593);
    callSites[5421] = decodeString(15561, 8502);
    callSites[5422] = decodeString(15562, 5193);
    callSites[5423] = decodeString(15563, -16826);
    callSites[5424] = decodeString(15572, -3985);
    callSites[5425] = decodeString(15573, 16998);
    callSites[5426] = decodeString(15574, 16838);
    callSites[5427] = decodeString(15575, 26819);
    callSites[5428] = decodeString(15568, -26431);
    callSites[5429] = decodeString(15569, -20069);
    callSites[5430] = decodeString(15570, 11474);
    callSites[5431] = decodeString(15571, -9400);
    callSites[5432] = decodeString(15580, -19273);
    callSites[5433] = decodeString(15581, 13706);
    callSites[5434] = decodeString(15582, -30536);
    callSites[5435] = decodeString(15583, -869);
    callSites[5436] = decodeString(15576, 32127);
    callSites[5437] = decodeString(15577, -1847);
    callSites[5438] = decodeString(15578, -30596);
    callSites[5439] = decodeString(15579, -6108);
    callSites[5440] = decodeString(15524, 30436);
    callSites[5441] = decodeString(15525, -21500);
    callSites[5442] = decodeString(15526, 8086);
    callSites[5443] = decodeString(15527, -4605);
    callSites[5444] = decodeString(15520, -23072);
    callSites[5445] = decodeString(15521, -17642);
    callSites[5446] = decodeString(15522, 17475);
    callSites[5447] = decodeString(15523, -25203);
    callSites[5448] = decodeString(15532, 4292);
    callSites[5449] = decodeString(15533, 2858);
    callSites[5450] = decodeString(15534, 19338);
    callSites[5451] = decodeString(15535, 11599);
    callSites[5452] = decodeString(15528, 26765);
    callSites[5453] = decodeString(15529, 18030);
    callSites[5454] = decodeString(15530, 18311);
    callSites[5455] = decodeString(15531, 3963);
    callSites[5456] = decodeString(15540, -30122);
    callSites[5457] = decodeString(15541, -15074);
    callSites[5458] = decodeString(15542, 5280);
    callSites[5459] = decodeString(15543, -17622);
    callSites[5460] = decodeString(15536, -10667);
    callSites[5461] = decodeString(15537, -29633);
    callSites[5462] = decodeString(15538, 14056);
    callSites[5463] = decodeString(15539, -24208);
    callSites[5464] = decodeString(15548, 22179);
    callSites[5465] = decodeString(15549, 28237);
    callSites[5466] = decodeString(15550, -5473);
    callSites[5467] = decodeString(15551, 24531);
    callSites[5468] = decodeString(15544, 28988);
    callSites[5469] = decodeString(15545, 2087);
    callSites[5470] = decodeString(15546, -22286);
    callSites[5471] = decodeString(15547, -11433);
    callSites[5472] = decodeString(15492, -32441);
    callSites[5473] = decodeString(15493, 6957);
    callSites[5474] = decodeString(15494, 19704);
    callSites[5475] = decodeString(15495, 21637);
    callSites[5476] = decodeString(15488, -25009);
    callSites[5477] = decodeString(15489, -16435);
    callSites[5478] = decodeString(15490, 28327);
    callSites[5479] = decodeString(15491, 14807);
    callSites[5480] = decodeString(15500, 19181);
    callSites[5481] = decodeString(15501, -4912);
    callSites[5482] = decodeString(15502, -18209);
    callSites[5483] = decodeString(15503, -15303);
    callSites[5484] = decodeString(15496, 19131);
    callSites[5485] = decodeString(15497, 3075);
    callSites[5486] = decodeString(15498, -2197);
    callSites[5487] = decodeString(15499, -6226);
    callSites[5488] = decodeString(15508, -17463);
    callSites[5489] = decodeString(15509, 28566);
    callSites[5490] = decodeString(15510, -12983);
    callSites[5491] = decodeString(15511, 24993);
    callSites[5492] = decodeString(15504, 5559);
    callSites[5493] = decodeString(15505, 10780);
    callSites[5494] = decodeString(15506, -28114);
    callSites[5495] = decodeString(15507, 6545);
    callSites[5496] = decodeString(15516, 15020);
    callSites[5497] = decodeString(15517, 25674);
    callSites[5498] = decodeString(15518, 10792);
    callSites[5499] = decodeString(15519, -7074);
    callSites[5500] = decodeString(15512, -26694);
    callSites[5501] = decodeString(15513, -6602);
    callSites[5502] = decodeString(15514, 14588);
    callSites[5503] = decodeString(15515, 18159);
    callSites[5504] = decodeString(15460, 20856);
    callSites[5505] = decodeString(15461, -8856);
    callSites[5506] = decodeString(15462, -16765);
    callSites[5507] = decodeString(15463, 29772);
    callSites[5508] = decodeString(15456, -26629);
    callSites[5509] = decodeString(15457, 12108);
    callSites[5510] = decodeString(15458, -28934);
    callSites[5511] = decodeString(15459, 27141);
    callSites[5512] = decodeString(15468, 16941);
    callSites[5513] = decodeString(15469, 11403);
    callSites[5514] = decodeString(15470, 26372);
    callSites[5515] = decodeString(15471, 25665);
    callSites[5516] = decodeString(15464, -21550);
    callSites[5517] = decodeString(15465, 11791);
    callSites[5518] = decodeString(15466, 6652);
    callSites[5519] = decodeString(15467, -21561);
    callSites[5520] = decodeString(15476, 27152);
    callSites[5521] = decodeString(15477, 3141);
    callSites[5522] = decodeString(15478, 11564);
    callSites[5523] = decodeString(15479, 14140);
    callSites[5524] = decodeString(15472, 12273);
    callSites[5525] = decodeString(15473, 25873);
    callSites[5526] = decodeString(15474, -28145);
    callSites[5527] = decodeString(15475, -31158);
    callSites[5528] = decodeString(15484, -14609);
    callSites[5529] = decodeString(15485, 24938);
    callSites[5530] = decodeString(15486, -17769);
    callSites[5531] = decodeString(15487, -18270);
    callSites[5532] = decodeString(15480, -14926);
    callSites[5533] = decodeString(15481, 9190);
    callSites[5534] = decodeString(15482, 11297);
    callSites[5535] = decodeString(15483, 1948);
    callSites[5536] = decodeString(15428, 31967);
    callSites[5537] = decodeString(15429, -18276);
    callSites[5538] = decodeString(15430, 31901);
    callSites[5539] = decodeString(15431, -7842);
    callSites[5540] = decodeString(15424, 11898);
    callSites[5541] = decodeString(15425, 31356);
    callSites[5542] = decodeString(15426, -11248);
    callSites[5543] = decodeString(15427, -12216);
    callSites[5544] = decodeString(15436, 22783);
    callSites[5545] = decodeString(15437, -32286);
    callSites[5546] = decodeString(15438, -28873);
    callSites[5547] = decodeString(15439, -30289);
    callSites[5548] = decodeString(15432, -31968);
    callSites[5549] = decodeString(15433, -31792);
    callSites[5550] = decodeString(15434, 5419);
    callSites[5551] = decodeString(15435, 16960);
    callSites[5552] = decodeString(15444, 24063);
    callSites[5553] = decodeString(15445, -17264);
    callSites[5554] = decodeString(15446, -24526);
    callSites[5555] = decodeString(15447, 23340);
    callSites[5556] = decodeString(15440, 26680);
    callSites[5557] = decodeString(15441, 7744);
    callSites[5558] = decodeString(15442, 11260);
    callSites[5559] = decodeString(15443, 1287);
    callSites[5560] = decodeString(15452, -30438);
    callSites[5561] = decodeString(15453, 27571);
    callSites[5562] = decodeString(15454, 19472);
    callSites[5563] = decodeString(15455, 5360);
    callSites[5564] = decodeString(15448, -5919);
    callSites[5565] = decodeString(15449, -4486);
    callSites[5566] = decodeString(15450, -24803);
    callSites[5567] = decodeString(15451, 13973);
    callSites[5568] = decodeString(15396, 24979);
    callSites[5569] = decodeString(15397, -4423);
    callSites[5570] = decodeString(15398, 22451);
    callSites[5571] = decodeString(15399, 16665);
    callSites[5572] = decodeString(15392, 1599);
    callSites[5573] = decodeString(15393, -4957);
    callSites[5574] = decodeString(15394, -18536);
    callSites[5575] = decodeString(15395, -7345);
    callSites[5576] = decodeString(15404, -12547);
    callSites[5577] = decodeString(15405, 20236);
    callSites[5578] = decodeString(15406, -9013);
    callSites[5579] = decodeString(15407, 265);
    callSites[5580] = decodeString(15400, 19726);
    callSites[5581] = decodeString(15401, 15743);
    callSites[5582] = decodeString(15402, -12985);
    callSites[5583] = decodeString(15403, 5265);
    callSites[5584] = decodeString(15412, 4999);
    callSites[5585] = decodeString(15413, -23127);
    callSites[5586] = decodeString(15414, 1165);
    callSites[5587] = decodeString(15415, -11153);
    callSites[5588] = decodeString(15408, -6703);
    callSites[5589] = decodeString(15409, -6009);
    callSites[5590] = decodeString(15410, -18486);
    callSites[5591] = decodeString(15411, -8191);
    callSites[5592] = decodeString(15420, -8713);
    callSites[5593] = decodeString(15421, 15054);
    callSites[5594] = decodeString(15422, -28009);
    callSites[5595] = decodeString(15423, 6576);
    callSites[5596] = decodeString(15416, 11195);
    callSites[5597] = decodeString(15417, 24297);
    callSites[5598] = decodeString(15418, 10525);
    callSites[5599] = decodeString(15419, 31657);
    callSites[5600] = decodeString(15364, 27860);
    callSites[5601] = decodeString(15365, 13171);
    callSites[5602] = decodeString(15366, -16764);
    callSites[5603] = decodeString(15367, 17322);
    callSites[5604] = decodeString(15360, 1705);
    callSites[5605] = decodeString(15361, -15660);
    callSites[5606] = decodeString(15362, 28853);
    callSites[5607] = decodeString(15363, -19911);
    callSites[5608] = decodeString(15372, -3717);
    callSites[5609] = decodeString(15373, 8824);
    callSites[5610] = decodeString(15374, -24025);
    callSites[5611] = decodeString(15375, 17463);
    callSites[5612] = decodeString(15368, 26251);
    callSites[5613] = decodeString(15369, -15160);
    callSites[5614] = decodeString(15370, 16910);
    callSites[5615] = decodeString(15371, -15011);
    callSites[5616] = decodeString(15380, 25858);
    callSites[5617] = decodeString(15381, -31380);
    callSites[5618] = decodeString(15382, -30042);
    callSites[5619] = decodeString(15383, -178);
    callSites[5620] = decodeString(15376, 7873);
    callSites[5621] = decodeString(15377, -14043);
    callSites[5622] = decodeString(15378, 29921);
    callSites[5623] = decodeString(15379, -15071);
    callSites[5624] = decodeString(15388, -8354);
    callSites[5625] = decodeString(15389, -10996);
    callSites[5626] = decodeString(15390, 7741);
    callSites[5627] = decodeString(15391, -4141);
    callSites[5628] = decodeString(15384, -3060);
    callSites[5629] = decodeString(15385, 29444);
    callSites[5630] = decodeString(15386, -11621);
    callSites[5631] = decodeString(15387, 2616);
    // Slot 5632 (0x1600) flips bit 9 again and the first argument becomes 16356 (0x3FE4). This is
    // the highest base in this method; later groups step down from it.
    callSites[5632] = decodeString(16356, -4589);
    callSites[5633] = decodeString(16357, -24345);
    callSites[5634] = decodeString(16358, 20813);
    callSites[5635] = decodeString(16359, -32127);
    callSites[5636] = decodeString(16352, -13491);
    callSites[5637] = decodeString(16353, 28824);
    callSites[5638] = decodeString(16354, -10740);
    callSites[5639] = decodeString(16355, 6137);
    callSites[5640] = decodeString(16364, -16988);
    callSites[5641] = decodeString(16365, 9773);
    callSites[5642] = decodeString(16366, 18153);
    callSites[5643] = decodeString(16367, 12293);
    callSites[5644] = decodeString(16360, 25726);
    callSites[5645] = decodeString(16361, -21154);
    callSites[5646] = decodeString(16362, 1137);
    callSites[5647] = decodeString(16363, -22201);
    callSites[5648] = decodeString(16372, -9658);
    callSites[5649] = decodeString(16373, 30292);
    callSites[5650] = decodeString(16374, -7093);
    callSites[5651] = decodeString(16375, -32425);
    callSites[5652] = decodeString(16368, -19712);
    callSites[5653] = decodeString(16369, -24062);
    callSites[5654] = decodeString(16370, 32725);
    callSites[5655] = decodeString(16371, -16469);
    callSites[5656] = decodeString(16380, 32313);
    callSites[5657] = decodeString(16381, 8832);
    callSites[5658] = decodeString(16382, -5147);
    callSites[5659] = decodeString(16383, -21762);
    callSites[5660] = decodeString(16376, -15014);
    callSites[5661] = decodeString(16377, -8110);
    callSites[5662] = decodeString(16378, 5963);
    callSites[5663] = decodeString(16379, 17590);
    callSites[5664] = decodeString(16324, 3873);
    callSites[5665] = decodeString(16325, -4702);
    callSites[5666] = decodeString(16326, -9162);
    callSites[5667] = decodeString(16327, 97);
    callSites[5668] = decodeString(16320, -24630);
    callSites[5669] = decodeString(16321, -20652);
    callSites[5670] = decodeString(16322, 27372);
    callSites[5671] = decodeString(16323, 31031);
    callSites[5672] = decodeString(16332, 23142);
    callSites[5673] = decodeString(16333, -24241);
    callSites[5674] = decodeString(16334, -14533);
    callSites[5675] = decodeString(16335, 11552);
    callSites[5676] = decodeString(16328, -31671);
    callSites[5677] = decodeString(16329, -16221);
    callSites[5678] = decodeString(16330, 30028);
    callSites[5679] = decodeString(16331, -24508);
    callSites[5680] = decodeString(16340, -14729);
    callSites[5681] = decodeString(16341, 20003);
    callSites[5682] = decodeString(16342, -26109);
    callSites[5683] = decodeString(16343, 20080);
    callSites[5684] = decodeString(16336, 18095);
    callSites[5685] = decodeString(16337, -1455);
    callSites[5686] = decodeString(16338, -23848);
    callSites[5687] = decodeString(16339, -13445);
    callSites[5688] = decodeString(16348, -16963);
    callSites[5689] = decodeString(16349, 9913);
    callSites[5690] = decodeString(16350, 20867);
    callSites[5691] = decodeString(16351, -2432);
    callSites[5692] = decodeString(16344, 13956);
    callSites[5693] = decodeString(16345, 9299);
    callSites[5694] = decodeString(16346, 16969);
    callSites[5695] = decodeString(16347, 8464);
    callSites[5696] = decodeString(16292, -11933);
    callSites[5697] = decodeString(16293, -13149);
    callSites[5698] = decodeString(16294, -29676);
    callSites[5699] = decodeString(16295, 27944);
    callSites[5700] = decodeString(16288, 9272);
    callSites[5701] = decodeString(16289, -29252);
    callSites[5702] = decodeString(16290, -5887);
    callSites[5703] = decodeString(16291, 963);
    callSites[5704] = decodeString(16300, 1749);
    callSites[5705] = decodeString(16301, 6198);
    callSites[5706] = decodeString(16302, -28311);
    callSites[5707] = decodeString(16303, 16622);
    callSites[5708] = decodeString(16296, -8429);
    callSites[5709] = decodeString(16297, -703);
    callSites[5710] = decodeString(16298, -22109);
    callSites[5711] = decodeString(16299, -13887);
    callSites[5712] = decodeString(16308, 22723);
    callSites[5713] = decodeString(16309, 3973);
    callSites[5714] = decodeString(16310, 31634);
    callSites[5715] = decodeString(16311, -15864);
    callSites[5716] = decodeString(16304, -15964);
    callSites[5717] = decodeString(16305, 18360);
    callSites[5718] = decodeString(16306, 21607);
    callSites[5719] = decodeString(16307, 1762);
    callSites[5720] = decodeString(16316, 13530);
    callSites[5721] = decodeString(16317, -13048);
    callSites[5722] = decodeString(16318, -21753);
    callSites[5723] = decodeString(16319, -21949);
    callSites[5724] = decodeString(16312, 18595);
    callSites[5725] = decodeString(16313, -6157);
    callSites[5726] = decodeString(16314, 15325);
    callSites[5727] = decodeString(16315, 5747);
    callSites[5728] = decodeString(16260, -9778);
    callSites[5729] = decodeString(16261, 16772);
    callSites[5730] = decodeString(16262, -20555);
    callSites[5731] = decodeString(16263, 5969);
    callSites[5732] = decodeString(16256, -22689);
    callSites[5733] = decodeString(16257, -11638);
    callSites[5734] = decodeString(16258, 17529);
    callSites[5735] = decodeString(16259, -16683);
    callSites[5736] = decodeString(16268, -8342);
    callSites[5737] = decodeString(16269, -13321);
    callSites[5738] = decodeString(16270, 30880);
    callSites[5739] = decodeString(16271, 30921);
    callSites[5740] = decodeString(16264, 20670);
    callSites[5741] = decodeString(16265, -974);
    callSites[5742] = decodeString(16266, 29718);
    callSites[5743] = decodeString(16267, 25053);
    callSites[5744] = decodeString(16276, 21469);
    callSites[5745] = decodeString(16277, 7821);
    callSites[5746] = decodeString(16278, 5223);
    callSites[5747] = decodeString(16279, -2200);
    callSites[5748] = decodeString(16272, 3202);
    callSites[5749] = decodeString(16273, 4691);
    callSites[5750] = decodeString(16274, -469);
    callSites[5751] = decodeString(16275, -30675);
    callSites[5752] = decodeString(16284, -2273);
    callSites[5753] = decodeString(16285, 9014);
    callSites[5754] = decodeString(16286, 13695);
    callSites[5755] = decodeString(16287, -21789);
    callSites[5756] = decodeString(16280, 16508);
    callSites[5757] = decodeString(16281, 20470);
    callSites[5758] = decodeString(16282, 20783);
    callSites[5759] = decodeString(16283, 12636);
    callSites[5760] = decodeString(16228, 9683);
    callSites[5761] = decodeString(16229, -27869);
    callSites[5762] = decodeString(16230, 16863);
    callSites[5763] = decodeString(16231, 27401);
    callSites[5764] = decodeString(16224, -4267);
    callSites[5765] = decodeString(16225, 29016);
    callSites[5766] = decodeString(16226, 19413);
    callSites[5767] = decodeString(16227, 15846);
    callSites[5768] = decodeString(16236, 22507);
    callSites[5769] = decodeString(16237, -23748);
    callSites[5770] = decodeString(16238, -20051);
    callSites[5771] = decodeString(16239, -19823);
    callSites[5772] = decodeString(16232, 19675);
    callSites[5773] = decodeString(16233, 27344);
    callSites[5774] = decodeString(16234, -18282);
    callSites[5775] = decodeString(16235, 14944);
    callSites[5776] = decodeString(16244, 24049);
    callSites[5777] = decodeString(16245, 23810);
    callSites[5778] = decodeString(16246, -11055);
    callSites[5779] = decodeString(16247, -11810);
    callSites[5780] = decodeString(16240, 6420);
    callSites[5781] = decodeString(16241, 14543);
    callSites[5782] = decodeString(16242, 1198);
    callSites[5783] = decodeString(16243, -17238);
    callSites[5784] = decodeString(16252, -18745);
    callSites[5785] = decodeString(16253, 6593);
    callSites[5786] = decodeString(16254, -3779);
    callSites[5787] = decodeString(16255, 10872);
    callSites[5788] = decodeString(16248, -19717);
    callSites[5789] = decodeString(16249, 8923);
    callSites[5790] = decodeString(16250, 5827);
    callSites[5791] = decodeString(16251, 18339);
    callSites[5792] = decodeString(16196, 21510);
    callSites[5793] = decodeString(16197, -28778);
    callSites[5794] = decodeString(16198, 10392);
    callSites[5795] = decodeString(16199, -1717);
    callSites[5796] = decodeString(16192, -3900);
    callSites[5797] = decodeString(16193, 5282);
    callSites[5798] = decodeString(16194, -8122);
    callSites[5799] = decodeString(16195, -7557);
    callSites[5800] = decodeString(16204, -16920);
    callSites[5801] = decodeString(16205, 29657);
    callSites[5802] = decodeString(16206, 23816);
    callSites[5803] = decodeString(16207, 15392);
    callSites[5804] = decodeString(16200, -12903);
    callSites[5805] = decodeString(16201, -30806);
    callSites[5806] = decodeString(16202, 5166);
    callSites[5807] = decodeString(16203, -20062);
    callSites[5808] = decodeString(16212, 11367);
    callSites[5809] = decodeString(16213, -13576);
    callSites[5810] = decodeString(16214, 19220);
    callSites[5811] = decodeString(16215, 17318);
    callSites[5812] = decodeString(16208, 25588);
    callSites[5813] = decodeString(16209, -20579);
    callSites[5814] = decodeString(16210, -17531);
    callSites[5815] = decodeString(16211, 9961);
    callSites[5816] = decodeString(16220, 7096);
    callSites[5817] = decodeString(16221, 31504);
    callSites[5818] = decodeString(16222, 25087);
    callSites[5819] = decodeString(16223, 19557);
    callSites[5820] = decodeString(16216, 1726);
    callSites[5821] = decodeString(16217, -16459);
    callSites[5822] = decodeString(16218, -5004);
    callSites[5823] = decodeString(16219, 12369);
    callSites[5824] = decodeString(16164, -16635);
    callSites[5825] = decodeString(16165, 5616);
    callSites[5826] = decodeString(16166, -9525);
    callSites[5827] = decodeString(16167, -301);
    callSites[5828] = decodeString(16160, 14935);
    callSites[5829] = decodeString(16161, 29499);
    callSites[5830] = decodeString(16162, 76);
    callSites[5831] = decodeString(16163, 27921);
    callSites[5832] = decodeString(16172, -25812);
    callSites[5833] = decodeString(16173, 1346);
    callSites[5834] = decodeString(16174, 16654);
    callSites[5835] = decodeString(16175, 4833);
    callSites[5836] = decodeString(16168, 17059);
    callSites[5837] = decodeString(16169, -13334);
    callSites[5838] = decodeString(16170, 29414);
    callSites[5839] = decodeString(16171, 19325);
    callSites[5840] = decodeString(16180, -1682);
    callSites[5841] = decodeString(16181, -5040);
    callSites[5842] = decodeString(16182, -26966);
    callSites[5843] = decodeString(16183, -2772);
    callSites[5844] = decodeString(16176, -21794);
    callSites[5845] = decodeString(16177, -11263);
    callSites[5846] = decodeString(16178, -8100);
    callSites[5847] = decodeString(16179, 17882);
    callSites[5848] = decodeString(16188, 28851);
    callSites[5849] = decodeString(16189, 175);
    callSites[5850] = decodeString(16190, 14220);
    callSites[5851] = decodeString(16191, -19733);
    callSites[5852] = decodeString(16184, 28078);
    callSites[5853] = decodeString(16185, -10225);
    callSites[5854] = decodeString(16186, -5646);
    callSites[5855] = decodeString(16187, 28557);
    callSites[5856] = decodeString(16132, 32047);
    callSites[5857] = decodeString(16133, -888);
    callSites[5858] = decodeString(16134, 7332);
    callSites[5859] = decodeString(16135, 3748);
    callSites[5860] = decodeString(16128, 17778);
    callSites[5861] = decodeString(16129, 9320);
    callSites[5862] = decodeString(16130, -2068);
    callSites[5863] = decodeString(16131, 7218);
    callSites[5864] = decodeString(16140, 10473);
    callSites[5865] = decodeString(16141, -15125);
    callSites[5866] = decodeString(16142, -15698);
    callSites[5867] = decodeString(16143, 13570);
    callSites[5868] = decodeString(16136, 7865);
    callSites[5869] = decodeString(16137, 30745);
    callSites[5870] = decodeString(16138, -16041);
    callSites[5871] = decodeString(16139, 29612);
    callSites[5872] = decodeString(16148, 19829);
    callSites[5873] = decodeString(16149, -21909);
    callSites[5874] = decodeString(16150, -10133);
    callSites[5875] = decodeString(16151, 23103);
    callSites[5876] = decodeString(16144, 21685);
    callSites[5877] = decodeString(16145, -21328);
    callSites[5878] = decodeString(16146, -26053);
    callSites[5879] = decodeString(16147, 30104);
    callSites[5880] = decodeString(16156, 30565);
    callSites[5881] = decodeString(16157, 11528);
    callSites[5882] = decodeString(16158, 31554);
    callSites[5883] = decodeString(16159, 27159);
    callSites[5884] = decodeString(16152, 14692);
    callSites[5885] = decodeString(16153, -17444);
    callSites[5886] = decodeString(16154, 19075);
    callSites[5887] = decodeString(16155, -29889);
    callSites[5888] = decodeString(16100, 6113);
    callSites[5889] = decodeString(16101, -32759);
    callSites[5890] = decodeString(16102, -6424);
    callSites[5891] = decodeString(16103, -27289);
    callSites[5892] = decodeString(16096, -7561);
    callSites[5893] = decodeString(16097, 344);
    callSites[5894] = decodeString(16098, -6861);
    callSites[5895] = decodeString(16099, -22754);
    callSites[5896] = decodeString(16108, 19275);
    callSites[5897] = decodeString(16109, -16908);
    callSites[5898] = decodeString(16110, 28104);
    callSites[5899] = decodeString(16111, 12421);
    callSites[5900] = decodeString(16104, 17956);
    callSites[5901] = decodeString(16105, 17801);
    callSites[5902] = decodeString(16106, -4143);
    callSites[5903] = decodeString(16107, 18775);
    callSites[5904] = decodeString(16116, -30512);
    callSites[5905] = decodeString(16117, -1274);
    callSites[5906] = decodeString(16118, -25318);
    callSites[5907] = decodeString(16119, 8979);
    callSites[5908] = decodeString(16112, -29433);
    callSites[5909] = decodeString(16113, 22122);
    callSites[5910] = decodeString(16114, -9889);
    callSites[5911] = decodeString(16115, -14746);
    callSites[5912] = decodeString(16124, -7070);
    callSites[5913] = decodeString(16125, -22296);
    callSites[5914] = decodeString(16126, -5716);
    callSites[5915] = decodeString(16127, 24884);
    callSites[5916] = decodeString(16120, -27118);
    callSites[5917] = decodeString(16121, 26535);
    callSites[5918] = decodeString(16122, -13246);
    callSites[5919] = decodeString(16123, 6257);
    callSites[5920] = decodeString(16068, 31771);
    callSites[5921] = decodeString(16069, 3270);
    callSites[5922] = decodeString(16070, -29649);
    callSites[5923] = decodeString(16071, -8384);
    callSites[5924] = decodeString(16064, -31073);
    callSites[5925] = decodeString(16065, -9126);
    callSites[5926] = decodeString(16066, -1882);
    callSites[5927] = decodeString(16067, -1807);
    callSites[5928] = decodeString(16076, 13062);
    callSites[5929] = decodeString(16077, 2322);
    callSites[5930] = decodeString(16078, 1558);
    callSites[5931] = decodeString(16079, 4958);
    callSites[5932] = decodeString(16072, -19176);
    callSites[5933] = decodeString(16073, -13970);
    callSites[5934] = decodeString(16074, 27344);
    callSites[5935] = decodeString(16075, -9653);
    callSites[5936] = decodeString(16084, 6454);
    callSites[5937] = decodeString(16085, 4931);
    callSites[5938] = decodeString(16086, -16728);
    callSites[5939] = decodeString(16087, -4438);
    callSites[5940] = decodeString(16080, 19356);
    callSites[5941] = decodeString(16081, -24565);
    callSites[5942] = decodeString(16082, -3248);
    callSites[5943] = decodeString(16083, -22456);
    callSites[5944] = decodeString(16092, 7531);
    callSites[5945] = decodeString(16093, 16804);
    callSites[5946] = decodeString(16094, 10597);
    callSites[5947] = decodeString(16095, 3050);
    callSites[5948] = decodeString(16088, 21918);
    callSites[5949] = decodeString(16089, -15286);
    callSites[5950] = decodeString(16090, 28356);
    callSites[5951] = decodeString(16091, 7221);
    callSites[5952] = decodeString(16036, -20062);
    callSites[5953] = decodeString(16037, 4912);
    callSites[5954] = decodeString(16038, -19214);
    callSites[5955] = decodeString(16039, -5017);
    callSites[5956] = decodeString(16032, 7021);
    callSites[5957] = decodeString(16033, -19500);
    callSites[5958] = decodeString(16034, -26201);
    callSites[5959] = decodeString(16035, 27544);
    callSites[5960] = decodeString(16044, 26144);
    callSites[5961] = decodeString(16045, 20204);
    callSites[5962] = decodeString(16046, -28795);
    callSites[5963] = decodeString(16047, -11305);
    callSites[5964] = decodeString(16040, -28791);
    callSites[5965] = decodeString(16041, 10125);
    callSites[5966] = decodeString(16042, -9962);
    callSites[5967] = decodeString(16043, -21868);
    callSites[5968] = decodeString(16052, -11248);
    callSites[5969] = decodeString(16053, -31512);
    callSites[5970] = decodeString(16054, 31200);
    callSites[5971] = decodeString(16055, -19605);
    callSites[5972] = decodeString(16048, 1842);
    callSites[5973] = decodeString(16049, -31677);
    callSites[5974] = decodeString(16050, 29283);
    callSites[5975] = decodeString(16051, 27865);
    callSites[5976] = decodeString(16060, -23795);
    callSites[5977] = decodeString(16061, 25570);
    callSites[5978] = decodeString(16062, 29847);
    callSites[5979] = decodeString(16063, 24220);
    callSites[5980] = decodeString(16056, -22851);
    callSites[5981] = decodeString(16057, 17155);
    callSites[5982] = decodeString(16058, -15786);
    callSites[5983] = decodeString(16059, 2372);
    callSites[5984] = decodeString(16004, -3434);
    callSites[5985] = decodeString(16005, 23484);
    callSites[5986] = decodeString(16006, -22563);
    callSites[5987] = decodeString(16007, 21932);
    callSites[5988] = decodeString(16000, -31545);
    callSites[5989] = decodeString(16001, 3944);
    callSites[5990] = decodeString(16002, 42);
    callSites[5991] = decodeString(16003, 20793);
    callSites[5992] = decodeString(16012, 6645);
    callSites[5993] = decodeString(16013, 31932);
    callSites[5994] = decodeString(16014, 27551);
    callSites[5995] = decodeString(16015, 31652);
    callSites[5996] = decodeString(16008, -18782);
    callSites[5997] = decodeString(16009, 22400);
    callSites[5998] = decodeString(16010, -5402);
    callSites[5999] = decodeString(16011, -23423);
    callSites[6000] = decodeString(16020, -1676);
    callSites[6001] = decodeString(16021, -17154);
    callSites[6002] = decodeString(16022, -14537);
    callSites[6003] = decodeString(16023, -7565);
    callSites[6004] = decodeString(16016, 17201);
    callSites[6005] = decodeString(16017, 10974);
    callSites[6006] = decodeString(16018, 15735);
    callSites[6007] = decodeString(16019, -29465);
    callSites[6008] = decodeString(16028, -9051);
    callSites[6009] = decodeString(16029, -13142);
    callSites[6010] = decodeString(16030, -2786);
    callSites[6011] = decodeString(16031, -23373);
    callSites[6012] = decodeString(16024, -1494);
    callSites[6013] = decodeString(16025, 32423);
    callSites[6014] = decodeString(16026, -11321);
    callSites[6015] = decodeString(16027, 19986);
    callSites[6016] = decodeString(15972, -27685);
    callSites[6017] = decodeString(15973, 2204);
    callSites[6018] = decodeString(15974, -18626);
    callSites[6019] = decodeString(15975, 2027);
    callSites[6020] = decodeString(15968, 27485);
    callSites[6021] = decodeString(15969, -1374);
    callSites[6022] = decodeString(15970, -28611);
    callSites[6023] = decodeString(15971, 23656);
    callSites[6024] = decodeString(15980, 7916);
    callSites[6025] = decodeString(15981, 16027);
    callSites[6026] = decodeString(15982, -24813);
    callSites[6027] = decodeString(15983, 11741);
    callSites[6028] = decodeString(15976, -4150);
    callSites[6029] = decodeString(15977, 10436);
    callSites[6030] = decodeString(15978, 10295);
    callSites[6031] = decodeString(15979, 2201);
    callSites[6032] = decodeString(15988, 26719);
    callSites[6033] = decodeString(15989, -7214);
    callSites[6034] = decodeString(15990, 10286);
    callSites[6035] = decodeString(15991, -4529);
    callSites[6036] = decodeString(15984, -6643);
    callSites[6037] = decodeString(15985, -18991);
    callSites[6038] = decodeString(15986, 10306);
    callSites[6039] = decodeString(15987, -3068);
    callSites[6040] = decodeString(15996, -32757);
    callSites[6041] = decodeString(15997, 16267);
    callSites[6042] = decodeString(15998, 14782);
    callSites[6043] = decodeString(15999, -12951);
    callSites[6044] = decodeString(15992, 32119);
    callSites[6045] = decodeString(15993, -29847);
    callSites[6046] = decodeString(15994, 23948);
    callSites[6047] = decodeString(15995, 3348);
    callSites[6048] = decodeString(15940, -6812);
    callSites[6049] = decodeString(15941, -29368);
    callSites[6050] = decodeString(15942, -29857);
    callSites[6051] = decodeString(15943, 17335);
    callSites[6052] = decodeString(15936, 32641);
    callSites[6053] = decodeString(15937, 16124);
    callSites[6054] = decodeString(15938, 28872);
    callSites[6055] = decodeString(15939, 11144);
    callSites[6056] = decodeString(15948, -11235);
    callSites[6057] = decodeString(15949, 26578);
    callSites[6058] = decodeString(15950, -29250);
    callSites[6059] = decodeString(15951, 16394);
    callSites[6060] = decodeString(15944, 13504);
    callSites[6061] = decodeString(15945, -7854);
    callSites[6062] = decodeString(15946, -13824);
    callSites[6063] = decodeString(15947, -21763);
    callSites[6064] = decodeString(15956, 24932);
    callSites[6065] = decodeString(15957, 28062);
    callSites[6066] = decodeString(15958, 13151);
    callSites[6067] = decodeString(15959, 10768);
    callSites[6068] = decodeString(15952, -976);
    callSites[6069] = decodeString(15953, 317);
    callSites[6070] = decodeString(15954, -10283);
    callSites[6071] = decodeString(15955, -13147);
    callSites[6072] = decodeString(15964, 9294);
    callSites[6073] = decodeString(15965, -667);
    callSites[6074] = decodeString(15966, 967);
    callSites[6075] = decodeString(15967, -29884);
    callSites[6076] = decodeString(15960, -1712);
    callSites[6077] = decodeString(15961, 27345);
    callSites[6078] = decodeString(15962, -12631);
    callSites[6079] = decodeString(15963, 4179);
    callSites[6080] = decodeString(15908, 4246);
    callSites[6081] = decodeString(15909, 30435);
    callSites[6082] = decodeString(15910, 22720);
    callSites[6083] = decodeString(15911, -20185);
    callSites[6084] = decodeString(15904, 26805);
    callSites[6085] = decodeString(15905, 7003);
    callSites[6086] = decodeString(15906, 31908);
    callSites[6087] = decodeString(15907, -31541);
    // The last slot written here is 6088, which maps to 15916. It is the first slot of a group of
    // four, so the range ends on a partial group just as it began on one. If the range is extended
    // past 6088, new lines must keep the slot ^ 10724 rule, so slot 6089 takes 15917.
    callSites[6088] = decodeString(15916, -14944);
  }



    /**
     * A callSites slot holds a String until first use. It is then replaced by the loaded Class, so
     * each slot is loaded once.
     */
    private static Class resolveClass(long key1, long key2) {
        int i = decodeString(key1, key2);
        Object o = callSites[i];
        Class c = null;
        try {
            if (o instanceof String) {
                c = Class.forName(decodedStrings[i]);
                callSites[i] = c;
                return c;
            }
        } catch (Exception e) {
            // The failure surfaces unchecked and carries only the text of the original exception.
            throw new RuntimeException(e.toString());
        }
        return (Class) o;
    }

    /**
     * A field matches only by exact name and identical type. The first match in declared order
     * wins.
     */
    private static Field findDeclaredField(Class c, String name, Class type) {
        for (Field field : c.getDeclaredFields()) {
            if (field.getName().equals(name)) {
                if (field.getType() == type) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Searches the class and then its interfaces recursively, but not superclasses.
     */
    private static Field findField(Class c, String name, Class type) {
        Field field = findDeclaredField(c, name, type);
        if (field != null) {
            return field;
        }
        Class[] interfaces = c.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                field = findField(interfaces[i], name, type);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    public static Field resolveField(long key1, long key2) {
        int i = decodeString(key1, key2);
        Object res = callSites[i];
        if (res instanceof String) {
            // Descriptor: owner class key, field name and field type key, separated by '\b'
            String info = decodedStrings[i];
            int j = info.indexOf(8);
            // Class keys are base-36 text and are resolved with 0 as the second key.
            Class outerType = resolveClass(Long.parseLong(info.substring(0, j), 36), 0);
            int k = info.indexOf(8, j + 1);
            String name = info.substring(j + 1, k);
            Class fieldType = resolveClass(Long.parseLong(info.substring(k + 1), 36), 0);
            Class c = outerType;
            while (true) {
                Field field = findDeclaredField(c, name, fieldType);
                if (field != null) {
                    callSites[i] = field;
                    return field;
                }
                Class[] interfaces = c.getInterfaces();
                if (interfaces != null) {
                    for (int j2 = 0; j2 < interfaces.length; j2++) {
                        field = findField(interfaces[j2], name, fieldType);
                        if (field != null) {
                            callSites[i] = field;
                            return field;
                        }
                    }
                }
                if (c.getName().equals("java.lang.Object")) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("NoSuchFieldException in ").
                            append(outerType.getName()).append(' ').append(fieldType.getName()).
                            append(' ').append(name);
                    throw new RuntimeException(stringBuffer.toString());
                }
                c = c.getSuperclass();
                // A null superclass continues the search from the class resolved for this fixed
                // key. The loop ends only at a match or at a class named java.lang.Object.
                if (c == null) {
                    c = resolveClass(121694884361958l, 0);
                }
            }
        } else {
            return (Field) res;
        }
    }

    private static Method findDeclaredMethod(Class c, String name, Class returnType, int paramCount, Class[] paramTypes) {
        for (Method method : c.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                if (method.getReturnType() == returnType) {
                    Class[] types = method.getParameterTypes();
                    if (types.length == paramCount) {
                        boolean match = true;
                        for (int j = 0; j < paramCount; j++) {
                            if (types[j] != paramTypes[j]) {
                                match = false;
                                break;
                            }
                        }
                        if (match) {
                            return method;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static Method findMethod(Class c, String name, Class returnType, int paramCount, Class[] paramTypes) {
        Method method = findDeclaredMethod(c, name, returnType, paramCount, paramTypes);
        if (method != null) {
            return method;
        }

        Class[] interfaces = c.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                method = findMethod(interfaces[i], name, returnType, paramCount, paramTypes);
                if (method != null) {
                    return method;
                }
            }
        }
        return null;
    }

    public static Method resolveMethod(long key1, long key2) {
        int i = decodeString(key1, key2);
        Object res = callSites[i];
        if (res instanceof String) {
            // Descriptor: owner class key, method name, parameter type keys, then return type key
            String info = decodedStrings[i];
            int j = info.indexOf(8);
            Class outerType = resolveClass(Long.parseLong(info.substring(0, j), 36), 0);
            int k = info.indexOf(8, j + 1);
            String name = info.substring(j + 1, k);

            // The parameter count is the number of '\b' after the one ending the name, minus one
            // for the return type. For "O\bn\bP\bR\b" that is 2 - 1 = 1 parameter.
            int l = k;
            int paramCount = -1;
            do {
                paramCount++;
                l++;
            } while ((l = info.indexOf(8, l)) > -1);
            paramCount--;

            Class[] paramTypes = new Class[paramCount];

            Class returnType = null;
            l = k + 1;
            // Each type key, including the last, must be followed by '\b'. Otherwise indexOf
            // returns -1 and substring throws.
            for (int pc = 0; pc < paramCount + 1; pc++) {
                int j2 = info.indexOf(8, l);
                Class t = resolveClass(Long.parseLong(info.substring(l, j2), 36), 0);
                if (pc < paramCount) {
                    paramTypes[pc] = t;
                } else {
                    returnType = t;
                }
                l = j2 + 1;
            }
            Class c = outerType;
            while (true) {
                // The first pass checks only declared methods along the superclass chain, with
                // exact return and parameter types and no assignability.
                Method method = findDeclaredMethod(c, name, returnType, paramCount, paramTypes);
                if (method != null) {
                    callSites[i] = method;
                    return method;
                }
                if (c.getName().equals("java.lang.Object")) {
                    break;
                }
                c = c.getSuperclass();
                // With no superclass, this pass stops without searching the class resolved here.
                if (c == null) {
                    c = resolveClass(121694884361958l, 0);
                    break;
                }
            }
            // The second pass searches the interfaces of each class in the chain, depth first.
            c = outerType;
            while (true) {
                Class[] interfaces = c.getInterfaces();
                if (interfaces != null) {
                    for (int j2 = 0; j2 < interfaces.length; j2++) {
                        Method method = findMethod(interfaces[j2], name, returnType, paramCount, paramTypes);
                        if (method != null) {
                            callSites[i] = method;
                            return method;
                        }
                    }
                }
                if (c.getName().equals("java.lang.Object")) {
                    break;
                }
                c = c.getSuperclass();
                if (c == null) {
                    c = resolveClass(121694884361958l, 0);
                }
            }
            // Reached only after both passes find no match.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("NoSuchMethodException in ").
                    append(outerType.getName()).append(' ').append(returnType.getName()).
                    append(' ').append(name).append('(');
            for (int j3 = 0; j3 < paramCount; j3++) {
                stringBuffer.append(paramTypes[j3].getName());
                if (j3 + 1 < paramCount) {
                    stringBuffer.append(", ");
                }
            }
            stringBuffer.append(')');
            throw new RuntimeException(stringBuffer.toString());
        } else {
            return (Method) res;
        }
    }

    public static MethodHandle createMethodHandle(MethodHandles.Lookup caller, MutableCallSite callSite, String id,
                                                  MethodType targetType, long key1, long key2) {
        // The first character of the id selects the kind of member access
        char idFirst = id.charAt(0);
        MethodHandle target = null;
        Field field = null;
        Method method = null;
        try {
            // Four id characters select field access as getter, setter, static getter or static
            // setter. Every other character resolves a method instead.
            if (idFirst == '\u0066' || idFirst == '\u006c' || idFirst == '\u00f6' || idFirst == '\u00cd') {
                field = resolveField(key1, key2);
                Class cls = field.getDeclaringClass();
                String name = field.getName();
                Class type = field.getType();
                if (idFirst == '\u0066') {
                    target = caller.findGetter(cls, name, type);
                } else if (idFirst == '\u006c') {
                    target = caller.findSetter(cls, name, type);
                } else if (idFirst == '\u00f6') {
                    target = caller.findStaticGetter(cls, name, type);
                } else {
                    target = caller.findStaticSetter(cls, name, type);
                }
            } else {
                method = resolveMethod(key1, key2);
                Class cls = method.getDeclaringClass();
                String name = method.getName();
                MethodType type = MethodType.methodType(method.getReturnType(), method.getParameterTypes());
                if (idFirst == '\u00c6') {
                    target = caller.findVirtual(cls, name, type);
                } else if (idFirst == '\u00f0') {
                    target = caller.findStatic(cls, name, type);
                } else {
                    // Any character other than the two above takes findSpecial with cls as the
                    // special caller. That needs a lookup with private access to cls, or it
                    // throws.
                    target = caller.findSpecial(cls, name, type, cls);
                }
            }
            // The two trailing long keys are not passed on to the target
            target = MethodHandles.dropArguments(target, targetType.parameterCount() - 2, long.class, long.class);
            return target;
        } catch (Exception e) {
            // The message names the resolved member when resolution got that far.
            StringBuilder sb = new StringBuilder();
            sb.append(e.getClass().getName()).append(" : ").
                    append(field != null ? field.toString() : (method != null ? method.toString() : " null ")).
                    append(" : ").append(e.toString());
            throw new RuntimeException(sb.toString());
        }
    }

    public static Object invokeTarget(MethodHandles.Lookup caller, MutableCallSite callSite, String id,
                                      MethodType type, Object[] o) throws Throwable {
        // Every call site passes two long keys as its last two arguments. They arrive boxed in the
        // collected array, so the casts expect Long objects there.
        MethodHandle target = createMethodHandle(caller, callSite, id, type, (Long)o[o.length - 2], (Long)o[o.length - 1]);
        // The call site gets a direct handle, so later calls skip the lookup. This first call
        // still has to run through the spreader below.
        callSite.setTarget(MethodHandles.explicitCastArguments(target, type));
        // The spreader covers all o.length values, including both keys, because the target accepts
        // the keys and then drops them.
        MethodHandle spreader = target.asSpreader(Object[].class, o.length);
        return spreader.invoke(o);
    }

    public static CallSite bootstrap(MethodHandles.Lookup caller, String id, MethodType type) {
        MutableCallSite callSite = new MutableCallSite(type);
        try {
            // asCollector packs every call-site argument into one Object[], in order, for
            // invokeTarget.
            MethodHandle target = collectorHandle().
                    asCollector(Object[].class, type.parameterCount());
            // Binds the caller, call site, id and type, which are the first four parameters of
            // invokeTarget.
            target = MethodHandles.insertArguments(target, 0, caller, callSite, id, type);
            // Adapts the boxed, Object-typed handle to the exact type of the call site.
            target = MethodHandles.explicitCastArguments(target, type);
            callSite.setTarget(target);
        } catch (Exception e) {
            throw new RuntimeException("com/jetbrains/rd/ide/model/u" + " : " + id + " : " + type.toString(), e);
        }
        return callSite;
    }



    // Decodes the encoded string at the given index once and caches the interned result.
    private static String decodeString(int index, int tag) {
        // The caller passes the index XOR-ed with 0x29e4, and this undoes it. For example 0x29e5
        // gives 1. The mask keeps the result in 0..0xffff, and it must still be a valid position
        // in both string arrays.
        index = index ^ 0x29e4;
        index &= 0xffff;
        // A null entry means the string has not been decoded yet. After the first call the tag is
        // no longer used for this index, so later calls get the cached string whatever tag they
        // pass.
        if (decodedStrings[index] == null) {
            char[] cs = BootstrapFactory.encodedStrings[index].toCharArray();
            // The low byte of the first encoded char is read before decoding and selects n. An
            // empty encoded string fails here with ArrayIndexOutOfBoundsException, and a null
            // entry fails on the line above with NullPointerException.
            int k = cs[0];
            int m = 0xff;
            int n;
            // Cases 0..254 and the default for 255 cover every possible low byte, so n is always
            // assigned.
            switch (k & m) {
            case 0:
                n = 55;
                break;
            case 1:
                n = 154;
                break;
            case 2:
                n = 211;
                break;
            case 3:
                n = 78;
                break;
            case 4:
                n = 158;
                break;
            case 5:
                n = 175;
                break;
            case 6:
                n = 103;
                break;
            case 7:
                n = 153;
                break;
            case 8:
                n = 217;
                break;
            case 9:
                n = 43;
                break;
            case 10:
                n = 208;
                break;
            case 11:
                n = 167;
                break;
            case 12:
                n = 73;
                break;
            case 13:
                n = 247;
                break;
            case 14:
                n = 195;
                break;
            case 15:
                n = 201;
                break;
            case 16:
                n = 61;
                break;
            case 17:
                n = 38;
                break;
            case 18:
                n = 36;
                break;
            case 19:
                n = 237;
                break;
            case 20:
                n = 0;
                break;
            case 21:
                n = 23;
                break;
            case 22:
                n = 168;
                break;
            case 23:
                n = 190;
                break;
            case 24:
                n = 2;
                break;
            case 25:
                n = 91;
                break;
            case 26:
                n = 15;
                break;
            case 27:
                n = 179;
                break;
            case 28:
                n = 253;
                break;
            case 29:
                n = 226;
                break;
            case 30:
                n = 47;
                break;
            case 31:
                n = 34;
                break;
            case 32:
                n = 171;
                break;
            case 33:
                n = 105;
                break;
            case 34:
                n = 20;
                break;
            case 35:
                n = 250;
                break;
            case 36:
                n = 84;
                break;
            case 37:
                n = 40;
                break;
            case 38:
                n = 95;
                break;
            case 39:
                n = 1;
                break;
            case 40:
                n = 97;
                break;
            case 41:
                n = 245;
                break;
            case 42:
                n = 104;
                break;
            case 43:
                n = 129;
                break;
            case 44:
                n = 244;
                break;
            case 45:
                n = 199;
                break;
            case 46:
                n = 27;
                break;
            case 47:
                n = 231;
                break;
            case 48:
                n = 17;
                break;
            case 49:
                n = 206;
                break;
            case 50:
                n = 114;
                break;
            case 51:
                n = 186;
                break;
            case 52:
                n = 143;
                break;
            case 53:
                n = 148;
                break;
            case 54:
                n = 69;
                break;
            case 55:
                n = 232;
                break;
            case 56:
                n = 184;
                break;
            case 57:
                n = 189;
                break;
            case 58:
                n = 215;
                break;
            case 59:
                n = 139;
                break;
            case 60:
                n = 81;
                break;
            case 61:
                n = 21;
                break;
            case 62:
                n = 183;
                break;
            case 63:
                n = 137;
                break;
            case 64:
                n = 138;
                break;
            case 65:
                n = 170;
                break;
            case 66:
                n = 10;
                break;
            case 67:
                n = 173;
                break;
            case 68:
                n = 136;
                break;
            case 69:
                n = 234;
                break;
            case 70:
                n = 178;
                break;
            case 71:
                n = 33;
                break;
            case 72:
                n = 62;
                break;
            case 73:
                n = 243;
                break;
            case 74:
                n = 132;
                break;
            case 75:
                n = 79;
                break;
            case 76:
                n = 89;
                break;
            case 77:
                n = 99;
                break;
            case 78:
                n = 72;
                break;
            case 79:
                n = 6;
                break;
            case 80:
                n = 123;
                break;
            case 81:
                n = 238;
                break;
            case 82:
                n = 204;
                break;
            case 83:
                n = 128;
                break;
            case 84:
                n = 216;
                break;
            case 85:
                n = 41;
                break;
            case 86:
                n = 50;
                break;
            case 87:
                n = 116;
                break;
            case 88:
                n = 219;
                break;
            case 89:
                n = 252;
                break;
            case 90:
                n = 3;
                break;
            case 91:
                n = 177;
                break;
            case 92:
                n = 220;
                break;
            case 93:
                n = 135;
                break;
            case 94:
                n = 194;
                break;
            case 95:
                n = 121;
                break;
            case 96:
                n = 12;
                break;
            case 97:
                n = 146;
                break;
            case 98:
                n = 28;
                break;
            case 99:
                n = 169;
                break;
            case 100:
                n = 111;
                break;
            case 101:
                n = 176;
                break;
            case 102:
                n = 182;
                break;
            case 103:
                n = 57;
                break;
            case 104:
                n = 119;
                break;
            case 105:
                n = 159;
                break;
            case 106:
                n = 205;
                break;
            case 107:
                n = 53;
                break;
            case 108:
                n = 149;
                break;
            case 109:
                n = 214;
                break;
            case 110:
                n = 71;
                break;
            case 111:
                n = 54;
                break;
            case 112:
                n = 203;
                break;
            case 113:
                n = 67;
                break;
            case 114:
                n = 4;
                break;
            case 115:
                n = 88;
                break;
            case 116:
                n = 207;
                break;
            case 117:
                n = 150;
                break;
            case 118:
                n = 233;
                break;
            case 119:
                n = 174;
                break;
            case 120:
                n = 147;
                break;
            case 121:
                n = 160;
                break;
            case 122:
                n = 191;
                break;
            case 123:
                n = 101;
                break;
            case 124:
                n = 224;
                break;
            case 125:
                n = 77;
                break;
            case 126:
                n = 235;
                break;
            case 127:
                n = 90;
                break;
            case 128:
                n = 230;
                break;
            case 129:
                n = 241;
                break;
            case 130:
                n = 131;
                break;
            case 131:
                n = 65;
                break;
            case 132:
                n = 222;
                break;
            case 133:
                n = 192;
                break;
            case 134:
                n = 9;
                break;
            case 135:
                n = 64;
                break;
            case 136:
                n = 52;
                break;
            case 137:
                n = 240;
                break;
            case 138:
                n = 120;
                break;
            case 139:
                n = 5;
                break;
            case 140:
                n = 70;
                break;
            case 141:
                n = 133;
                break;
            case 142:
                n = 163;
                break;
            case 143:
                n = 11;
                break;
            case 144:
                n = 126;
                break;
            case 145:
                n = 141;
                break;
            case 146:
                n = 31;
                break;
            case 147:
                n = 59;
                break;
            case 148:
                n = 92;
                break;
            case 149:
                n = 85;
                break;
            case 150:
                n = 29;
                break;
            case 151:
                n = 239;
                break;
            case 152:
                n = 83;
                break;
            case 153:
                n = 164;
                break;
            case 154:
                n = 24;
                break;
            case 155:
                n = 68;
                break;
            case 156:
                n = 46;
                break;
            case 157:
                n = 18;
                break;
            case 158:
                n = 82;
                break;
            case 159:
                n = 60;
                break;
            case 160:
                n = 35;
                break;
            case 161:
                n = 242;
                break;
            case 162:
                n = 229;
                break;
            case 163:
                n = 87;
                break;
            case 164:
                n = 162;
                break;
            case 165:
                n = 117;
                break;
            case 166:
                n = 39;
                break;
            case 167:
                n = 200;
                break;
            case 168:
                n = 221;
                break;
            case 169:
                n = 180;
                break;
            case 170:
                n = 172;
                break;
            case 171:
                n = 165;
                break;
            case 172:
                n = 122;
                break;
            case 173:
                n = 246;
                break;
            case 174:
                n = 110;
                break;
            case 175:
                n = 145;
                break;
            case 176:
                n = 94;
                break;
            case 177:
                n = 112;
                break;
            case 178:
                n = 213;
                break;
            case 179:
                n = 142;
                break;
            case 180:
                n = 249;
                break;
            case 181:
                n = 106;
                break;
            case 182:
                n = 187;
                break;
            case 183:
                n = 124;
                break;
            case 184:
                n = 134;
                break;
            case 185:
                n = 113;
                break;
            case 186:
                n = 108;
                break;
            case 187:
                n = 228;
                break;
            case 188:
                n = 115;
                break;
            case 189:
                n = 210;
                break;
            case 190:
                n = 248;
                break;
            case 191:
                n = 32;
                break;
            case 192:
                n = 218;
                break;
            case 193:
                n = 102;
                break;
            case 194:
                n = 42;
                break;
            case 195:
                n = 166;
                break;
            case 196:
                n = 30;
                break;
            case 197:
                n = 144;
                break;
            case 198:
                n = 19;
                break;
            case 199:
                n = 212;
                break;
            case 200:
                n = 63;
                break;
            case 201:
                n = 157;
                break;
            case 202:
                n = 45;
                break;
            case 203:
                n = 74;
                break;
            case 204:
                n = 198;
                break;
            case 205:
                n = 156;
                break;
            case 206:
                n = 107;
                break;
            case 207:
                n = 66;
                break;
            case 208:
                n = 140;
                break;
            case 209:
                n = 130;
                break;
            case 210:
                n = 96;
                break;
            case 211:
                n = 56;
                break;
            case 212:
                n = 76;
                break;
            case 213:
                n = 209;
                break;
            case 214:
                n = 58;
                break;
            case 215:
                n = 22;
                break;
            case 216:
                n = 185;
                break;
            case 217:
                n = 181;
                break;
            case 218:
                n = 193;
                break;
            case 219:
                n = 13;
                break;
            case 220:
                n = 255;
                break;
            case 221:
                n = 26;
                break;
            case 222:
                n = 80;
                break;
            case 223:
                n = 14;
                break;
            case 224:
                n = 37;
                break;
            case 225:
                n = 225;
                break;
            case 226:
                n = 197;
                break;
            case 227:
                n = 75;
                break;
            case 228:
                n = 25;
                break;
            case 229:
                n = 100;
                break;
            case 230:
                n = 161;
                break;
            case 231:
                n = 202;
                break;
            case 232:
                n = 93;
                break;
            case 233:
                n = 8;
                break;
            case 234:
                n = 109;
                break;
            case 235:
                n = 188;
                break;
            case 236:
                n = 86;
                break;
            case 237:
                n = 196;
                break;
            case 238:
                n = 44;
                break;
            case 239:
                n = 236;
                break;
            case 240:
                n = 7;
                break;
            case 241:
                n = 125;
                break;
            case 242:
                n = 16;
                break;
            case 243:
                n = 51;
                break;
            case 244:
                n = 227;
                break;
            case 245:
                n = 152;
                break;
            case 246:
                n = 254;
                break;
            case 247:
                n = 223;
                break;
            case 248:
                n = 151;
                break;
            case 249:
                n = 98;
                break;
            case 250:
                n = 127;
                break;
            case 251:
                n = 48;
                break;
            case 252:
                n = 49;
                break;
            case 253:
                n = 155;
                break;
            case 254:
                n = 118;
                break;
            default:
                n = 251;
                break;
            }
            int keyByte = n;
            int ivByte = tag;
            int i = ivByte & m;
            // The two starting keys come from the two low bytes of the tag, each reduced by n
            // modulo 256. For example tag = 0x1234 and n = 0x20 gives key = 0x34 - 0x20 = 0x14 and
            // key2 = 0x12 - 0x20 = -14, which becomes 242 after the wrap below.
            int key = i - keyByte;
            if (key < 0) {
                key += 256;
            }
            i = ivByte & 0xffff;
            i >>>= 8;
            int key2 = i - keyByte;
            if (key2 < 0) {
                key2 += 256;
            }
            int var = 0;
            // Each position is decoded with a running key that is then mixed with the character
            // just produced, so the characters must be processed strictly in order from index 0.
            // Even and odd positions use two separate chains, key and key2. A change to any
            // character changes every later character in its own chain.
            while (var < cs.length) {
                int denom = 2;
                int mod = var % denom;
                int ch = (int) cs[var];
                if (mod == 0) {
                    // The key never exceeds 0xff, so only the low 8 bits of each char are changed.
                    // Bits 8..15 of the char pass through unchanged.
                    cs[var] = (char) (ch ^ key);
                    int prev = key;
                    int shiftedRight = prev >>> 3;
                    int shiftedLeft = prev << 5;
                    // For a value in 0..255 this, once masked, is an 8-bit rotate right by 3. For
                    // example prev = 0x01 gives 0x01 >>> 3 = 0 and 0x01 << 5 = 0x20, so the
                    // rotated value is 0x20. The masking on the next line drops the bits that the
                    // left shift pushed above bit 7.
                    int temp = shiftedRight | shiftedLeft;
                    key = temp ^ cs[var];
                    key &= m;
                } else {
                    cs[var] = (char) (ch ^ key2);
                    int prev = key2;
                    int shiftedRight = prev >>> 3;
                    int shiftedLeft = prev << 5;
                    int temp = shiftedRight | shiftedLeft;
                    key2 = temp ^ cs[var];
                    key2 &= m;
                }
                var++;
            }
            // Interning makes the result identical (==) to any other interned string with the same
            // content.
            String decoded = new String(cs).intern();
            decodedStrings[index] = decoded;
        }
        return decodedStrings[index];
    }

    /**
     * Resolves the static method invokeTarget once and caches the handle, or the failure, in cell 0. A
     * ReflectiveOperationException is turned into the matching LinkageError, and a LinkageError is
     * stored as is. Any other exception propagates with nothing cached, so the next call tries
     * again.
     */
    private static MethodHandle collectorHandle() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                MethodHandle me = MethodHandles.lookup().findStatic(BootstrapFactory.class, "invokeTarget",
                        decodeStringType());
                linked = Linkage.keep(0, me, null);
            } catch (ReflectiveOperationException ex) {
                linked = Linkage.keep(0, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                linked = Linkage.keep(0, null, ex);
            }
        }
        // Throws the cached LinkageError if resolution failed.
        return (MethodHandle) linked.get();
    }

    private static MethodType decodeStringType() {
        Class<?>[] cls = new Class[] { MethodHandles.Lookup.class, MutableCallSite.class, String.class,
                MethodType.class, Object[].class };
        return MethodType.methodType(Object.class, cls);
    }

    /**
     * Holds one lazily resolved value, or the LinkageError that prevented it, per cell in a shared
     * array.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(1);

        final Object value;
        final LinkageError error;

        Linkage(Object v, LinkageError e) {
            value = v;
            error = e;
        }

        static Linkage keep(int cell, Object v, LinkageError e) {
            // Only the first result stored in a cell is kept, and concurrent losers get the
            // winner's value. A stored failure is permanent: every later get() rethrows the same
            // error without trying the lookup again.
            cells.compareAndSet(cell, null, new Linkage(v, e));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap handle and checks its result the way a call-site bootstrap must be
         * checked. args[2] is taken as the expected MethodType, and the returned CallSite's target
         * type must equal it exactly. Errors, including the ClassCastException-free
         * WrongMethodTypeException path's wrapper, propagate as described below.
         */
        static Object site(MethodHandle boot, Object... args) {
            try {

                Object site = boot.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;

            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Runs a bootstrap handle that produces a constant. It requires at least two parameters
         * with a Lookup first, and args[2] is taken as the constant's Class.
         */
        static Object constant(MethodHandle boot, Object... args) {
            try {

                if (boot.type().parameterCount() < 2
                        || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> type = (Class<?>) args[2];
                MethodHandle id = MethodHandles.identity(type);
                Object value = boot.invokeWithArguments(args);
                // invoke, not invokeExact, adapts the Object result to the type. A reference of
                // another type fails with ClassCastException, and a primitive type is unboxed.
                // That failure is then wrapped in BootstrapMethodError.
                return id.invoke(value);

            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective exception to the LinkageError subclass the VM would raise. A
         * LinkageError already carried as the cause is returned directly. The three exception
         * types checked are unrelated classes, so at most one replacement applies. Anything else
         * becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }

            // The new error was built without a cause, so initCause succeeds here. It records the
            // underlying cause when there is one, and otherwise the reflective exception itself.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        /**
         * Throws any Throwable without declaring it, because the cast to T is erased. It never
         * returns. The RuntimeException return type lets callers write "throw pass(t)" so the
         * compiler sees the path end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
