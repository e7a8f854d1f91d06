// Stand-in for the IDE host: protocol model of the tool window that is active on a client.
package com.jetbrains.rd.ide.model

data class RdActiveToolWindow(val id: String)
