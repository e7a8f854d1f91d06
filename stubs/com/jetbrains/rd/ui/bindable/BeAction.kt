// Stand-in for the IDE host: an action as a client shows it.
package com.jetbrains.rd.ui.bindable

import com.jetbrains.rd.ide.model.ActionPresentationModel

class BeAction(val presentation: ActionPresentationModel)
