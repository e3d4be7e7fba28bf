/*
 * Abstract data-binding base that holds the views a subclass finds in its layout (two groups, a
 * divider, a container, an action icon and a badge icon) and a ComplaintImageModel variable whose
 * setter the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.helpandsupport.ordercomplaint.ComplaintImageModel;

public abstract class ActionGroupBinding extends ViewDataBinding {
    public static final int sDefaultTag;
    public final AppCompatImageView actionIcon;
    public final ImageView badgeIcon;
    public final ConstraintLayout container;
    public final View divider;
    public final Group groupPrimary;
    public final Group groupSecondary;
    public ComplaintImageModel mViewModel;

    static {
        sDefaultTag = 0;
    }

    /**
     * Stores each view exactly as the subclass hands it over. The 0 passed to the base constructor
     * means this binding registers no observed fields, so nothing here reacts to changes inside
     * the view model.
     */
    public ActionGroupBinding(final Object o, final View view, final Group groupPrimary, final Group groupSecondary, final View divider, final ConstraintLayout container, final AppCompatImageView actionIcon, final ImageView badgeIcon) {
        super(o, view, 0);
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
        this.divider = divider;
        this.container = container;
        this.actionIcon = actionIcon;
        this.badgeIcon = badgeIcon;
    }

    public abstract void setViewModel(final ComplaintImageModel p0);
}
