// Stand-in for the IDE host: tells which pane of the project view is current for a client.
package com.intellij.ide.projectView.impl

interface ProjectViewCurrentPaneProvider {
  fun getCurrentPaneId(): String?
}
