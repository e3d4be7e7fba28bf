/*
 * Pairs a warehouse with its list of operation timings and gives the pair value equality over both
 * fields.
 */
package app.checkout;

import com.melvotra.shop.data.WarehouseOperationTimings;
import com.melvotra.shop.shared.Warehouse;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WarehouseWithSlots {

    public final Warehouse warehouse;
    public final List<WarehouseOperationTimings> list;

    @Override
    public final String toString() {
        return new StringBuilder("WarehouseWithSlots(warehouse=").append(warehouse).append(", list=").append(list)
                .append(')').toString();
    }

    public WarehouseWithSlots(Warehouse warehouse, List<WarehouseOperationTimings> list) {
        this.warehouse = warehouse;
        this.list = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WarehouseWithSlots)) {
            return false;
        }
        WarehouseWithSlots other = (WarehouseWithSlots) o;
        if (!Intrinsics.areEqual(warehouse, other.warehouse)) {
            return false;
        }
        if (!Intrinsics.areEqual(list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the warehouse hash plus the list hash. Both fields are
        // dereferenced, so hashing needs both to be non-null, even though equals accepts nulls.
        int result = warehouse.hashCode() * 31;
        return list.hashCode() + result;
    }
}
