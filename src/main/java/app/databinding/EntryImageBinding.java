/*
 * Binding for a help menu row with an icon, a title and a detail text, bound to one HelpMenuItem
 * held in mEntry.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.help.complaint.HelpMenuItem;

public abstract class EntryImageBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView titleView;
    public HelpMenuItem mEntry;

    public EntryImageBinding(Object _bindingComponent, View _root
        , ImageView iconView
        , TextView titleView
        , TextView detailView
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
    }
    public abstract void setEntry(HelpMenuItem Entry);

    // The help list sets the row's entry as its item.
    public void setItem(HelpMenuItem item) {
        // Forwards to the abstract setEntry, so an item set under either name ends up in the same
        // binding variable.
        setEntry(item);
    }
}
