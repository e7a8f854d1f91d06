// Stand-in for the IDE host: the UI DSL's panel builder scope (its rows are not used by the plug-in).
package com.intellij.ui.dsl.builder

class Panel internal constructor()
