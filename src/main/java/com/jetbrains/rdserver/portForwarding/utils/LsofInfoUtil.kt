package com.jetbrains.rdserver.portForwarding.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

// Finds the processes behind a port with `lsof`
object LsofInfoUtil {
  suspend fun getPidsUsingPort(port: Int): List<Int> {
    val output = withContext(Dispatchers.IO, LsofInfoUtilGetPidsUsingPortOutputClosure("lsof -t -i :$port"))
    return output.lines().filter(LsofInfoUtilIsNonBlankLineClosure).mapNotNull(LsofInfoUtilParsePidClosure)
  }

  // Runs the command and returns its standard output; a command still running after one minute is killed
  suspend fun getOutputInOneMinute(command: String): String = withContext(Dispatchers.IO) {
    val process = ProcessBuilder(command.split(' ')).redirectError(ProcessBuilder.Redirect.DISCARD).start()
    val output = async { process.inputStream.bufferedReader().use { it.readText() } }
    if (!process.waitFor(1, TimeUnit.MINUTES)) process.destroyForcibly()
    output.await()
  }
}
