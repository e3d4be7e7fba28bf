/*
 * Holds the bottom navigation view of a layout in a final field and passes the root view to
 * ViewDataBinding with zero observable fields; it has no variables and no rebinding logic of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
   public static final int INCLUDE_NONE;
   public final BottomNavigationView bottomNavigationView;

   static {
      INCLUDE_NONE = 0;
   }

   public BottomNavBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigationView) {
      super(bindingComponent, root, 0);
      this.bottomNavigationView = bottomNavigationView;
   }
}
