// Stand-in for the IDE host: an event of a build shown in a build view, child of its parent event (or of the build).
package com.intellij.build.events

open class BuildEvent(val id: Any, val parentId: Any?, val eventTime: Long, val message: String)
