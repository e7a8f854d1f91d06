package com.jetbrains.rdserver.admission

/** Holds no state; its constructor is private. */
class NoInstances private constructor()
