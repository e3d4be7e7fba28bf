/*
 * Navigation action to the categories fragment that carries one long argument, read through
 * getActionId and getArguments. Equality, hashing and toString depend only on categoryId, so two
 * instances with the same id are interchangeable.
 */
package app.di2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

public final class NavToCategoriesFragmentArgs implements NavDirections {

  public final long categoryId;

  public NavToCategoriesFragmentArgs(long categoryId) {
    this.categoryId = categoryId;
  }

  public NavToCategoriesFragmentArgs() {
    // The no-argument form passes 0L as the category id.
    this(0L);
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The bundle key differs from the field name; categoryId 5 yields a bundle holding
    // l0CategoryId = 5.
    bundle.putLong("l0CategoryId", categoryId);
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_to_categoriesFragment;
  }

  public int hashCode() {
    return Long.hashCode(categoryId);
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof NavToCategoriesFragmentArgs)) {
      return false;
    }
    NavToCategoriesFragmentArgs other = (NavToCategoriesFragmentArgs) object;
    if (categoryId != other.categoryId) {
      return false;
    }
    return true;
  }

  /**
   * For categoryId 5 this returns ActionNavToCategoriesFragment(l0CategoryId=5).
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ActionNavToCategoriesFragment(");
    builder.append("l0CategoryId=");
    builder.append(categoryId);
    builder.append(")");
    return builder.toString();
  }
}
