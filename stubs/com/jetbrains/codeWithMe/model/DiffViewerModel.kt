// Stand-in for the IDE host: protocol model through which a client asks for the diff of a changed file, by URL.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.RdCall

class DiffViewerModel {
  val getDiff = RdCall<String, DiffContentModel?>()
}
