/*
 * Single-method callback that is handed an OrderSelectionSheet.
 */
package app.complaint3;

public interface ProductSelectionCallback {
    void onSelected(OrderSelectionSheet sheet);
}
