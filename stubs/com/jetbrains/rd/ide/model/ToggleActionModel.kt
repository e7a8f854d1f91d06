// Stand-in for the IDE host: protocol model of an on/off action.
package com.jetbrains.rd.ide.model

class ToggleActionModel(
  val selected: Boolean, id: String, text: String?, description: String?, icon: IconModel?, shortcuts: List<String>,
  synonyms: List<String>, accessRequirements: ListedAccessRequirementsModel, aesthetics: ActionAestheticsModel, isDumbAware: Boolean,
) : ActionModel(id, text, description, icon, shortcuts, synonyms, accessRequirements, aesthetics, isDumbAware)
