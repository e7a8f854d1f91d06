// Stand-in for the IDE host: protocol model of a backend component that the projector shows on the client, by projector id.
package com.jetbrains.ide.model.uiautomation

class BeProjectorView(val projectorId: Int, val properties: ComponentPropertiesModel) : BeControl()
