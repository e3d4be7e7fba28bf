/*
 * Holds the suspended state of AddressSelectionViewModel.loadPolygons between suspension and
 * resumption. label records where the method stopped, result receives the resumed value, and the
 * view model fields keep values carried across the suspension. invokeSuspend stores the result and
 * calls loadPolygons again with this object.
 */
package app.address.tasks;

import com.melvotra.shop.address.AddressSelectionViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.melvotra.shop.address.AddressSelectionViewModel",
   f = "AddressSelectionViewModel.kt",
   l = {90},
   m = "loadPolygons"
)
public final class LoadPolygonsContinuation extends ContinuationImpl {
   public AddressSelectionViewModel lastViewModel;
   public AddressSelectionViewModel spilledViewModel;
   public Object result;
   public int label;
   public final AddressSelectionViewModel model;

   public LoadPolygonsContinuation(AddressSelectionViewModel model, Continuation<? super LoadPolygonsContinuation> completion) {
      super((Continuation) completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks this call as a resumption rather than a new invocation.
      this.label |= Integer.MIN_VALUE;
      return AddressSelectionViewModel.loadPolygons(this.model, this);
   }
}
