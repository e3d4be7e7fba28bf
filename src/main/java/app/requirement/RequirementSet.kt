/*
 * Holds a read-only list of requirements and keeps one shared empty instance, which fromTable
 * returns whenever the table's list is empty.
 */
package app.requirement

import app.config.ConfigRepository
import app.requirement.model.Requirement
import app.requirement.model.RequirementTable

public class RequirementSet private constructor(public val requirements: List<Requirement>) {
  public constructor() : this(ConfigRepository.empty)

  public companion object Factory {
    public val empty: RequirementSet = RequirementSet()

    // Empty tables never allocate a new set, so empty results from this factory are the same
    // object as empty.
    public fun fromTable(table: RequirementTable): RequirementSet =
      if (table.requirementList.size == 0) empty else RequirementSet(table.requirementList)
  }
}
