/*
 * Typed navigation arguments for the product collection screen, holding a numeric id and a slug.
 * fromBundle hands the Bundle to Companion.parse, which reads both values and substitutes defaults
 * for absent keys, so a destination opened without arguments still gets a value object. equals,
 * hashCode and toString cover both fields.
 */
package app.products.collection;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.account.FirebaseTokenListener;


import kotlin.jvm.internal.Intrinsics;

public final class ProductCollectionFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final long id;
    public final String slug;

    public static final class Companion {
        public final ProductCollectionFragmentArgs parse(Bundle bundle) {
            // The id is read only when the helper call reports the key present; otherwise it is 0,
            // the same as the no-argument constructor.
            long j = FirebaseTokenListener.hasKeyWithClassLoader(bundle, "bundle", ProductCollectionFragmentArgs.class, "id") ? bundle.getLong("id") : 0L;
            // A missing slug key gives the string "null". A key that is present with a null value
            // gives a null reference.
            String string = bundle.containsKey("slug") ? bundle.getString("slug") : "null";
            return new ProductCollectionFragmentArgs(j, string);
        }
    }

    public ProductCollectionFragmentArgs() {
        this.id = 0L;
        this.slug = "null";
    }

    public static final ProductCollectionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parse(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCollectionFragmentArgs)) {
            return false;
        }
        ProductCollectionFragmentArgs productCollectionFragmentArgs = (ProductCollectionFragmentArgs) obj;
        if (this.id != productCollectionFragmentArgs.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, productCollectionFragmentArgs.slug)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        String str = this.slug;
        // id folded by XOR of its halves, times 31, plus the slug hash. For example, id 1 with a
        // null slug gives 1*31+0 = 31.
        int i = (((int) (j ^ (j >>> 32))) * 31) + (str != null ? str.hashCode() : 0);
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder f = new StringBuilder("ProductCollectionFragmentArgs(id=");
        f.append(this.id);
        f.append(", slug=");
        return f.append(this.slug).append(')').toString();
    }

    public ProductCollectionFragmentArgs(long id, String slug) {
        this.id = id;
        this.slug = slug;
    }
}
