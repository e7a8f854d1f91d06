// Stand-in for the IDE host: protocol data of a diff: the two texts compared.
package com.jetbrains.codeWithMe.model

data class DiffContentModel(val before: String?, val after: String?)
