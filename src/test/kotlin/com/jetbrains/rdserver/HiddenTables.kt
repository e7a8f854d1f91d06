package com.jetbrains.rdserver

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.assertThrows

/**
 * The class that [action] loads unpacks an empty (hidden) string table in its class init: the first use fails with
 * ExceptionInInitializerError caused by a String- or ArrayIndexOutOfBoundsException, later ones with NoClassDefFoundError naming it.
 */
fun assertFailsOnHiddenTable(action: () -> Unit) {
  val error = assertThrows<Throwable>(action)
  assertTrue(generateSequence(error) { it.cause }.any {
    it is IndexOutOfBoundsException || it is ExceptionInInitializerError && it.message.orEmpty().contains("IndexOutOfBoundsException")
  }, error.toString())
}
