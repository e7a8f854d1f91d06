/*
 * Holds the logger obtained for BackendGotoHost's class, exposed from the BackendGotoHostKt JVM
 * facade class.
 */
@file:JvmName("BackendGotoHostKt")

package com.jetbrains.rdserver

import com.intellij.openapi.diagnostic.Logger

/**
 * Logger for [BackendGotoHost].
 *
 * @see BackendGotoHost
 */
internal val LOG: Logger = run {
    val key = 136555524758067L
    Logger.getInstance(BackendGotoHost::class.java)
}
