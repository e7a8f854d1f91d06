// Stand-in for the IDE host: the thread on which an action's update runs.
package com.intellij.openapi.actionSystem

enum class ActionUpdateThread { EDT, BGT }
