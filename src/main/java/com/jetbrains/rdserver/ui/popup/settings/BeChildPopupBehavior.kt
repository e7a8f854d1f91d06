package com.jetbrains.rdserver.ui.popup.settings

/** When the client shows the child popup of a menu item. */
enum class BeChildPopupBehavior { ShowOnButtonClick }
