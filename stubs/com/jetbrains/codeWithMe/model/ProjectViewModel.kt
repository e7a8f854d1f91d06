// Stand-in for the IDE host: protocol model of a client's project view: its current pane and its selection.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property

class ProjectViewModel {
  val currentPane = Property<String?>(null)
  val selection = Property<List<String>>(emptyList())
}
