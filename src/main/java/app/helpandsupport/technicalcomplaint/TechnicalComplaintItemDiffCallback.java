/*
 * Diff rules for the complaint list: two entries are the same row when their ids match, and the
 * row needs no rebind when the two items are equal by equals.
 */
package app.helpandsupport.technicalcomplaint;

import androidx.recyclerview.widget.DiffUtil;

import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintItem;
import kotlin.jvm.internal.Intrinsics;

public final class TechnicalComplaintItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        TechnicalComplaintItem oldItem = (TechnicalComplaintItem) oldObject;
        TechnicalComplaintItem newItem = (TechnicalComplaintItem) newObject;
        // Both items must be non-null; a null throws here.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        TechnicalComplaintItem oldItem = (TechnicalComplaintItem) oldObject;
        TechnicalComplaintItem newItem = (TechnicalComplaintItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests on the id alone. An item that keeps id 5 but changes other fields counts
        // as the same row, and areContentsTheSame then decides whether it is rebound.
        return oldItem.getId() == newItem.getId();
    }
}
