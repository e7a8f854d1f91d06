// Stand-in for the IDE host: protocol model of an action group and its children.
package com.jetbrains.rd.ide.model

class GroupModel(
  val isPopup: Boolean, val children: List<ActionPresentationModel>, val kind: String, id: String, text: String?, description: String?,
  icon: IconModel?, shortcuts: List<String>, synonyms: List<String>, accessRequirements: ListedAccessRequirementsModel,
  aesthetics: ActionAestheticsModel, isDumbAware: Boolean,
) : ActionModel(id, text, description, icon, shortcuts, synonyms, accessRequirements, aesthetics, isDumbAware)
