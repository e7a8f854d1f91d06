// Stand-in for the IDE host: rd model of the solutions opened for a client, by key.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.ViewableMap

class SolutionModel {
  val solutions = ViewableMap<String, Solution>()
}
