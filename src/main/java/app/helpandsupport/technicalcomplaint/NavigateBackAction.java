package app.helpandsupport.technicalcomplaint;

import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintFragment;

public final class NavigateBackAction extends sm.k_2 implements rm.l_2 {
    public final TechnicalComplaintFragment fragment;

    public NavigateBackAction(TechnicalComplaintFragment technicalComplaintFragment) {
        super(1);
        this.fragment = technicalComplaintFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        n9.f_2.w(this.fragment).j();
        return gm.n_2.a;
    }
}
