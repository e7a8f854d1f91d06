// Stand-in for the IDE host: a list made for holding few elements.
package com.intellij.util

class SmartList<E>(vararg elements: E) : ArrayList<E>(elements.asList())
