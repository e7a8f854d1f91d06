// Stand-in for the IDE host: what a hyperlink in an editor opens.
package com.intellij.execution.filters

import com.intellij.openapi.project.Project

fun interface HyperlinkInfo {
  fun navigate(project: Project)
}
