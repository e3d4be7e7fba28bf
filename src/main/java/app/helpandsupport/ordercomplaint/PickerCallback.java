package app.helpandsupport.ordercomplaint;

/**
 * Callback for the image picker bottom sheet.
 */
public interface PickerCallback {

    /**
     * Called from the confirm button before the sheet dismisses itself.
     */
    void onConfirm();

    void onCancel();
}
