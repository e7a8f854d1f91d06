/*
 * A class whose only constructor is private, so nothing outside can instantiate it.
 */
package com.jetbrains.rdserver.admission

class NonInstantiable private constructor()
