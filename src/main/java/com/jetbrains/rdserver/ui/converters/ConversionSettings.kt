package com.jetbrains.rdserver.ui.converters

import com.jetbrains.rd.ide.model.ComponentId

class ConversionSettings(
  val conversionContext: BeConversionContext = BeConversionContext.DEFAULT,
  /**
   * Whether the conversion result can be shared.
   */
  val canBeShared: Boolean = false,
  /**
   * Information about the position in UI hierarchy.
   */
  val parentHierarchyId: ComponentId? = null
) {
  /**
   * Returns a copy where every argument left null keeps the current value.
   */
  fun copy(
    conversionContext: BeConversionContext? = null,
    canBeShared: Boolean? = null,
    parentHierarchyId: ComponentId? = null
  ): ConversionSettings = ConversionSettings(
    conversionContext ?: this.conversionContext,
    canBeShared ?: this.canBeShared,
    parentHierarchyId ?: this.parentHierarchyId
  )
}
