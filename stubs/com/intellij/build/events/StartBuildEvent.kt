// Stand-in for the IDE host: the event that starts a build.
package com.intellij.build.events

import com.intellij.build.BuildDescriptor

class StartBuildEvent(val buildDescriptor: BuildDescriptor, message: String) :
  BuildEvent(buildDescriptor.id, null, buildDescriptor.startTime, message)
