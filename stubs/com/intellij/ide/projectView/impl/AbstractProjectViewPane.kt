// Stand-in for the IDE host: a pane of the project view.
package com.intellij.ide.projectView.impl

abstract class AbstractProjectViewPane
