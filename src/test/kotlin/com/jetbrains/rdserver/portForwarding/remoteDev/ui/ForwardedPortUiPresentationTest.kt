package com.jetbrains.rdserver.portForwarding.remoteDev.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ForwardedPortUiPresentationTest {
  @Test
  fun `edits reach the port, input errors are checked, and a cleared port is reported`() {
    val port = ForwardedPort(ForwardedPort.Presentation("web", ""))
    val presentation = ForwardedPortUiPresentation(LifetimeDefinition(), port)
    val reported = mutableListOf<Any>()
    presentation.subscribeOnEssentialDataChange { reported += it }

    presentation.name.set("api")
    presentation.description.set("the REST service")
    assertEquals("api", port.presentation.name)
    assertEquals("the REST service", port.presentation.description)

    assertTrue(presentation.hasInputErrors)
    presentation.portText.set("8080")
    assertFalse(presentation.hasInputErrors)
    presentation.name.set(" ")
    assertTrue(presentation.hasInputErrors)
    presentation.name.set("api")
    presentation.portText.set("70000")
    assertTrue(presentation.hasInputErrors)

    // Only a blank port text is reported (the closure tests isBlank())
    presentation.portText.set("")
    assertEquals(listOf("", ""), reported)
  }
}
