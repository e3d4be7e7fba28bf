/*
 * Coroutine body that builds the first form data for the order complaint view model. It loads the
 * description placeholder and the submit button title from string resources through App.helper's
 * context. It then posts an OrderComplaintUiData with full opacity, the button enabled and no
 * images to the view model's submitResult LiveData. It finishes in one step without suspending.
 * create makes a fresh instance tied to the same view model for each start.
 */
package app.helpandsupport.ordercomplaint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.melvotra.shop.App;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel$getUIModel$1", f = "OrderComplaintViewModel.kt", l = {}, m = "invokeSuspend")
public final class UiModelLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderComplaintViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object source) {
        // Rethrows at once if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(source);
        MutableLiveData<OrderComplaintUiData> liveData = this.viewModel.submitResult;
        App.Helper helper = App.helper;
        String placeholderTextForEditText = helper.getContext().getString(com.melvotra.shop.R.string.placeholder_for_complaint_description_editText);
        Intrinsics.checkNotNullExpressionValue(placeholderTextForEditText, "App.context.getString(R.\u2026int_description_editText)");
        String submitBtnTitle = helper.getContext().getString(com.melvotra.shop.R.string.submit_bt);
        Intrinsics.checkNotNullExpressionValue(submitBtnTitle, "App.context.getString(R.string.submit_bt)");
        // postValue allows this to run off the main thread. Observers receive the value later on
        // the main thread.
        liveData.postValue(new OrderComplaintUiData(placeholderTextForEditText, submitBtnTitle, 1.0f, true, null));
        return Unit.INSTANCE;
    }

    public UiModelLoadCoroutine(OrderComplaintViewModel model, Continuation<? super UiModelLoadCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object source, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UiModelLoadCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh instance and runs it straight away with Unit as the resume value.
        return ((UiModelLoadCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
