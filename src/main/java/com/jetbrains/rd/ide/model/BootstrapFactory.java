package com.jetbrains.rd.ide.model;

public class BootstrapFactory {
  private static final Object[] callSites;

  private static final String[] decodedStrings;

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

}
