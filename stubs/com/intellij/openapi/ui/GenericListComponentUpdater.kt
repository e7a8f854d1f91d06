// Stand-in for the IDE host: replaces the items of a list popup while it is shown.
package com.intellij.openapi.ui

interface GenericListComponentUpdater<T>
