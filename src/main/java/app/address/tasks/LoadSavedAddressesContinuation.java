/*
 * Suspension state for ChangeAddressViewModel.loadSavedAddresses. Each resume stores the incoming
 * result, flags label, and re-enters that method with this object, so the method continues from
 * its saved point.
 */
package app.address.tasks;

import com.melvotra.shop.address.ChangeAddressViewModel;

@mm.e_2(
   c = "com.melvotra.shop.address.ChangeAddressViewModel",
   f = "ChangeAddressViewModel.kt",
   l = {57},
   m = "loadSavedAddresses"
)
public final class LoadSavedAddressesContinuation extends mm.c_2 {
   // Filled and read by loadSavedAddresses across suspensions; nothing here sets it.
   public ChangeAddressViewModel viewModelRef;
   public Object result;
   // The resume point chosen by loadSavedAddresses. For example, label 1 becomes 1 |
   // Integer.MIN_VALUE after invokeSuspend.
   public int label;
   public final ChangeAddressViewModel model;

   public LoadSavedAddressesContinuation(ChangeAddressViewModel model, km.d_2<? super LoadSavedAddressesContinuation> completion) {
      super((km.d_2) completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Whatever loadSavedAddresses returns, either its result or a suspension marker, goes
      // straight back to the caller.
      return ChangeAddressViewModel.loadSavedAddresses(this.model, this);
   }
}
