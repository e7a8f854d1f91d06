// Stand-in for the IDE host: protocol data of how an action looks.
package com.jetbrains.rd.ide.model

data class ActionAestheticsModel(val hasIcon: Boolean)
