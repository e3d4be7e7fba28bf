package app.requirement.model

/**
 * A table of requirements, in the order they were listed.
 */
class RequirementTable(val requirementList: List<Requirement>)
