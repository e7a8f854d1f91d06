// Stand-in for the IDE host: a build descriptor with the process that runs the build.
package com.intellij.build

import com.intellij.execution.process.ProcessHandler

class DefaultBuildDescriptor(id: Any, startTime: Long, val processHandler: ProcessHandler?) : BuildDescriptor(id, startTime)
