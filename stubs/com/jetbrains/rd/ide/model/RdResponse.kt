// Stand-in for the IDE host: protocol models of a client's requests and of the answer to the request of an id, and the
// call that carries them: request in, response out.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.RdCall

sealed interface RdRequest {
  val id: Int
}

abstract class RdResponse(val id: Int)

class RdSuccessResponse(id: Int) : RdResponse(id)

data class RdRefreshRequest(override val id: Int) : RdRequest

data class RdSaveAllRequest(override val id: Int) : RdRequest

class RdRequestModel {
  val execute = RdCall<RdRequest, RdResponse>()
}

val IProtocol.requestModel: RdRequestModel get() = getOrCreateExtension(RdRequestModel::class.java) { RdRequestModel() }
