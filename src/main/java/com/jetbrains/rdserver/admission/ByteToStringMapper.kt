/*
 * Maps a byte to its signed decimal text, so -1 becomes "-1".
 */
package com.jetbrains.rdserver.admission

private object ByteToStringMapper : (Byte) -> CharSequence {
  override fun invoke(it: Byte): CharSequence {
    return it.toString()
  }
}
