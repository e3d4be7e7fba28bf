/*
 * Hilt base for RewardPointsView. It lazily creates a ViewComponentManager for the view, and once
 * per instance, in the constructor, fetches the generated component and passes the view to its
 * RewardPointsListener method.
 */
package app.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melvotra.shop.home.RewardPointsView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRewardPointsView extends FrameLayout implements GeneratedComponentManager<Object> {
   public ViewComponentManager componentManager;
   public boolean hiltInjected;

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // Created on the first generatedComponent() call without locking. The constructor makes that first call.
         this.componentManager = new ViewComponentManager(this, false);
      }

      return this.componentManager.generatedComponent();
   }

   public HiltRewardPointsView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // This step runs inside the superclass constructor, so it runs before any field initialisers
      // of a subclass.
      if (!this.hiltInjected) {
         this.hiltInjected = true;
         ((RewardPointsListener) this.generatedComponent()).onRewardPointsClicked((RewardPointsView) this);
      }

   }
}
