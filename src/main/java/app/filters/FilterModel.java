/*
 * Holds one filter choice: an id, a name, and a mutable checked flag that the checkbox listener
 * writes. Equality and the hash use all three fields, so toggling `isChecked` changes both, and a
 * model kept in a hash-based collection can stop being found after a toggle.
 */
package app.filters;

import common.BundleStringHelper;


import kotlin.jvm.internal.Intrinsics;

public final class FilterModel {
    public long id;
    public boolean isChecked;
    public final String name;

    public final int hashCode() {
        // The long id is folded to an int by XOR of its two halves, then multiplied by 31 to seed
        // the name hash, and 1 is added when checked. For example, with id=5 the fold gives 5, the
        // seed is 155, and a checked model's hash is one more than an unchecked model's.
        return (this.isChecked ? 1 : 0) + BundleStringHelper.stringHash(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31);
    }

    public final String toString() {
        return BundleStringHelper.appendClose(new StringBuilder("FilterModel(id=").append(this.id).append(", name=").append(this.name).append(", isChecked="), this.isChecked, ')');
    }

    public FilterModel(long id, String name, boolean isChecked) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isChecked = isChecked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterModel)) {
            return false;
        }
        FilterModel filterModel = (FilterModel) obj;
        if (this.id != filterModel.id || !Intrinsics.areEqual(this.name, filterModel.name) || this.isChecked != filterModel.isChecked) {
            return false;
        }
        return true;
    }
}
