/*
 * Points transaction kinds; Moshi maps them by constant name without a generated adapter.
 */
package app.rewards.ui;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum PointsTransactionType {
    EARNED,
    EXPIRED,
    REDEEMED,
}
