/*
 * Holds the five navigation arguments of the category products screen and rebuilds them from a
 * Bundle. fromBundle delegates to the shared ArgsFactory, whose parse reads each key only if it is
 * present and otherwise keeps a default. The keys are the ones
 * ActionToProductsFragment.getArguments writes, and equals and hashCode compare all five fields,
 * so a parsed copy and the original compare equal.
 */
package app.categoryproducts;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class CategoryProductsFragmentArgs implements NavArgs {
    public final long l1CategoryId;

    public final long l2CategoryId;

    public final long bannerEntityId;

    public final String slugL1;

    public final String slugL2;

    /**
     * Defaults are all ids 0 and both slugs the text "null", the same values parse falls back to.
     */
    public CategoryProductsFragmentArgs() {
        this.l1CategoryId = 0L;
        this.l2CategoryId = 0L;
        this.bannerEntityId = 0L;
        this.slugL1 = "null";
        this.slugL2 = "null";
    }

    public CategoryProductsFragmentArgs(long l1CategoryId, long l2CategoryId, long bannerEntityId,
            String slugL1, String slugL2) {
        this.l1CategoryId = l1CategoryId;
        this.l2CategoryId = l2CategoryId;
        this.bannerEntityId = bannerEntityId;
        this.slugL1 = slugL1;
        this.slugL2 = slugL2;
    }

    /**
     * Any Bundle is accepted, an empty one included, which yields the defaults; a null Bundle
     * fails in parse at setClassLoader with a NullPointerException.
     */
    public static final CategoryProductsFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.parse(bundle);
    }

    @Override
    public final String toString() {
        return "CategoryProductsFragmentArgs(l1CategoryId=" + l1CategoryId + ", l2CategoryId=" + l2CategoryId + ", bannerEntityId=" + bannerEntityId + ", slugL1=" + slugL1 + ", slugL2=" + slugL2 + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryProductsFragmentArgs)) {
            return false;
        }
        CategoryProductsFragmentArgs other = (CategoryProductsFragmentArgs) o;
        if (l1CategoryId != other.l1CategoryId) {
            return false;
        }
        if (l2CategoryId != other.l2CategoryId) {
            return false;
        }
        if (bannerEntityId != other.bannerEntityId) {
            return false;
        }
        if (!Intrinsics.areEqual(slugL1,other.slugL1)) {
            return false;
        }
        if (!Intrinsics.areEqual(slugL2,other.slugL2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (int) (l1CategoryId ^ (l1CategoryId >>> 32));
        result = 31 * result + (int) (l2CategoryId ^ (l2CategoryId >>> 32));
        result = 31 * result + (int) (bannerEntityId ^ (bannerEntityId >>> 32));
        result = 31 * result + (slugL1 == null ? 0 : slugL1.hashCode());
        result = 31 * result + (slugL2 == null ? 0 : slugL2.hashCode());
        return result;
    }

    /**
     * Stateless and shared by every call to fromBundle.
     */
    public static final ArgsFactory FACTORY = new ArgsFactory();

    public static final class ArgsFactory {
        public final CategoryProductsFragmentArgs parse(Bundle bundle) {
            long l1CategoryId = 0L;
            long l2CategoryId = 0L;
            long bannerEntityId = 0L;
            String slugL1 = "null";
            String slugL2 = "null";

            // Set before the first read so that values in the Bundle are unpacked with this app's
            // classes.
            bundle.setClassLoader(CategoryProductsFragmentArgs.class.getClassLoader());
            // Each key is optional: a Bundle holding only l2CategoryId = 7 gives (0, 7, 0, "null",
            // "null").
            if (bundle.containsKey("l1CategoryId")) {
                l1CategoryId = bundle.getLong("l1CategoryId");
            }
            if (bundle.containsKey("l2CategoryId")) {
                l2CategoryId = bundle.getLong("l2CategoryId");
            }
            if (bundle.containsKey("bannerEntityId")) {
                bannerEntityId = bundle.getLong("bannerEntityId");
            }
            if (bundle.containsKey("slugL1")) {
                // A key that is present but maps to null yields a null slug, not the "null"
                // default.
                slugL1 = bundle.getString("slugL1");
            }
            if (bundle.containsKey("slugL2")) {
                slugL2 = bundle.getString("slugL2");
            }
            return new CategoryProductsFragmentArgs(l1CategoryId, l2CategoryId, bannerEntityId, slugL1, slugL2);
        }
    }
}
