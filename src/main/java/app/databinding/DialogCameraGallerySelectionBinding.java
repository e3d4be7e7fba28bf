/*
 * Gives typed access to a layout's name text, detail text and icon image, and builds the binding
 * by inflating dialog_camera_gallery_selection. Callers put text and the image on these fields
 * themselves, because no bound expression fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

/**
 * Holds only the three header views and declares no variables or setters.
 */
public abstract class DialogCameraGallerySelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final TextView nameText;
    public final TextView detailText;
    public final ImageView iconImage;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Views must arrive as name, detail, icon. The two TextViews share a type, so swapping them
     * still compiles and puts each text in the other view.
     */
    public DialogCameraGallerySelectionBinding(Object _bindingComponent, View _root
        , TextView nameText
        , TextView detailText
        , ImageView iconImage
    ) {
        // Zero local fields: nothing is observed.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.detailText = detailText;
        this.iconImage = iconImage;
    }

    /**
     * inflateInternal inflates the layout and returns its generated binding. With attachToRoot
     * false the view is not added to root, and root then only supplies layout parameters.
     */
    public static DialogCameraGallerySelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogCameraGallerySelectionBinding>inflateInternal(inflater, R.layout.dialog_camera_gallery_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
