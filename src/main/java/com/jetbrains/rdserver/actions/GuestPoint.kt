package com.jetbrains.rdserver.actions

import java.awt.Point

/** A point a guest pointed at on its own screen (its mouse position), not one of a backend component. */
class GuestPoint(x: Int, y: Int) : Point(x, y)
