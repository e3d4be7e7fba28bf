/*
 * Orders TimeSlot objects by delivery start time, earliest first. compareValues puts null start
 * times before all others, and any argument that is not a TimeSlot throws ClassCastException.
 */
package app.shop.support;

import com.melvotra.shop.data.TimeSlot;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimeSlotComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TimeSlot) first).getDeliveryStartTime(), ((TimeSlot) second).getDeliveryStartTime());
    }
}
