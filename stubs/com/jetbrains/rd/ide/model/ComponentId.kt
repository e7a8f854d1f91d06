// Stand-in for the IDE host: protocol id of a backend component shown on a client.
package com.jetbrains.rd.ide.model

data class ComponentId(val value: String)
