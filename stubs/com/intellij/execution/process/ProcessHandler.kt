// Stand-in for the IDE host: the handler of a running process.
package com.intellij.execution.process

open class ProcessHandler
