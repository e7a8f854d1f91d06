package com.jetbrains.rdserver.unattendedHost

import com.jetbrains.rdserver.unattendedHost.customization.GatewayExitCustomizationProvider

internal class UnattendedHostRemoteControlHandlerHandleProjectAddedClosure3x1x4(private val exitService: GatewayExitCustomizationProvider) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        exitService.secondaryAction()
    }
}
