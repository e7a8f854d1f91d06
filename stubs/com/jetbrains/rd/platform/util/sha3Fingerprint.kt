// Stand-in for the IDE host: a certificate's SHA3-256 fingerprint in hex.
package com.jetbrains.rd.platform.util

import java.security.MessageDigest
import java.security.cert.X509Certificate

val X509Certificate.sha3Fingerprint: String
  get() = MessageDigest.getInstance("SHA3-256").digest(encoded).joinToString("") { "%02x".format(it) }
