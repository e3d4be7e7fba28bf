/*
 * Minimal adapter-like target: an item count plus move and insert notifications, driven by
 * ItemMoveHelper with a visible position range.
 */
package app.search;

public interface ListMoveTarget {
    int getItemCount();

    void notifyItemMoved(int oldPosition, int newPosition);

    void notifyItemInserted(int position);

    final class ItemMoveHelper {
        // Reports the part of [fromIndex, toIndex] that lies past the target's current count.
        public static void moveItem(ListMoveTarget target, int fromIndex, int toIndex) {
            // Example with a count of 5: range 3..8 moves 6 to 8 and inserts at 8; range 7..9
            // moves 7 to 9 and inserts at 9; range 2..4 notifies nothing.
            if (fromIndex <= target.getItemCount()) {
                int itemCount = target.getItemCount();
                if (fromIndex <= itemCount && itemCount < toIndex) {
                    fromIndex = target.getItemCount() + 1;
                    target.notifyItemMoved(fromIndex, toIndex);
                }
            } else {
                target.notifyItemMoved(fromIndex, toIndex);
            }

            if (toIndex > target.getItemCount()) {
                target.notifyItemInserted(toIndex);
            }
        }
    }
}
