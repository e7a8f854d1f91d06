// Stand-in for the IDE host: protocol model of an empty control.
package com.jetbrains.ide.model.uiautomation

class BeSpacer : BeControl()
