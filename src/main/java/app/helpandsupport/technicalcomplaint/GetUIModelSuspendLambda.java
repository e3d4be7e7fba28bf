package app.helpandsupport.technicalcomplaint;

import androidx.lifecycle.h0_2;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel;

import java.util.Objects;

@mm.e_2(c = "com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel$getUIModel$1", f = "TechnicalComplaintViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUIModelSuspendLambda extends mm.h_2 implements rm.p_2 {
    public final TechnicalComplaintViewModel viewModel;

    public GetUIModelSuspendLambda(TechnicalComplaintViewModel technicalComplaintViewModel, km.d_2<? super GetUIModelSuspendLambda> continuation) {
        super(2, (km.d_2) continuation);
        this.viewModel = technicalComplaintViewModel;
    }

    @Override
    public final km.d_2<gm.n_2> create(Object value, km.d_2<?> continuation) {
        return (km.d_2<gm.n_2>) (km.d_2) new GetUIModelSuspendLambda(this.viewModel, (km.d_2) continuation);
    }

    @Override
    public final Object s(Object scope, Object continuation) {
        return ((GetUIModelSuspendLambda) (Object) create((hp.b0_2) scope, (km.d_2) continuation)).invokeSuspend(gm.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qm.a_2.P(result);
        h0_2<TechComplaintUIData> stateData = this.viewModel.stateData;
        // Throws NullPointerException if techComplaintUseCase is null, before any state is posted.
        Objects.requireNonNull(this.viewModel.techComplaintUseCase);
        App.Companion companion = App.Companion;
        // Strings are read through the App context, not a fragment or activity context.
        String headerText = companion.getContext().getString(R.string.placeholder_text_for_tech_complaint_top);
        sm.i_2.d(headerText, "App.context.getString(R.…t_for_tech_complaint_top)");
        String editTextHint = companion.getContext().getString(R.string.placeholder_for_complaint_description_editText);
        sm.i_2.d(editTextHint, "App.context.getString(R.…int_description_editText)");
        String submitTitle = companion.getContext().getString(R.string.submit_bt);
        sm.i_2.d(submitTitle, "App.context.getString(R.string.submit_bt)");
        // Unlike the no-argument default, this state enables the submit button at full opacity.
        stateData.j(new TechComplaintUIData(headerText, editTextHint, submitTitle, 1.0f, true));
        return gm.n_2.a;
    }
}
