/*
 * Value model for the referral bonus screen: a reward string plus a list of Bonus rows. Each Bonus
 * holds a number, a credit text, a completion flag and a string resource id. Both classes
 * implement equals, hashCode and toString over all their fields. ReferralBonusAdapter's diff
 * callback relies on Bonus equality.
 */
package app.referral;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralBonusUiModel {
  public final String reward;
  public final List<Bonus> bonuses;

  public ReferralBonusUiModel(String reward, List<Bonus> bonuses) {
    Intrinsics.checkNotNullParameter(reward, "reward");
    this.reward = reward;
    // bonuses is not null-checked. A null list passes equals through Intrinsics.areEqual but makes
    // hashCode throw NullPointerException.
    this.bonuses = bonuses;
  }

  public static final class Bonus {
    public final int value;
    public final String alcCredit;
    public final boolean completed;
    public final int descriptionResId;

    public Bonus(int value, String alcCredit, boolean completed, int descriptionResId) {
      Intrinsics.checkNotNullParameter(alcCredit, "alcCredit");
      this.value = value;
      this.alcCredit = alcCredit;
      this.completed = completed;
      this.descriptionResId = descriptionResId;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ReferralBonusUiModel.Bonus)) {
        return false;
      } else {
        ReferralBonusUiModel.Bonus bonus = (ReferralBonusUiModel.Bonus)other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.value != bonus.value) {
          return false;
        } else if (!Intrinsics.areEqual(this.alcCredit, bonus.alcCredit)) {
          return false;
        } else if (this.completed != bonus.completed) {
          return false;
        } else {
          return this.descriptionResId == bonus.descriptionResId;
        }
      }
    }

    @Override
    public final int hashCode() {
      int result = this.value;
      // Standard 31-multiplier hash over the fields in order. For value 2, credit hash h,
      // completed true and resource id r, the result is ((2*31 + h)*31 + 1)*31 + r.
      result = (result * 31 + this.alcCredit.hashCode()) * 31;
      int completedHash = this.completed ? 1 : 0;
      // completedHash can only be 0 or 1 already, so this step leaves its value unchanged.
      if (completedHash != 0) {
        completedHash = 1;
      }

      result = (result + completedHash) * 31;
      return result + this.descriptionResId;
    }

    @NonNull
    @Override
    public final String toString() {
      // Produces text such as "Bonus(value=2, alcCredit=…, completed=true, descriptionResId=…)".
      StringBuilder sb = new StringBuilder().append("Bonus(").append("value=");
      sb.append(this.value).append(", ");
      sb.append("alcCredit=").append(this.alcCredit).append(", ");
      sb.append("completed=").append(this.completed).append(", ");
      sb.append("descriptionResId=").append(this.descriptionResId).append(')');
      return sb.toString();
    }
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ReferralBonusUiModel)) {
      return false;
    } else {
      ReferralBonusUiModel model = (ReferralBonusUiModel)other;
      if (!Intrinsics.areEqual(this.reward, model.reward)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.bonuses, model.bonuses);
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.reward.hashCode() * 31 + this.bonuses.hashCode();
  }

  @NonNull
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder().append("ReferralBonusUiModel(").append("reward=");
    sb.append(this.reward).append(", ");
    sb.append("bonuses=").append(this.bonuses).append(')');
    return sb.toString();
  }
}
