// Stand-in for the IDE host: protocol enum of a dialog's modality on the client.
package com.jetbrains.ide.model.uiautomation

enum class DialogModality { MODAL, NON_MODAL }
