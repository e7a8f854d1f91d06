// Stand-in for the IDE host: protocol model of a control shown on a client.
package com.jetbrains.ide.model.uiautomation

abstract class BeControl
