/*
 * RecyclerView list adapter for the account menu that adds one version-footer row after the
 * submitted items. getItemCount adds the footer only when the list is non-empty, and
 * getItemViewType gives the last position footer type 2 and every other row a type derived from
 * its menuType. onCreateViewHolder and onBindViewHolder switch on that type to inflate and bind a
 * title row, the footer or a regular menu row, wiring clicks and toggles to the view model.
 */
package app.account2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.account.AccountViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.SettingsToggleBinding;
import app.databinding.TextValueBinding;
import app.databinding.TitleBinding;

public final class MenuAdapter extends ListAdapter<AccountMenuItem, RecyclerView.ViewHolder> {
    public final AccountViewModel viewModel;

    public MenuAdapter(final AccountViewModel viewModel) {
        super(new ItemDiffCallback<AccountMenuItem>(0));
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(final int position) {
        // The footer is position count-1 because the count is one more than the list: 5 items give
        // a count of 6, so position 5 is the footer and getItem is never called for it.
        return (position == getItemCount() - 1) ? 2 : app.startup.ModeCodes.ordinal(super.getItem(position).menuType);
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so a lone footer is never shown.
        return super.getItemCount() <= 0 ? 0 : super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final int itemViewType = viewHolder.getItemViewType();
        // The footer calls onEnabled on the app info provider, then formats a fixed version string
        // into the version label.
        if (itemViewType == 2) {
            final VersionFooterViewHolder versionFooterViewHolder = (VersionFooterViewHolder) viewHolder;
            final AccountViewModel viewModel = this.viewModel;
            viewModel.appInfoProvider.onEnabled();
            String versionName = "8.8.2";
            final String string = viewModel.resourceHandler.getFormattedString(R.string.version_name, versionName);
            Intrinsics.checkNotNullParameter(string, "version");
            versionFooterViewHolder.binding.setText(string);
            versionFooterViewHolder.binding.executePendingBindings();
        }
        else {
            // Safe to fetch here because the footer position was handled above.
            final AccountMenuItem item = super.getItem(position);
            if (itemViewType == 0) {
                final TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
                final String title = item.name;
                Intrinsics.checkNotNullParameter(title, "title");
                titleViewHolder.binding.setTitle(title);
                titleViewHolder.binding.executePendingBindings();
            }
            else {
                final MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) viewHolder;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                final AccountViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                menuItemViewHolder.binding.setSettings(item);
                // Holders are recycled, so rows without an action id explicitly drop any listener
                // and clickability left from an earlier item.
                if (item.actionId != null) {
                    menuItemViewHolder.binding.getRoot().setOnClickListener(new ViewClickListener(viewModel, item, 0));
                } else {
                    menuItemViewHolder.binding.getRoot().setOnClickListener(null);
                    menuItemViewHolder.binding.getRoot().setClickable(false);
                }
                // Only menuType 4 rows, the email and SMS consent toggles built by the use case,
                // get a toggle listener.
                if (item.menuType == 4) {
                    menuItemViewHolder.binding.toggle.setOnCheckedChangeListener(new ProfileToggleListener(menuItemViewHolder, viewModel, item));
                }
                // Applies the bindings at once so the row shows the new item before the next
                // layout pass.
                menuItemViewHolder.binding.executePendingBindings();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 2 gets the footer layout, 0 the title layout, and any other type the regular item
        // layout.
        if (viewType == 2) {
            final LayoutInflater from = LayoutInflater.from(parent.getContext());
            return new VersionFooterViewHolder((TextValueBinding)DataBindingUtil.inflate(from, R.layout.version_footer_view, parent, false));
        }
        if (viewType == 0) {
            final LayoutInflater from3 = LayoutInflater.from(parent.getContext());
            return new TitleViewHolder((TitleBinding) DataBindingUtil.inflate(from3, R.layout.menu_item_title_view, parent, false));
        }
        final LayoutInflater from5 = LayoutInflater.from(parent.getContext());
        return new MenuItemViewHolder((SettingsToggleBinding)DataBindingUtil.inflate(from5, R.layout.item_menu, parent, false));
    }

    /**
     * Each holder keeps its binding for onBindViewHolder; the nested Companion is empty.
     */
    public static final class MenuItemViewHolder extends RecyclerView.ViewHolder
    {
        public static final Companion companion;
        public final SettingsToggleBinding binding;

        static {
            companion = new Companion();
        }

        public MenuItemViewHolder(final SettingsToggleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion
        {
        }
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder
    {
        public static final Companion companion;
        public final TitleBinding binding;

        static {
            companion = new Companion();
        }

        public TitleViewHolder(final TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion
        {
        }
    }

    public static final class VersionFooterViewHolder extends RecyclerView.ViewHolder
    {
        public static final Companion companion;
        public final TextValueBinding binding;

        static {
            companion = new Companion();
        }

        public VersionFooterViewHolder(final TextValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion
        {
        }
    }
}
