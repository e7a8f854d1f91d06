// Stand-in for the IDE host: protocol data of the permissions an action needs.
package com.jetbrains.rd.ide.model

data class ListedAccessRequirementsModel(val requirements: List<String>)
