/*
 * Abstract binding that holds an icon and title and subtitle text views for an image-with-text
 * row; it declares no variables, and super receives 0 observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
	public final AppCompatImageView icon;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;

	public ImageTextItemBinding(Object obj, View view, AppCompatImageView appCompatImageView,
	                            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
		super(obj, view, 0);
		this.icon = appCompatImageView;
		this.titleText = appCompatTextView;
		this.subtitleText = appCompatTextView2;
	}
}
