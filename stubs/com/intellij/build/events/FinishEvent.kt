// Stand-in for the IDE host: the event that finishes a build or one of its steps, with its result.
package com.intellij.build.events

class FinishEvent(id: Any, parentId: Any?, eventTime: Long, message: String, val result: EventResult) :
  BuildEvent(id, parentId, eventTime, message)
