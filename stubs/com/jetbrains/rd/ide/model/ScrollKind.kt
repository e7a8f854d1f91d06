// Stand-in for the IDE host: protocol model of how a client's editor scrolls.
package com.jetbrains.rd.ide.model

enum class ScrollKind { Relative, Center, CenterCenter, Smart, UpperHalf, LowerHalf }
