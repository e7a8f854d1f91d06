// Stand-in for the IDE host: protocol model of a backend component that the client shows through lux, by lux id.
package com.jetbrains.ide.model.uiautomation

class BeneluxView(val luxId: Int) : BeControl()
