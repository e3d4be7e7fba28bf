/*
 * Holds a card action row's button, two images and label, together with a CardUiModel item that a
 * subclass binds through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.wallet.CardUiModel;

public abstract class ItemActionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView firstImage;
    /**
     * item starts null, and nothing in this class assigns it.
     */
    public CardUiModel item;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView secondImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both images share the ImageView type, so swapping them at a call site compiles but swaps
     * firstImage and secondImage.
     */
    public ItemActionBinding(Object obj, View view, Button button2, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, 0);
        this.button = button2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.label = textView;
    }

    public abstract void setItem(@Nullable CardUiModel cardUiModel);
}
