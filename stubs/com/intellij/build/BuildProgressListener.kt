// Stand-in for the IDE host: listens to the events of builds.
package com.intellij.build

import com.intellij.build.events.BuildEvent

fun interface BuildProgressListener {
  fun onEvent(buildId: Any, event: BuildEvent)
}
