/*
 * Combines two error flags, returning true when either one is true.
 */
package com.jetbrains.rdserver.portForwarding.remoteDev.ui

internal object ForwardedPortUiPresentationHasInputErrorsClosure : (Boolean, Boolean) -> Boolean {
    override fun invoke(left: Boolean, right: Boolean): Boolean = left || right
}
