@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.awt.peer

import java.awt.Desktop
import java.awt.peer.DesktopPeer

internal class LuxDesktopPeerCompanionSetLuxPeerClosure(
    private val desktop: Desktop,
    private val originalPeer: DesktopPeer
) : () -> Unit {

    private val peerFieldName = ""

    // Writes the given peer into the desktop's private peer field via reflection
    override fun invoke() {
        val field = Desktop::class.java.getDeclaredField(peerFieldName)
            .apply { isAccessible = true }

        field[desktop] = originalPeer
    }
}
