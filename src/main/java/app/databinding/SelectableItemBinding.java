/*
 * Holds the views of a selectable image tile: two constraint Groups (addGroup and imageGroup), the
 * root ConstraintLayout, a MaterialCardView, a delete icon and the image view. The bound
 * ImageModel lives in mSelectableItem and is set through the abstract setSelectableItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.prescription.ImageModel;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final Group addGroup;
    public final Group imageGroup;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final AppCompatImageView deleteButton;
    public final ImageView imageView;
    /**
     * Public and not final, so it is null until a setter or caller assigns it.
     */
    public ImageModel mSelectableItem;

    static {
        NONE = 0;
    }

    public SelectableItemBinding(Object _bindingComponent, View _root,
            Group addGroup, Group imageGroup, ConstraintLayout rootLayout,
            MaterialCardView cardView, AppCompatImageView deleteButton, ImageView imageView) {
        // No observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.addGroup = addGroup;
        this.imageGroup = imageGroup;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.deleteButton = deleteButton;
        this.imageView = imageView;
    }

    public abstract void setSelectableItem(ImageModel selectableItem);

}
