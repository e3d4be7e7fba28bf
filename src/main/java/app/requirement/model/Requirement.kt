package app.requirement.model

/**
 * One entry of a [RequirementTable].
 */
class Requirement
