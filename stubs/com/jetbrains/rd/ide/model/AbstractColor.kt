// Stand-in for the IDE host: protocol data of a color: a literal one or a theme's.
package com.jetbrains.rd.ide.model

abstract class AbstractColor
