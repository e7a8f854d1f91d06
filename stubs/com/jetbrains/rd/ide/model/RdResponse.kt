// Stand-in for the IDE host: protocol models of a client's requests and of the answer to the request of an id.
package com.jetbrains.rd.ide.model

abstract class RdResponse(val id: Int)

class RdSuccessResponse(id: Int) : RdResponse(id)

data class RdRefreshRequest(val id: Int)

data class RdSaveAllRequest(val id: Int)
