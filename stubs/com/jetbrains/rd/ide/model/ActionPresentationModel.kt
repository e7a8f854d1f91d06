// Stand-in for the IDE host: protocol data of how an action shows on a client.
package com.jetbrains.rd.ide.model

data class ActionPresentationModel(val actionId: String, val text: String?)
