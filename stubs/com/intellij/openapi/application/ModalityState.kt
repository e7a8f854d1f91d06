// Stand-in for the IDE host: the modality an EDT task may run in (the stand-in shows no modal dialogs).
package com.intellij.openapi.application

class ModalityState private constructor(private val name: String) {
  override fun toString() = name

  companion object {
    private val ANY = ModalityState("ANY")
    private val NON_MODAL = ModalityState("NON_MODAL")

    @JvmStatic
    fun any(): ModalityState = ANY

    @JvmStatic
    fun nonModal(): ModalityState = NON_MODAL

    @JvmStatic
    fun defaultModalityState(): ModalityState = NON_MODAL
  }
}
