package com.jetbrains.rdserver.lux

import com.jetbrains.rdserver.lux.adaptor.LuxComponentAdapter
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import com.jetbrains.rdserver.lux.awt.peer.LuxDialogPeer
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.awt.Rectangle
import javax.swing.JPanel

class LuxPeerTest {
  @Test
  fun `a window peer cannot be made, LuxComponentPeer's string table being hidden`() {
    val adapter = LuxComponentAdapter(1, JPanel(), LuxGraphicsConfiguration(Rectangle(0, 0, 10, 10)))
    val error = assertThrows<ExceptionInInitializerError> { LuxDialogPeer(adapter) }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
  }
}
