/*
 * A zero-argument Kotlin function that opens the system app-details settings screen for the
 * owner's own package.
 */
package app.location;

import android.content.Intent;
import android.net.Uri;

import com.melvotra.shop.ui.common.LocationAwareFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public final LocationAwareFragment owner;

    public OpenAppSettingsAction(LocationAwareFragment locationAware) {
        super(0);
        this.owner = locationAware;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For a package named x, the URI is package:x, which points the settings screen at that
        // app's entry.
        Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.owner.getPackageName(), null));
        i.addCategory("android.intent.category.DEFAULT");
        // NEW_TASK lets the settings screen start in a task of its own.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.owner.startActivity(i);
        return Unit.INSTANCE;
    }
}
