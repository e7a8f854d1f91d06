// Stand-in for the IDE host: protocol model, a URL for the client to open over the window with the given id.
package com.jetbrains.codeWithMe.model

data class OpenUrlParameters(val url: String, val ownerId: Int)
