/*
 * Shows a User's profile fields, verification labels and a social-rewards opt-in switch. setUser
 * stores the user, sets bit 1 and requests a rebind; invalidateAll sets bit 2 alone.
 * executeBindings rebinds every user field when either bit is set. It reads the remote-config flag
 * for the social-rewards card only on bit 2, so only a full refresh updates that card. No LiveData
 * is observed, so onFieldChange handles nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.data.User;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.model.consent.OptInStatus;
import app.shop.support.RemoteConfigManager2;
import app.util.AppUtils;

public final class ProfileBinding2 extends AccountBinding5 {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.tvProfile, 10);
      sViewsWithIds.put(R.id.tvEdit, 11);
      sViewsWithIds.put(R.id.ivFullName, 12);
      sViewsWithIds.put(R.id.lbFullName, 13);
      sViewsWithIds.put(R.id.lbMobileNumber, 14);
      sViewsWithIds.put(R.id.lbEmail, 15);
      sViewsWithIds.put(R.id.lbDoB, 16);
      sViewsWithIds.put(R.id.lbGender, 17);
      sViewsWithIds.put(R.id.ivInfo, 18);
      sViewsWithIds.put(R.id.cvChangePass, 19);
   }

   // Views the base holds under other names.
   private final CardView cvSocialRewards;
   private final SwitchMaterial switchOptIn;
   private final TextView tvDob;
   private final TextView tvEmail;
   private final TextView tvFullName;
   private final TextView tvGender;
   private final TextView tvMobileNumber;
   private final TextView tvNotVerified;
   private final TextView tvVerified;

   public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
      // Twenty slots; the ids listed in sViewsWithIds fill slots 10 to 19, and mapBindings fills
      // the rest from the layout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
   }

   // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
   private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 19 and 8 are cards, 18 an image and 9 the switch; the remaining slots passed here
      // are text views.
      super(bindingComponent, root, (CardView)bindings[19], (CardView)bindings[8], (ImageView)bindings[18], (SwitchMaterial)bindings[9], (TextView)bindings[4], (TextView)bindings[11], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[7]);
      this.cvSocialRewards = settingsCard;
      this.switchOptIn = notificationSwitch;
      this.tvDob = nameText;
      this.tvEmail = phoneText;
      this.tvFullName = addressText;
      this.tvGender = cityText;
      this.tvMobileNumber = zipText;
      this.tvNotVerified = countryText;
      this.tvVerified = versionText;
      // The -1 lasts only until invalidateAll below sets the flags to 2.
      this.mDirtyFlags = -1L;
      this.cvSocialRewards.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.switchOptIn.setTag(null);
      this.tvDob.setTag(null);
      this.tvEmail.setTag(null);
      this.tvFullName.setTag(null);
      this.tvGender.setTag(null);
      this.tvMobileNumber.setTag(null);
      this.tvNotVerified.setTag(null);
      this.tvVerified.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      User user = this.user;
      Boolean verified = null;
      // 3 is 2 | 1, so a new user or a full refresh rebinds every user-driven view.
      long userDirty = dirtyFlags & 3L;
      String email;
      String mobileNumber;
      String dateOfBirth;
      String fullName;
      String gender;
      boolean hasVerified;
      boolean optedIn;
      if(userDirty != 0L) {
         OptInStatus optInStatus;
         // With a null user every text becomes null and optInStatus stays null, which unchecks the
         // switch.
         if(user != null) {
            verified = user.getVerified();
            email = user.email;
            mobileNumber = user.getContactNumber();
            optInStatus = user.getOptOutFromSocialRewards();
            dateOfBirth = user.getDob();
            fullName = user.fullName;
            gender = user.gender;
         } else {
            gender = null;
            dateOfBirth = null;
            fullName = null;
            email = null;
            mobileNumber = null;
            optInStatus = null;
         }

         // Bits 4 to 32 are only local markers for which branch of the verified check applies;
         // they live in this pass's copy of the flags and never reach mDirtyFlags.
         hasVerified = verified != null;
         if(userDirty != 0L) {
            long branchFlags;
            long valueFlag;
            if(hasVerified) {
               // When verified is present, bit 8 allows notVerified to be computed below; when it
               // is absent, bit 4 leaves notVerified false.
               branchFlags = dirtyFlags | 8L;
               valueFlag = 32L;
            } else {
               branchFlags = dirtyFlags | 4L;
               valueFlag = 16L;
            }

            dirtyFlags = branchFlags | valueFlag;
         }

         // Only OPT_IN checks the switch; null or any other status leaves it unchecked.
         optedIn = optInStatus != null && optInStatus == OptInStatus.OPT_IN;
      } else {
         gender = null;
         dateOfBirth = null;
         fullName = null;
         email = null;
         mobileNumber = null;
         optedIn = false;
         hasVerified = false;
      }

      // Computed only when bit 8 is set, which happens only when verified is non-null.
      boolean notVerified = (8L & dirtyFlags) != 0L ? !ViewDataBinding.safeUnbox(verified) : false;
      long bindDirty = dirtyFlags & 3L;
      // For example, verified TRUE shows only the verified text, and verified FALSE shows only the
      // not-verified text.
      boolean showVerified = bindDirty != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(hasVerified ? verified.booleanValue() : false)) : false;
      // without a verification flag the "not verified" view is shown
      boolean showNotVerified = bindDirty != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(hasVerified ? notVerified : true)) : false;
      if((dirtyFlags & 2L) != 0L) {
         // The remote-config value is read only on a full refresh; a later setUser does not
         // re-read it.
         AppUtils.setVisible(this.cvSocialRewards, RemoteConfigManager2.INSTANCE.getBoolean("is_social_rewards_enabled"));
      }

      if(bindDirty != 0L) {
         // All user fields are pushed together whenever the user changes, even if only one field
         // differs.
         CompoundButtonBindingAdapter.setChecked(this.switchOptIn, optedIn);
         TextViewBindingAdapter.setText(this.tvDob, dateOfBirth);
         TextViewBindingAdapter.setText(this.tvEmail, email);
         TextViewBindingAdapter.setText(this.tvFullName, fullName);
         TextViewBindingAdapter.setText(this.tvGender, gender);
         TextViewBindingAdapter.setText(this.tvMobileNumber, mobileNumber);
         AppUtils.setVisible(this.tvNotVerified, showNotVerified);
         AppUtils.setVisible(this.tvVerified, showVerified);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 alone counts as a full refresh, because it is in both mask 3 and mask 2.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so every change reports false.
      return false;
   }

   @Override
   public final void setUser(User user) {
      this.user = user;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 83 is the variable id that setVariable routes to setUser.
      this.notifyPropertyChanged(83);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
