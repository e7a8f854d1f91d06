package com.jetbrains.rdserver.unattendedHost

import com.jetbrains.codeWithMe.model.OpenUrlParameters
import com.jetbrains.codeWithMe.model.RemoteControlSession
import org.jetbrains.projector.awt.PWindow

internal class UnattendedHostRemoteControlHandlerOpenUrlClosure(private val remoteControl: RemoteControlSession) : (String) -> Unit {

  override fun invoke(url: String) {
    // Highest id among the modal windows, or -1 when there is none
    val ownerId = PWindow.windows.filter { it.modal }.maxOfOrNull { it.id } ?: -1

    remoteControl.openUrl.fire(OpenUrlParameters(url, ownerId))
  }
}
