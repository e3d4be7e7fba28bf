package app.shop.support;

import com.melvotra.shop.data.TimeSlot;

import java.util.Comparator;

public final class TimeSlotComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return n9.f_2.o(((TimeSlot) first).deliveryStartTime, ((TimeSlot) second).deliveryStartTime);
    }
}
