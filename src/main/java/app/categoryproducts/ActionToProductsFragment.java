/*
 * Carries the five values that CategoryProductsFragmentArgs reads back: two category ids, a banner
 * entity id and two slugs. getArguments writes them under exactly the keys ArgsFactory.parse looks
 * for, so fromBundle on the resulting Bundle rebuilds an args object that is equal field by field,
 * a null slug included. equals and hashCode cover the same five fields in declaration order.
 */
package app.categoryproducts;

import android.os.Bundle;

import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToProductsFragment implements NavDirections {
    public final long l1CategoryId;
    public final long l2CategoryId;
    public final long bannerEntityId;
    public final String slugL1;
    public final String slugL2;

    /**
     * These defaults, three zeros and the text "null" twice, match the values ArgsFactory.parse
     * falls back to when a key is missing.
     */
    public ActionToProductsFragment() {
        this.l1CategoryId = 0;
        this.l2CategoryId = 0;
        this.bannerEntityId = 0;
        this.slugL1 = "null";
        this.slugL2 = "null";
    }

    public ActionToProductsFragment(long l1categoryId, long l2CategoryId, long bannerEntityId, String slugL1, String slugL2) {
        this.l1CategoryId= l1categoryId;
        this.l2CategoryId = l2CategoryId;
        this.bannerEntityId = bannerEntityId;
        this.slugL1 = slugL1;
        this.slugL2 = slugL2;
    }


    @Override
    public final int getActionId() {
        return R.id.action_productsFragment_to_productsFragment;
    }

    @Override
    public final Bundle getArguments(){
        // All five keys are always written, so none of parse's fallback defaults come into play
        // for a Bundle built here.
        Bundle __outBundle = new Bundle();
        __outBundle.putLong("l1CategoryId", this.l1CategoryId);
        __outBundle.putLong("l2CategoryId", this.l2CategoryId);
        __outBundle.putLong("bannerEntityId", this.bannerEntityId);
        __outBundle.putString("slugL1", this.slugL1);
        __outBundle.putString("slugL2", this.slugL2);
        return __outBundle;
    }

    @Override
    public final String toString() {
        return "ActionProductsFragmentToProductsFragment(l1CategoryId=" + this.l1CategoryId + ", l2CategoryId=" + this.l2CategoryId + ", bannerEntityId=" + this.bannerEntityId + ", slugL1=" + this.slugL1 + ", slugL2=" + this.slugL2 + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToProductsFragment)) {
            return false;
        }
        ActionToProductsFragment other = (ActionToProductsFragment) o;
        if (this.l1CategoryId != other.l1CategoryId) {
            return false;
        }
        if (this.l2CategoryId != other.l2CategoryId) {
            return false;
        }
        if (this.bannerEntityId != other.bannerEntityId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slugL1,other.slugL1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slugL2,other.slugL2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Each long is folded to an int the same way before it is mixed in. Because of the 31
        // multiplier, order matters: category ids 1 and 2 give 31 * 1 + 2 = 33 after two steps,
        // while 2 and 1 give 63.
        result = 31 * result + (int) (this.l1CategoryId ^ (this.l1CategoryId >>> 32));
        result = 31 * result + (int) (this.l2CategoryId ^ (this.l2CategoryId >>> 32));
        result = 31 * result + (int) (this.bannerEntityId ^ (this.bannerEntityId >>> 32));
        result = 31 * result + (this.slugL1 == null ? 0 : this.slugL1.hashCode());
        result = 31 * result + (this.slugL2 == null ? 0 : this.slugL2.hashCode());
        return result;
    }
}
