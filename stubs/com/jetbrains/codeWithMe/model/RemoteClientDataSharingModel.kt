// Stand-in for the IDE host: rd model through which a client reports its user's data-sharing consent.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Signal

class RemoteClientDataSharingModel {
  val dataSharingAgreed = Signal<Boolean>()
}
