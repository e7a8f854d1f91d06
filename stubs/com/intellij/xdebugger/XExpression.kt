// Stand-in for the IDE host: a debugger expression (its text).
package com.intellij.xdebugger

interface XExpression {
  val expression: String
}
