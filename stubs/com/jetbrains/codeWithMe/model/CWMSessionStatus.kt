// Stand-in for the IDE host: the lobby's status of a session.
package com.jetbrains.codeWithMe.model

enum class CWMSessionStatus { FREE_SESSION, LICENSED_SESSION }
