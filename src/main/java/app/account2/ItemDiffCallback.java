/*
 * One DiffUtil callback serving three item kinds, picked by the type code given at construction: 0
 * for AccountMenuItem, 1 for Category, any other value for ReferredFriend. Each kind has its own
 * identity key in areItemsTheSame and full equals in areContentsTheSame.
 */
package app.account2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.ReferredFriend;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public final int type;

    /**
     * type must match T; a mismatch fails with ClassCastException on the first diff, not here.
     */
    public ItemDiffCallback(final int type) {
        this.type = type;
    }

    @Override
    public boolean areContentsTheSame(@NonNull final T oldItem, @NonNull final T newItem) {
        switch (this.type) {
            case 0:
                final AccountMenuItem accountelementOld = (AccountMenuItem) oldItem;
                final AccountMenuItem accountelementNew = (AccountMenuItem) newItem;
                Intrinsics.checkNotNullParameter(accountelementOld, "oldItem");
                Intrinsics.checkNotNullParameter(accountelementNew, "newItem");
                // Contents match only when equals reports the two menu items equal.
                return Intrinsics.areEqual(accountelementOld, accountelementNew);
            case 1:
                final Category catOld = (Category) oldItem;
                final Category catNew = (Category) newItem;
                Intrinsics.checkNotNullParameter(catOld, "oldItem");
                Intrinsics.checkNotNullParameter(catNew, "newItem");
                return Intrinsics.areEqual(catOld, catNew);
            default:
                final ReferredFriend friendOld = (ReferredFriend) oldItem;
                final ReferredFriend friendNew = (ReferredFriend) newItem;
                Intrinsics.checkNotNullParameter(friendOld, "oldItem");
                Intrinsics.checkNotNullParameter(friendNew, "newItem");
                return Intrinsics.areEqual(friendOld, friendNew);
        }
    }

    @Override
    public boolean areItemsTheSame(@NonNull final T oldItem, @NonNull final T newItem) {
        switch (this.type) {
            case 0:
                final AccountMenuItem accountelementOld = (AccountMenuItem) oldItem;
                final AccountMenuItem accountelementNew = (AccountMenuItem) newItem;
                Intrinsics.checkNotNullParameter(accountelementOld, "oldItem");
                Intrinsics.checkNotNullParameter(accountelementNew, "newItem");
                // Menu items are identified by name alone, so two entries with the same label are
                // treated as the same item.
                return Intrinsics.areEqual(accountelementOld.name, accountelementNew.name);
            case 1:
                final Category catOld = (Category) oldItem;
                final Category catNew = (Category) newItem;
                Intrinsics.checkNotNullParameter(catOld, "oldItem");
                Intrinsics.checkNotNullParameter(catNew, "newItem");
                // Categories are identified by id, compared with ==.
                return catOld.getId() == catNew.getId();
            default:
                final ReferredFriend friendOld = (ReferredFriend) oldItem;
                final ReferredFriend friendNew = (ReferredFriend) newItem;
                Intrinsics.checkNotNullParameter(friendOld, "oldItem");
                Intrinsics.checkNotNullParameter(friendNew, "newItem");
                // Referred friends are identified by full name, compared null-safely.
                return Intrinsics.areEqual(friendOld.getFullName(), friendNew.getFullName());
        }
    }

}
