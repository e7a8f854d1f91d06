package com.jetbrains.rdserver.connection

/** The scrambled debug texts stay undecoded: the argument comes back unchanged. */
internal fun s(text: String): String = text
