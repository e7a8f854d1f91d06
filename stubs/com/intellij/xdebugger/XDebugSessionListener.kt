// Stand-in for the IDE host: told of a debug session's suspensions and resumptions.
package com.intellij.xdebugger

interface XDebugSessionListener {
  fun sessionPaused() {}
  fun sessionResumed() {}
  fun stackFrameChanged() {}
}
