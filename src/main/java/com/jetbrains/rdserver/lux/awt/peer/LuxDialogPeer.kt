/*
 * Dialog peer that reuses LuxWindowPeer's window behavior and accepts title, resizability and
 * window-blocking calls without acting on them.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.awt.peer

import com.jetbrains.rdserver.lux.adaptor.LuxComponentAdapter
import java.awt.Window
import java.awt.peer.DialogPeer

class LuxDialogPeer(
    adapter: LuxComponentAdapter
) : LuxWindowPeer(adapter), DialogPeer {

    override fun setTitle(title: String?) {}

    override fun setResizable(resizeable: Boolean) {}

    /**
     * The window list is neither read nor changed here.
     */
    override fun blockWindows(windows: MutableList<Window>?) {}
}
