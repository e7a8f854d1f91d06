// Stand-in for the IDE host: the platform's texts; the stand-in has none of its own, so a key is formatted as its text.
package com.jetbrains.rd.platform.codeWithMe

import java.text.MessageFormat

object CodeWithMePlatformBundle {
  @JvmStatic
  fun message(key: String, vararg params: Any?): String = MessageFormat.format(key, *params)
}
