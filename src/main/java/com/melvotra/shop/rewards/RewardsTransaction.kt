/*
 * Serializable history entry in which customType defaults to null.
 */
package com.melvotra.shop.rewards

import app.rewards.ui.PointsTransactionType
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsTransaction(
  val id: String,
  val date: String,
  val points: Double,
  val type: PointsTransactionType,
  val customType: String? = null
) : Serializable {
  /**
   * Computed once from points, so 12.0 gives "12.0"; it is left out of Java serialization.
   */
  @Transient
  var pointsText = points.toString()
}
