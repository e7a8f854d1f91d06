// Stand-in for the IDE host: the data-sharing model extension of a protocol.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.remoteClientDataSharingModel: RemoteClientDataSharingModel
  get() = getOrCreateExtension(RemoteClientDataSharingModel::class.java) { RemoteClientDataSharingModel() }
