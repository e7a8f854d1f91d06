// Stand-in for the IDE host: rd model of the timings of a finished solution startup.
package com.jetbrains.rd.ide.model

data class RdStartupResult(val totalMs: Long, val indexingMs: Long, val analysisMs: Long, val isCancelled: Boolean)
