/*
 * Copies plain text with a label to the system clipboard, using the context given at construction
 * to look up the ClipboardManager.
 */
package app.shop.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardCopier implements AppSettings {

    public final Context context;

    public ClipboardCopier(Context context) {
        this.context = context;
    }

    @Override
    public void copyToClipboard(String label, String content) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(content, "content");
        // getSystemService can return null; then the ClipData built below is discarded and the
        // copy silently does nothing.
        ClipboardManager clipboardManager = ContextCompat.getSystemService(this.context, ClipboardManager.class);
        ClipData newPlainText = ClipData.newPlainText(label, content);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
    }
}
