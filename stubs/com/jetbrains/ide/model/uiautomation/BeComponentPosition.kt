// Stand-in for the IDE host: protocol enum of a corner of a control on the client.
package com.jetbrains.ide.model.uiautomation

enum class BeComponentPosition { TOP_LEFT, BOTTOM_LEFT, TOP_RIGHT, BOTTOM_RIGHT, UNDEFINED }
