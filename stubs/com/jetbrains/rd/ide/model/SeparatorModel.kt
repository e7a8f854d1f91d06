// Stand-in for the IDE host: protocol model of a separator.
package com.jetbrains.rd.ide.model

class SeparatorModel(val text: String?) : ActionRegistrationModel()
