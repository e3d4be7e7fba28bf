package app.complaint3;

/**
 * Implemented by the fragment component; HiltBottomSheetBase hands it the sheet once on attach.
 */
public interface ProductSelectionCallback {
    void onSelected(OrderSelectionSheet sheet);
}
