/*
 * Sets hidden flags for the payment cards screen's progress bars, content layout, cards group,
 * card list and title; the remaining views are only cast. No variable is accepted and every
 * updateLiveDataRegistration call passes null, so each safeUnbox of null gives false. On a full
 * pass the content, both progress bars, the cards group and the title therefore get false as their
 * hidden flag. The card list gets true, because listHidden is taken from groupShown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import binding.BindingTags;
import com.melvotra.shop.R;

/**
 * Visibility-only binding over four observed fields, ids 0 to 3, with dirty bits 1, 2, 4 and 8.
 * invalidateAll() sets bit 32 for a full pass.
 */
public final class PaymentCardsBinding extends PaymentCardsBindingBase {
   // Views without binding expressions, mapped to their index in the bindings array.
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Bits 1, 2, 4 and 8 come from onFieldChange and bit 32 from invalidateAll(). Bits 64 and 128
    * exist only in the local copy inside executeBindings().
    */
   public long dirtyFlags;

   static {
      // Indices 7 to 20 follow the seven bound views (0 to 6). The 21 passed to mapBindings is one above the
      // highest.
      viewsWithIds.put(R.id.guidelineTop, 7);
      viewsWithIds.put(R.id.guidelineStart, 8);
      viewsWithIds.put(R.id.guidelineEnd, 9);
      viewsWithIds.put(R.id.cvAvailableCredits, 10);
      viewsWithIds.put(R.id.tvAlcLabel, 11);
      viewsWithIds.put(R.id.tvAlc, 12);
      viewsWithIds.put(R.id.guidelineStart1, 13);
      viewsWithIds.put(R.id.guidelineEnd1, 14);
      viewsWithIds.put(R.id.tvManageCards, 15);
      viewsWithIds.put(R.id.manageCardsSeparator, 16);
      viewsWithIds.put(R.id.ivNoCard, 17);
      viewsWithIds.put(R.id.no_card_message, 18);
      viewsWithIds.put(R.id.btnAddCard, 19);
      viewsWithIds.put(R.id.addCardGroup, 20);
   }

   public PaymentCardsBinding(DataBindingComponent bindingComponent, View root) {
      // 21 slots hold the seven bound views at 0 to 6 and the fourteen untagged ones from
      // viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewsWithIds));
   }

   private PaymentCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[2], (ProgressBar)bindings[6], (Group)bindings[4], (ProgressBar)bindings[1], (RecyclerView)bindings[5], (TextView)bindings[3]);
      Group addCardGroup = (Group)bindings[20];
      Button addCardButton = (Button)bindings[19];
      CardView creditsCard = (CardView)bindings[10];
      Guideline guidelineEnd = (Guideline)bindings[9];
      Guideline guidelineEnd1 = (Guideline)bindings[14];
      Guideline guidelineStart = (Guideline)bindings[8];
      Guideline guidelineStart1 = (Guideline)bindings[13];
      Guideline guidelineTop = (Guideline)bindings[7];
      AppCompatImageView noCardImage = (AppCompatImageView)bindings[17];
      ConstraintLayout content = (ConstraintLayout)bindings[2];
      ProgressBar firstBar = (ProgressBar)bindings[6];
      View separator = (View)bindings[16];
      Group group = (Group)bindings[4];
      TextView noCardMessage = (TextView)bindings[18];
      ProgressBar secondBar = (ProgressBar)bindings[1];
      RecyclerView cardsList = (RecyclerView)bindings[5];
      TextView title = (TextView)bindings[3];
      TextView alcText = (TextView)bindings[12];
      TextView alcLabel = (TextView)bindings[11];
      TextView manageCardsText = (TextView)bindings[15];
      this.dirtyFlags = -1L;
      this.contentLayout.setTag(null);
      this.firstProgressBar.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.cardsGroup.setTag(null);
      this.secondProgressBar.setTag(null);
      this.cardsRecyclerView.setTag(null);
      this.titleText.setTag(null);
      root.setTag(BindingTags.dataBinding, this);
      // Schedules the first pass with bit 32, which every mask in executeBindings() includes.
      this.invalidateAll();
   }

   /**
    * Field ids 0 to 3 map to bits 1, 2, 4 and 8, and must match the ids passed to updateLiveDataRegistration in executeBindings(). Only
    * fieldId 0 marks a change.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               LiveData data = (LiveData)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         LiveData data = (LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData data = (LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean progressHidden;
      boolean contentHidden;
      boolean groupHidden;
      boolean listHidden;
      // 63 covers bits 1 to 32. With none set, every flag stays false and the later masks select
      // nothing.
      if ((dirty & 63L) != 0L) {
         if ((dirty & 49L) != 0L) {
            // Passing null drops any observer held at field 0, and safeUnbox(null) gives false, so
            // progressHidden is false on every pass that reaches here.
            this.updateLiveDataRegistration(0, (LiveData)null);
            progressHidden = ViewDataBinding.safeUnbox((Boolean)null);
         } else {
            progressHidden = false;
         }

         if ((dirty & 52L) != 0L) {
            this.updateLiveDataRegistration(2, (LiveData)null);
            contentHidden = ViewDataBinding.safeUnbox((Boolean)null);
         } else {
            contentHidden = false;
         }

         // 58 is bits 2, 8, 16 and 32. With groupHidden false, groupShown is true and bit 128 is
         // set below.
         long cardsDirty = dirty & 58L;
         if (cardsDirty != 0L) {
            this.updateLiveDataRegistration(3, (LiveData)null);
            groupHidden = ViewDataBinding.safeUnbox((Boolean)null);
            boolean groupShown = !groupHidden;
            if (cardsDirty != 0L) {
               // Bit 128 marks the group as shown. Field 1 is passed to updateLiveDataRegistration below only when bit 128
               // is set.
               if (groupShown) {
                  dirty |= 128L;
               } else {
                  dirty |= 64L;
               }
            }

            if ((dirty & 56L) != 0L) {
               // The list is hidden exactly when the group is shown: groupHidden false gives
               // listHidden true.
               listHidden = ViewDataBinding.safeUnbox(groupShown);
            } else {
               listHidden = false;
            }
         } else {
            groupHidden = false;
            listHidden = false;
         }
      } else {
         groupHidden = false;
         progressHidden = false;
         contentHidden = false;
         listHidden = false;
      }

      if ((dirty & 128L) != 0L) {
         this.updateLiveDataRegistration(1, (LiveData)null);
      }

      // titleText shares mask 58 but always gets false. A pass with only bit 2 misses masks 52, 49
      // and 56, so among the views it updates only the title.
      long titleDirty = dirty & 58L;
      if ((dirty & 52L) != 0L) {
         AppUtils.setHidden(this.contentLayout, contentHidden);
      }

      // Both progress bars take the same flag, so they are always shown or hidden together.
      if ((dirty & 49L) != 0L) {
         AppUtils.setHidden(this.firstProgressBar, progressHidden);
         AppUtils.setHidden(this.secondProgressBar, progressHidden);
      }

      if ((dirty & 56L) != 0L) {
         AppUtils.setHidden(this.cardsGroup, groupHidden);
         AppUtils.setHidden(this.cardsRecyclerView, listHidden);
      }

      if (titleDirty != 0L) {
         AppUtils.setHidden(this.titleText, false);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   /**
    * Assigns 32 outright, replacing any pending bits. Every mask in executeBindings() contains 32.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
