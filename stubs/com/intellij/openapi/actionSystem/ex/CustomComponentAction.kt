// Stand-in for the IDE host: an action shown by its own component.
package com.intellij.openapi.actionSystem.ex

interface CustomComponentAction
