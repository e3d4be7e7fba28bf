package app.helpandsupport.ordercomplaint;

import android.view.View;

/**
 * The image picker's cancel button: the picker's caller hears of the cancel, then the sheet
 * closes (as confirm does through ClickHandler action 0).
 */
public final class ReorderContinuation implements View.OnClickListener {
    public final ImagePickerBottomSheet sheet;
    public final int kind;

    public ReorderContinuation(ImagePickerBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        sheet.listener.onCancel();
        sheet.dismiss();
    }
}
