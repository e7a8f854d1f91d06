// Stand-in for the IDE host: protocol data asking for a file to be transferred: its name and transfer id.
package com.jetbrains.rd.ide.model

data class FileTransmissionRequest(val name: String, val uuid: String)
