// Stand-in for the IDE host: protocol model of an action.
package com.jetbrains.rd.ide.model

open class ActionModel(
  val id: String, val text: String?, val description: String?, val icon: IconModel?, val shortcuts: List<String>,
  val synonyms: List<String>, val accessRequirements: ListedAccessRequirementsModel, val aesthetics: ActionAestheticsModel,
  val isDumbAware: Boolean,
) : ActionRegistrationModel()
