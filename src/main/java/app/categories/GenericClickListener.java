/*
 * Click listener whose kind selects a handler. Only kind 1 is handled, and it passes a complaint
 * image item to its adapter's onItemClicked callback.
 */
package app.categories;

import android.view.View;

import app.callback.CallbackDispatcher;

import com.melvotra.shop.data.Category;

import app.helpandsupport.ordercomplaint.ComplaintImageAdapter;
import app.helpandsupport.ordercomplaint.ComplaintImageModel;

import kotlin.jvm.internal.Intrinsics;

public final class GenericClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public GenericClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
    @Override
    public final void onClick(View view) {
        // Any kind other than 1 falls through the switch, and the click then does nothing.
        switch (this.kind) {
            case 1: {
                onClick_1((ComplaintImageAdapter) this.owner, (ComplaintImageModel) this.item);
                break;
            }
        }
    }

    private static void onClick_1(ComplaintImageAdapter this$0, ComplaintImageModel $item) {
        // Kotlin's checkNotNullParameter throws if either captured value is null, before the
        // callback runs.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        this$0.onItemClicked.invoke($item);
    }
}
