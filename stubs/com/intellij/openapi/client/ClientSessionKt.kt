// Stand-in for the IDE host: the app session of the current client.
@file:JvmName("ClientSessionKt")
package com.intellij.openapi.client

val currentSession: ClientAppSession get() = ClientSessionsManager.getAppSession()!!
