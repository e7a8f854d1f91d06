/*
 * Invoking it runs the provider's secondary action, which closes and disposes the project; the
 * Unit argument is ignored.
 */
package com.jetbrains.rdserver.unattendedHost

import com.jetbrains.rdserver.unattendedHost.customization.GatewayExitCustomizationProvider

internal class UnattendedHostRemoteControlHandlerSecondaryActionClosure(private val exitService: GatewayExitCustomizationProvider) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        exitService.secondaryAction()
    }
}
