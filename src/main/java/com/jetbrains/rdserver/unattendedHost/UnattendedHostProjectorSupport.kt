package com.jetbrains.rdserver.unattendedHost

// The projector serves the host's windows to the client by standing in as the AWT toolkit
object UnattendedHostProjectorSupport {
  fun isRunningWithProjector(): Boolean = System.getProperty("awt.toolkit")?.startsWith("org.jetbrains.projector.") == true
}
