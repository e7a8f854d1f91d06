// Stand-in for the IDE host: the ids of the platform's tool windows.
package com.intellij.openapi.wm

object ToolWindowId {
  const val PROJECT_VIEW = "Project"
}
