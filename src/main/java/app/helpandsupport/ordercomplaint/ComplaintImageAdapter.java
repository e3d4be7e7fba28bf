/*
 * Shows complaint images in a RecyclerView, one row per ComplaintImageModel in the list it is
 * given. onCreateViewHolder inflates the item_complaint_image layout into an ActionGroupBinding.
 * onBindViewHolder sets the row's image on that binding and attaches two click listeners, one on
 * the action icon and one on the whole row. Both listeners are given this adapter and the bound
 * image. The two callbacks from the constructor are kept as public fields.
 */
package app.helpandsupport.ordercomplaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.categories.GenericClickListener;
import app.databinding.ActionGroupBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.search2.MultiActionClickListener;

import com.melvotra.shop.R;

import java.util.ArrayList;

public final class ComplaintImageAdapter extends RecyclerView.Adapter<ComplaintImageAdapter.ImageViewHolder> {

    /**
     * Read by position in getItemCount and onBindViewHolder. The caller's list is held by
     * reference, so changes to it show only after the adapter is notified.
     */
    public final ArrayList<ComplaintImageModel> items;
    public final Function1<Boolean, Unit> onCheckedChanged;
    public final Function1<ComplaintImageModel, Unit> onItemClicked;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        ComplaintImageModel image = (ComplaintImageModel) item;
        holder.binding.setViewModel(image);
        // Applies the binding at once, so the row shows the new image before layout instead of on
        // a later frame.
        holder.binding.executePendingBindings();
        // Listeners are rebuilt on every bind, so a recycled row never keeps the image it showed
        // before.
        holder.binding.actionIcon.setOnClickListener(new GenericClickListener(this, image, 1));
        holder.itemView.setOnClickListener(new MultiActionClickListener(image, this, 3));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ActionGroupBinding binding = (ActionGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_complaint_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026nt.context),parent,false)");
        return new ImageViewHolder(binding);
    }

    public ComplaintImageAdapter(ArrayList<ComplaintImageModel> items, Function1<? super Boolean, Unit> onCheckedChanged, Function1<? super ComplaintImageModel, Unit> onItemClicked) {
        this.items = items;
        // The casts narrow the wildcard function types so they fit the fields.
        this.onCheckedChanged = (Function1<Boolean, Unit>) onCheckedChanged;
        this.onItemClicked = (Function1<ComplaintImageModel, Unit>) onItemClicked;
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ActionGroupBinding binding;

        public ImageViewHolder(ActionGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
