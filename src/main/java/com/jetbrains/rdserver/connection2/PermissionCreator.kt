/*
 * Binds a TurnClient to one address as a suspending function that asks the client to create a
 * permission for it, ignoring the scope passed in.
 */
package com.jetbrains.rdserver.connection2

import com.jetbrains.rd.platform.codeWithMe.network.turn.TurnClient
import kotlinx.coroutines.CoroutineScope
import java.net.InetSocketAddress

internal class PermissionCreator(
    private val client: TurnClient,
    private val address: InetSocketAddress
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.createPermission(address)
    }
}
