package app.address.tasks;

import com.melvotra.shop.address.ChangeAddressViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps loadSavedAddresses' state across suspension: label is the resume point, result the value
 * handed back.
 */
@DebugMetadata(
   c = "com.melvotra.shop.address.ChangeAddressViewModel",
   f = "ChangeAddressViewModel.kt",
   l = {57},
   m = "loadSavedAddresses"
)
public final class LoadSavedAddressesContinuation extends ContinuationImpl {
   public ChangeAddressViewModel viewModelRef;
   public Object result;
   public int label;
   public final ChangeAddressViewModel model;

   public LoadSavedAddressesContinuation(ChangeAddressViewModel model, Continuation<? super LoadSavedAddressesContinuation> completion) {
      super((Continuation) completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Re-enters with this object so the call continues from label instead of restarting.
      return ChangeAddressViewModel.loadSavedAddresses(this.model, this);
   }
}
