/*
 * Shows a list of image URL strings, one image row each, loading every URL into the row's image
 * view through ShopHelper with a placeholder drawable. As a ListAdapter it holds the submitted
 * list itself. It compares a new list with the old one through StringDiffCallback, so only changed
 * rows are rebound.
 */
package app.complaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;

import app.databinding.ImageBinding;

import app.inapp.core.ShopHelper;

public final class ImageListAdapter extends ListAdapter<String, ImageListAdapter.ImageViewHolder> {


    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // getItem reads from the list last submitted to this ListAdapter.
        String item = this.getItem(position);
        ImageView imageView = holder.binding.imgComplaint;
        ShopHelper.loadImage(imageView, item, R.drawable.ic_redesign_placeholder);
        holder.binding.executePendingBindings();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        ImageBinding binding = (ImageBinding) DataBindingUtil.inflate(inflater, R.layout.complaint_tickets_image_item, parent, false);
        return new ImageViewHolder(binding);
    }

    public ImageListAdapter() {
        // Rows are matched by string equality for both identity and content, so an entry is reused
        // only when its URL text is equal.
        super(new StringDiffCallback());
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {

        public static final Companion companion = new Companion();

        public final ImageBinding binding;

        public ImageViewHolder(ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {
        }
    }
}
