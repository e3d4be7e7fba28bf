/*
 * Shows a list of ImageModel entries in a RecyclerView, with one data-bound row per image. Each
 * bound row gets two click listeners built from the adapter and its item: one on the delete button
 * and one on the whole row. The list is held by reference, so callers that change it must call a
 * notify method for the view to update.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;

import app.help.complaint.ClickDispatcher;

import app.databinding.SelectableItemBinding;

import java.util.ArrayList;

import app.search2.ManageActionClickListener;

public final class ImageAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list itself, not a copy, and other classes insert into it and remove
     * from it directly.
     */
    public final ArrayList<ImageModel> images;
    /**
     * Callbacks supplied by the owner: one takes a Boolean and the other takes the clicked
     * ImageModel.
     */
    public final Function1<Boolean, Unit> onAddVisibilityChanged;
    public final Function1<ImageModel, Unit> onItemClick;

    public ImageAdapter(ArrayList<ImageModel> images,
                        Function1 onAddVisibilityChanged,
                        Function1 onItemClick) {
        this.images = images;
        this.onAddVisibilityChanged = (Function1<Boolean, Unit>) onAddVisibilityChanged;
        this.onItemClick = (Function1<ImageModel, Unit>) onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SelectableItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_prescription_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…nt.context),parent,false)");
        return new ImageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.images.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        ImageModel item = (ImageModel) obj;
        holder.binding.setSelectableItem(item);
        // Bindings run now instead of on the next frame, so a recycled row shows its new item
        // before it is drawn.
        holder.binding.executePendingBindings();
        // Listeners are replaced on every bind, so a recycled row never keeps the previous item's
        // listeners.
        holder.binding.deleteButton.setOnClickListener(new ManageActionClickListener(this, item, 2));
        holder.itemView.setOnClickListener(new ClickDispatcher(item, this, 2));
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public SelectableItemBinding binding;

        public ImageViewHolder(SelectableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
