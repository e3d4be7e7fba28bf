/*
 * One-argument callback that ignores its numeric argument and moves up one level in the fragment's
 * navigation graph.
 */
package app.helpandsupport.technicalcomplaint;

import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NavigateBackAction extends Lambda implements Function1 {
    public final TechnicalComplaintFragment fragment;

    public NavigateBackAction(TechnicalComplaintFragment technicalComplaintFragment) {
        super(1);
        this.fragment = technicalComplaintFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
