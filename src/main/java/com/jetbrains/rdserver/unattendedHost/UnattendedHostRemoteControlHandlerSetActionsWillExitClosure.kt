/*
 * On each invoke, copies the exit provider's two will-exit flags into the exit info's properties,
 * primary first. With the provider shown, these are true and false.
 */
package com.jetbrains.rdserver.unattendedHost

import com.jetbrains.rd.ide.model.GatewayExitCustomizationInfo
import com.jetbrains.rdserver.unattendedHost.customization.GatewayExitCustomizationProvider

internal class UnattendedHostRemoteControlHandlerSetActionsWillExitClosure(
    private val exitInfo: GatewayExitCustomizationInfo,
    private val exitService: GatewayExitCustomizationProvider
) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        exitInfo.primaryActionWillExit.set(exitService.primaryActionWillExit())
        exitInfo.secondaryActionWillExit.set(exitService.secondaryActionWillExit())
    }
}
