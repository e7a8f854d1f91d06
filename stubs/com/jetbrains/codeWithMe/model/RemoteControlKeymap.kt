// Stand-in for the IDE host: protocol model, the client's keymap: its name and the key strokes of each action.
package com.jetbrains.codeWithMe.model

data class RemoteControlKeymap(val name: String, val shortcuts: Map<String, List<String>>)
