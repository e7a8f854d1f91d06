/*
 * Checks that the xpra settings page builds its component, applies without error, reports no
 * modification and has an empty display name.
 */
package com.jetbrains.rdserver.screenForwarding.xpra

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class XpraScreenForwardingTargetTypeCreateConfigurableClosureTest {
  @Test
  fun `the settings page builds an unmodified panel, its title a blank literal`() {
    val page = XpraScreenForwardingTargetTypeCreateConfigurableClosure()
    page.createComponent()
    page.apply()
    assertFalse(page.isModified())
    assertEquals("", page.getDisplayName())
  }
}
