/*
 * Checks that building the expression-text closure for an XExpression throws NoSuchMethodError,
 * and throws it again on a second attempt.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.XExpression
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CodeWithMeCompositeNodeExpressionTextClosureTest {
  @Test
  fun `the expression text is never reached, BootstrapFactory having no method named a`() {
    val expression = object : XExpression { override val expression = "x + 1" }
    // The second attempt also gives NoSuchMethodError, not a class-initialisation error.
    repeat(2) { assertThrows<NoSuchMethodError> { CodeWithMeCompositeNodeExpressionTextClosure(expression) } }
  }
}
