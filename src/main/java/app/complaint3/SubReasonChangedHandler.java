package app.complaint3;

import app.warning2.Event;

import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;

import gm.n_2;

import rm.l_2;

public final class SubReasonChangedHandler extends sm.k_2 implements l_2<Integer, n_2> {
    public final ComplaintV2Fragment fragment;

    public SubReasonChangedHandler(ComplaintV2Fragment complaintV2Fragment) {
        this.fragment = complaintV2Fragment;
        super(1);
    }

    @Override
    public n_2 invoke(Integer num) {
        invoke(num.intValue());
        return n_2.a;
    }

    /**
     * Every pick posts a new Event, even when the index equals the previous one.
     */
    public final void invoke(int i) {
        this.fragment.getViewModel().selectedSubReasonIndex.l(new Event<>(i));
    }
}
