/*
 * Dialog button listener that runs an optional callback on any click, ignoring which button it
 * was; with a null callback a click does nothing.
 */
package app.shop.support;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> mOkClickCallBack;

    public DialogConfirmListener(Function0<Unit> okClickCallBack) {
        this.mOkClickCallBack = okClickCallBack;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Function0<Unit> okClickCallBack = this.mOkClickCallBack;
        if (okClickCallBack != null) {
            okClickCallBack.invoke();
        }
    }
}
