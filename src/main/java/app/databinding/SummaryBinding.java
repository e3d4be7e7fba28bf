/*
 * Binding base that exposes six summary views, a group and five texts, each under two names. It
 * has no layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final Group group;
    public final Group paymentInfoGroup;
    public final TextView summaryFive;
    public final TextView reasonText;
    public final TextView summaryFour;
    public final TextView balanceAmountValue;
    public final TextView summaryOne;
    public final TextView totalAmountValue;
    public final TextView summaryThree;
    public final TextView refundAmountValue;
    public final TextView summaryTwo;
    public final TextView paidAmountValue;

    public SummaryBinding(Object _bindingComponent, View _root,
            Group group, TextView summaryFive, TextView summaryFour, TextView summaryOne,
            TextView summaryThree, TextView summaryTwo) {
        // With no observable slots and no variables, these views change only through direct calls.
        super(_bindingComponent, _root, 0);
        // Aliases: paymentInfoGroup is group, reasonText is summaryFive, paidAmountValue is
        // summaryOne, totalAmountValue is summaryTwo, balanceAmountValue is summaryThree and
        // refundAmountValue is summaryFour. Setting text through either name changes the same
        // view.
        this.group = group;
        this.paymentInfoGroup = group;
        this.summaryFive = summaryFive;
        this.reasonText = summaryFive;
        this.summaryFour = summaryFour;
        this.balanceAmountValue = summaryThree;
        this.summaryOne = summaryOne;
        this.totalAmountValue = summaryTwo;
        this.summaryThree = summaryThree;
        this.refundAmountValue = summaryFour;
        this.summaryTwo = summaryTwo;
        this.paidAmountValue = summaryOne;
    }
}
