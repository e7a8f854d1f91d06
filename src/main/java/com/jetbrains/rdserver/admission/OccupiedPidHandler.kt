package com.jetbrains.rdserver.admission

// Describes the process with the given id by its command line, for the log
internal class OccupiedPidHandler(private val pid: Int) : suspend () -> String? {
  override suspend fun invoke(): String? =
    ProcessHandle.of(pid.toLong()).flatMap { it.info().commandLine() }.orElse(null)
}
