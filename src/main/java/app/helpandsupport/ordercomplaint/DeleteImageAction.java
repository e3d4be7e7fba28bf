/*
 * Removes one image from the complaint form. It drops the item from the adapter's list with a
 * removal notification. Then, only if the item has a local file path, it removes the first
 * view-model selected image with that same path and re-posts the list to reasonsList.
 */
package app.helpandsupport.ordercomplaint;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeleteImageAction extends Lambda implements Function0 {
    public final OrderComplaintFragment fragment;
    public final ComplaintImageModel item;

    public DeleteImageAction(OrderComplaintFragment orderComplaintFragment, ComplaintImageModel complaintImageModel) {
        super(0);
        this.fragment = orderComplaintFragment;
        this.item = complaintImageModel;
    }

    @Override
    public final Object invoke() {
        ComplaintImageAdapter complaintImageAdapter = this.fragment.adapter;
        Object matchingImage = null;
        ComplaintImageModel complaintImageModel = this.item;
        // The index must be taken before remove, because afterwards the item's position is gone;
        // equals compares all four model fields.
        int indexOf = complaintImageAdapter.items.indexOf(complaintImageModel);
        complaintImageAdapter.items.remove(complaintImageModel);
        complaintImageAdapter.notifyItemRemoved(indexOf);
        String filepath = this.item.filepath;
        // Entries with no file path change only the adapter; the view model's selection is left
        // alone.
        if (filepath != null) {
            OrderComplaintViewModel orderComplaintViewModelRequireViewModel = this.fragment.getRequireViewModel();
            for (Object selectedImage : orderComplaintViewModelRequireViewModel.selectedImages) {
                // Matched by filepath alone, so a selected entry that differs in uploadedURL or
                // Uri is still found.
                if (Intrinsics.areEqual(((ComplaintImageModel) selectedImage).filepath, filepath)) {
                    matchingImage = selectedImage;
                    break;
                }
            }
            ComplaintImageModel complaintImageModel3 = (ComplaintImageModel) matchingImage;
            if (complaintImageModel3 != null) {
                orderComplaintViewModelRequireViewModel.selectedImages.remove(complaintImageModel3);
                // Posts the same mutated list instance; postValue can be called from any thread
                // and delivers on the main thread.
                orderComplaintViewModelRequireViewModel.reasonsList.postValue(orderComplaintViewModelRequireViewModel.selectedImages);
            }
        }
        return Unit.INSTANCE;
    }
}
