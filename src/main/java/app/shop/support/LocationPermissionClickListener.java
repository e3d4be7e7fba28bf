/*
 * Dialog button listener that asks the system for fine location permission on behalf of the given
 * PermissionRationaleDialog's activity, tagged with the stored request code.
 */
package app.shop.support;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public class LocationPermissionClickListener implements DialogInterface.OnClickListener {

    public final PermissionRationaleDialog dialog;
    public final int requestCode;

    public LocationPermissionClickListener(PermissionRationaleDialog permissionRationaleDialog, int requestCode) {
        this.dialog = permissionRationaleDialog;
        this.requestCode = requestCode;
    }

    /**
     * The request code lets the activity's permission result callback tell this request apart from
     * others. shouldFinish is cleared after the request is issued, whichever button was pressed.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        PermissionRationaleDialog permissionRationaleDialog = this.dialog;
        int requestCode = this.requestCode;
        PermissionRationaleDialog.Companion companion = PermissionRationaleDialog.Companion;
        Intrinsics.checkNotNullParameter(permissionRationaleDialog, "this$0");
        ActivityCompat.requestPermissions(permissionRationaleDialog.requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, requestCode);
        permissionRationaleDialog.shouldFinish = false;
    }
}
