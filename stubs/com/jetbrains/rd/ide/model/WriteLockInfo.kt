// Stand-in for the IDE host: rd model of who took the write lock: the distinct holders and all of them in order.
package com.jetbrains.rd.ide.model

data class WriteLockInfo(val holders: List<String>, val sequence: List<String>)
