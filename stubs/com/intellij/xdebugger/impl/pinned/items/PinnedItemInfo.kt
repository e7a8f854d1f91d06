// Stand-in for the IDE host: a debugger item pinned to top: the member of a parent type.
package com.intellij.xdebugger.impl.pinned.items

data class PinnedItemInfo(val parentTag: String, val memberName: String)
