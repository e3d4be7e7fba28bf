/*
 * Single-method callback that is handed a ComplaintProductsSheet.
 */
package app.complaint3;

public interface ComplaintSheetListener {
    void onSheetReady(ComplaintProductsSheet sheet);
}
