/*
 * Comparator that puts default addresses first by comparing isDefault with the arguments swapped.
 */
package app.address.tasks;

import com.melvotra.shop.data.UserAddress;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class UserAddressComparator<T> implements Comparator {
   // orders by isDefault, descending
   @Override
   public final int compare(Object first, Object second) {
      // Swapping the arguments reverses the natural Boolean order. A default (true) first against
      // a non-default second gives a negative result, so the default sorts ahead.
      return ComparisonsKt.compareValues(((UserAddress)second).isDefault(), ((UserAddress)first).isDefault());
   }
}
