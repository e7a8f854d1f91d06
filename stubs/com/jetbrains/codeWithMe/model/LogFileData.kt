// Stand-in for the IDE host: protocol data of a log file a client offers: its name and transfer id.
package com.jetbrains.codeWithMe.model

data class LogFileData(val name: String, val uuid: String)
