/*
 * Coroutine body that fills the technical complaint view model's state LiveData with the first
 * screen state. create builds a fresh instance bound to the same view model, and invoke runs that
 * instance's invokeSuspend. invokeSuspend resolves three strings through the application context
 * and posts one TechComplaintUIData with opacity 1.0 and the submit button enabled. It never
 * suspends, so it finishes in a single call.
 */
package app.helpandsupport.technicalcomplaint;


import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel$getUIModel$1", f = "TechnicalComplaintViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUIModelSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TechnicalComplaintViewModel viewModel;

    public GetUIModelSuspendLambda(TechnicalComplaintViewModel technicalComplaintViewModel, Continuation<? super GetUIModelSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = technicalComplaintViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetUIModelSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetUIModelSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the body runs straight
        // through.
        ResultKt.throwOnFailure(result);
        MutableLiveData<TechComplaintUIData> stateData = this.viewModel.stateData;
        // Throws NullPointerException if the use case field is null, before any string is read;
        // the use case is not used beyond this check.
        Objects.requireNonNull(this.viewModel.techComplaintUseCase);
        App.Companion companion = App.Companion;
        // The strings come from the App.Companion context, not the view model, so they follow that
        // context's resource configuration.
        String headerText = companion.getContext().getString(R.string.placeholder_text_for_tech_complaint_top);
        Intrinsics.checkNotNullExpressionValue(headerText, "App.context.getString(R.…t_for_tech_complaint_top)");
        String editTextHint = companion.getContext().getString(R.string.placeholder_for_complaint_description_editText);
        Intrinsics.checkNotNullExpressionValue(editTextHint, "App.context.getString(R.…int_description_editText)");
        String submitTitle = companion.getContext().getString(R.string.submit_bt);
        Intrinsics.checkNotNullExpressionValue(submitTitle, "App.context.getString(R.string.submit_bt)");
        // postValue allows this to run off the main thread; observers receive the value later on
        // the main thread, and if several values are posted before then, only the last one is
        // delivered.
        stateData.postValue(new TechComplaintUIData(headerText, editTextHint, submitTitle, 1.0f, true));
        return Unit.INSTANCE;
    }
}
