package com.jetbrains.rdserver.portForwarding.remoteDev.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property

// The editable fields of a forwarded port: the port typed by the user, and the name and description written to the port
class ForwardedPortUiPresentation(private val lifetime: Lifetime, port: ForwardedPort) {
  val portText = Property("")
  val name = Property(port.presentation.name)
  val description = Property(port.presentation.description)

  val hasInputErrors: Boolean
    get() = ForwardedPortUiPresentationHasInputErrorsClosure(portText.value.toIntOrNull() !in 1..65535, name.value.isBlank())

  init {
    name.advise(lifetime, ForwardedPortNameUpdate(port))
    description.advise(lifetime, ForwardedPortDescriptionUpdate(port))
  }

  fun subscribeOnEssentialDataChange(callback: (Any) -> Unit) {
    portText.advise(lifetime, ForwardedPortUiPresentationSubscribeOnEssentialDataChangeClosure(callback))
  }
}
