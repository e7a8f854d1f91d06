/*
 * Declares a class that code outside it cannot instantiate.
 */
package com.jetbrains.rdserver.admission

class NonInstantiable2 private constructor() {}
