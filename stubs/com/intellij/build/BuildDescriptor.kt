// Stand-in for the IDE host: what a build view shows of a build.
package com.intellij.build

open class BuildDescriptor(val id: Any, val startTime: Long)
