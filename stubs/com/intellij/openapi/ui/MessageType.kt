// Stand-in for the IDE host: the kinds of balloon message, with their background colors.
package com.intellij.openapi.ui

import java.awt.Color

class MessageType private constructor(val popupBackground: Color) {
  companion object {
    @JvmField
    val INFO = MessageType(Color(0xBAEEBA))

    @JvmField
    val WARNING = MessageType(Color(0xF7F7A0))

    @JvmField
    val ERROR = MessageType(Color(0xFFCCCC))
  }
}
