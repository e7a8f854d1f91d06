// Stand-in for the IDE host: the notifications model extension of a protocol.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.notificationsModel: RdNotificationsModel
  get() = getOrCreateExtension(RdNotificationsModel::class.java) { RdNotificationsModel() }
