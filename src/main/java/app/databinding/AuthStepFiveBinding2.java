/*
 * Two-way binds a three-field sign-up form to an AuthStepFiveViewModel. executeBindings() copies
 * the view model's email, name and password LiveData into firstInput, secondInput and thirdInput,
 * and copies isFormValid into the submit button's enabled state and tint. The three
 * InverseBindingListener watchers carry user edits back into the same LiveData. Observed LiveData
 * report through onFieldChange with bits 1 (valid), 2 (email), 4 (name) and 8 (password);
 * setViewModel adds 16 and invalidateAll() sets 32. Each view update runs only when its mask
 * overlaps the snapshot, and a submit click posts the trimmed values as a UserLoaded auth state.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth2.AuthState;
import app.warning2.Event;
import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.vm.AuthStepFiveViewModel;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.text.StringsKt;
import ui.binding.TextViewBindings;

public final class AuthStepFiveBinding2 extends AuthStepFiveBinding implements PositionClickListener.ClickCallback {
   // Views without binding expressions, mapped to their index in the bindings array.
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * The three watchers are built once in the constructor and attached on a pass with bit 32. Each
    * pairs one input with one LiveData: firstInput with email, secondInput with name, thirdInput
    * with password.
    */
   public InverseBindingListener emailWatcher;
   /**
    * Carries callback id 1. onItemClick ignores the id because the submit button is the only
    * clickable view.
    */
   public final PositionClickListener clickListener;
   public long dirtyFlags;
   public InverseBindingListener nameWatcher;
   public InverseBindingListener passwordWatcher;

   static {
      // Indices 5 to 12 follow the five bound views (0 to 4) read in the constructor. The 13
      // passed to mapBindings is one above the highest index.
      viewsWithIds.put(R.id.text_name, 5);
      viewsWithIds.put(R.id.text_email, 6);
      viewsWithIds.put(R.id.text_password, 7);
      viewsWithIds.put(R.id.text_input_layout_password, 8);
      viewsWithIds.put(R.id.text_password_policy, 9);
      viewsWithIds.put(R.id.guideline_start, 10);
      viewsWithIds.put(R.id.guideline_end, 11);
      viewsWithIds.put(R.id.guideline_top, 12);
   }

   public AuthStepFiveBinding2(DataBindingComponent bindingComponent, View root) {
      // 13 slots hold the five bound views at 0 to 4 plus the eight untagged views listed in
      // viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
   }

   private AuthStepFiveBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Button)bindings[4], (EditText)bindings[2], (EditText)bindings[1], (EditText)bindings[3]);
      Button submit = (Button)bindings[4];
      EditText emailInput = (EditText)bindings[2];
      EditText nameInput = (EditText)bindings[1];
      EditText passwordInput = (EditText)bindings[3];
      Guideline guidelineEnd = (Guideline)bindings[11];
      Guideline guidelineStart = (Guideline)bindings[10];
      Guideline guidelineTop = (Guideline)bindings[12];
      TextView emailLabel = (TextView)bindings[6];
      TextInputLayout passwordLayout = (TextInputLayout)bindings[8];
      TextView nameLabel = (TextView)bindings[5];
      TextView passwordLabel = (TextView)bindings[7];
      TextView passwordPolicy = (TextView)bindings[9];
      // Writes the text of firstInput, the field executeBindings() fills from email, back into viewModel.email.
      // With no view model or a null email holder, the edit is dropped.
      this.emailWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String text = TextViewBindings.getTextString(AuthStepFiveBinding2.this.firstInput);
            AuthStepFiveViewModel viewModel = AuthStepFiveBinding2.this.viewModel;
            if (viewModel != null) {
               MutableLiveData<String> email = viewModel.getEmail();
               if (email != null) {
                  email.setValue(text);
               }
            }
         }
      };
      // Same pattern as emailWatcher: secondInput's text goes to viewModel.getName(), and the edit
      // is dropped if the view model or the holder is null.
      this.nameWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String text = TextViewBindings.getTextString(AuthStepFiveBinding2.this.secondInput);
            AuthStepFiveViewModel viewModel = AuthStepFiveBinding2.this.viewModel;
            if (viewModel != null) {
               MutableLiveData<String> name = viewModel.getName();
               if (name != null) {
                  name.setValue(text);
               }
            }
         }
      };
      // thirdInput's text goes to viewModel.getPassword() under the same null rules.
      this.passwordWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String text = TextViewBindings.getTextString(AuthStepFiveBinding2.this.thirdInput);
            AuthStepFiveViewModel viewModel = AuthStepFiveBinding2.this.viewModel;
            if (viewModel != null) {
               MutableLiveData<String> password = viewModel.getPassword();
               if (password != null) {
                  password.setValue(text);
               }
            }
         }
      };
      // invalidateAll() at the end of the constructor overwrites this with 32.
      this.dirtyFlags = -1L;
      this.submitButton.setTag(null);
      this.firstInput.setTag(null);
      this.secondInput.setTag(null);
      this.thirdInput.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Lets code holding only the root view find this binding through the dataBinding tag.
      root.setTag(BindingTags.dataBinding, this);
      this.clickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int callbackId) {
      AuthStepFiveViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         LiveData nameData = viewModel.getName();
         if (nameData != null) {
            String name = (String)nameData.getValue();
            LiveData emailData = viewModel.getEmail();
            if (emailData != null) {
               String email = (String)emailData.getValue();
               LiveData passwordData = viewModel.getPassword();
               if (passwordData != null) {
                  String password = (String)passwordData.getValue();
                  // The result is handed on by setting authState, so observers of that LiveData
                  // receive it wrapped in an Event.
                  viewModel.authState.setValue(new Event<>(new AuthState.UserLoaded(new User(StringsKt.trim(name).toString(),
                        StringsKt.trim(email).toString(), StringsKt.trim(password).toString()))));
               }
            }
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AuthStepFiveViewModel viewModel = this.viewModel;
      int buttonColor = 0;
      boolean formValid;
      String email;
      String name;
      String password;
      // 0x3f covers bits 1 to 32. When none is set, no LiveData is read and every value keeps its
      // null or false default.
      if ((dirty & 0x3fL) != 0L) {
         // 0x31 is bits 1, 16 and 32. Validity is re-read on an isFormValid change, a new view
         // model or a full pass, but not when only a text field changes.
         long validDirty = dirty & 0x31L;
         if (validDirty != 0L) {
            LiveData validData;
            if (viewModel != null) {
               validData = viewModel.isFormValid();
            } else {
               validData = null;
            }

            // The ids 0 to 3 passed to updateLiveDataRegistration here must match the localFieldId branches in onFieldChange.
            this.updateLiveDataRegistration(0, validData);
            // safeUnbox turns a null value or a missing LiveData into false, so the button stays
            // disabled and gray until isFormValid holds true.
            formValid = ViewDataBinding.safeUnbox(validData != null ? (Boolean)validData.getValue() : null);
            if (validDirty != 0L) {
               dirty |= formValid ? 128L : 64L;
            }

            // formValid true picks R.color.green and false picks R.color.gray, resolved against
            // the submit button.
            buttonColor = ViewDataBinding.getColorFromResource(this.submitButton, formValid ? R.color.green : R.color.gray);
         } else {
            formValid = false;
         }

         // 0x32 is bits 2, 16 and 32. A keystroke in firstInput goes through emailWatcher into
         // email, onFieldChange(1) sets bit 2, and the next pass re-reads only email and refreshes
         // only firstInput.
         if ((dirty & 0x32L) != 0L) {
            LiveData emailData;
            if (viewModel != null) {
               emailData = viewModel.getEmail();
            } else {
               emailData = null;
            }

            this.updateLiveDataRegistration(1, emailData);
            if (emailData != null) {
               email = (String)emailData.getValue();
            } else {
               email = null;
            }
         } else {
            email = null;
         }

         // 0x34 and 0x38 repeat the same pattern for name (bit 4) and password (bit 8).
         if ((dirty & 0x34L) != 0L) {
            LiveData nameData;
            if (viewModel != null) {
               nameData = viewModel.getName();
            } else {
               nameData = null;
            }

            this.updateLiveDataRegistration(2, nameData);
            if (nameData != null) {
               name = (String)nameData.getValue();
            } else {
               name = null;
            }
         } else {
            name = null;
         }

         if ((dirty & 0x38L) != 0L) {
            LiveData passwordData;
            if (viewModel != null) {
               passwordData = viewModel.getPassword();
            } else {
               passwordData = null;
            }

            this.updateLiveDataRegistration(3, passwordData);
            if (passwordData != null) {
               password = (String)passwordData.getValue();
            } else {
               password = null;
            }
         } else {
            password = null;
         }
      } else {
         password = null;
         formValid = false;
         email = null;
         name = null;
      }

      // setEnabled(formValid) runs whatever getBuildSdkInt() is; only the tint depends on the check.
      if ((dirty & 0x31L) != 0L) {
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.submitButton.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
         }

         this.submitButton.setEnabled(formValid);
      }

      // The click listener and text watchers are attached only on a pass that includes bit 32,
      // which invalidateAll() sets.
      if ((dirty & 0x20L) != 0L) {
         // Because this runs only on full passes, a pass triggered by a single field change leaves
         // the attached listeners as they are.
         this.submitButton.setOnClickListener(this.clickListener);
         TextViewBindings.setTextWatcher(this.firstInput, this.emailWatcher);
         TextViewBindings.setTextWatcher(this.secondInput, this.nameWatcher);
         TextViewBindings.setTextWatcher(this.thirdInput, this.passwordWatcher);
      }

      // email is null only when the 0x32 branch above was skipped, and then this block is skipped
      // too, so that default never reaches the view.
      if ((dirty & 0x32L) != 0L) {
         TextViewBindings.setTextIfChanged(this.firstInput, email);
      }

      if ((dirty & 0x34L) != 0L) {
         TextViewBindings.setTextIfChanged(this.secondInput, name);
      }

      if ((dirty & 0x38L) != 0L) {
         TextViewBindings.setTextIfChanged(this.thirdInput, password);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               MutableLiveData passwordData = (MutableLiveData)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            MutableLiveData nameData = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         MutableLiveData emailData = (MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData validData = (LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   /**
    * Assigns 32 rather than OR-ing it in, so earlier pending bits are replaced by the full-rebind
    * bit. Every mask in executeBindings() includes that bit.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(AuthStepFiveViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(88);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((AuthStepFiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
