/*
 * Checks ForwardedPortUiPresentation, the editable view of a ForwardedPort. Name and description
 * edits are written through to the port's presentation, and hasInputErrors follows the port text
 * and the name. subscribeOnEssentialDataChange reports each non-blank port text as it is typed.
 */
package com.jetbrains.rdserver.portForwarding.remoteDev.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ForwardedPortUiPresentationTest {
  @Test
  fun `edits reach the port, input errors are checked, and each port typed is reported`() {
    val port = ForwardedPort(ForwardedPort.Presentation("web", ""))
    val presentation = ForwardedPortUiPresentation(LifetimeDefinition(), port)
    val reported = mutableListOf<Any>()
    presentation.subscribeOnEssentialDataChange { reported += it }

    presentation.name.set("api")
    presentation.description.set("the REST service")
    assertEquals("api", port.presentation.name)
    assertEquals("the REST service", port.presentation.description)

    // No port text has been typed yet, so the presentation starts with an input error.
    assertTrue(presentation.hasInputErrors)
    presentation.portText.set("8080")
    assertFalse(presentation.hasInputErrors)
    // A blank name is an error even when the port is valid.
    presentation.name.set(" ")
    assertTrue(presentation.hasInputErrors)
    presentation.name.set("api")
    // 70000 is above 65535, the largest TCP port, so it counts as an error, yet it is still
    // reported to the subscriber.
    presentation.portText.set("70000")
    assertTrue(presentation.hasInputErrors)

    // A blank port text is not reported
    presentation.portText.set("")
    assertEquals(listOf("8080", "70000"), reported)
  }
}
