// Stand-in for the IDE host: marker of exceptions that steer control flow and must not be logged.
package com.intellij.openapi.diagnostic

interface ControlFlowException
