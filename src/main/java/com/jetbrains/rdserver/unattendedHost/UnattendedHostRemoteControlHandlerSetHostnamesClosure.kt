/*
 * On each invoke, copies the control center's short and long host names into the additional info's
 * properties; the scope is unused. Each getter looks up the local host anew, so the two values
 * come from separate look-ups.
 */
package com.jetbrains.rdserver.unattendedHost

import com.jetbrains.rdserver.unattendedHost.customization.controlCenter.GatewayAdditionalInfo
import com.jetbrains.rdserver.unattendedHost.customization.controlCenter.GatewayControlCenterProvider
import kotlinx.coroutines.CoroutineScope

internal class UnattendedHostRemoteControlHandlerSetHostnamesClosure(
    private val additionalInfo: GatewayAdditionalInfo,
    private val controlCenter: GatewayControlCenterProvider
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        additionalInfo.hostnameShort.set(controlCenter.hostnameShort)
        additionalInfo.hostnameLong.set(controlCenter.hostnameLong)
    }
}
