/*
 * Handles the response of a warehouse coverage-area request. On success it dismisses the progress
 * dialog if it is showing, draws the returned warehouses through the PolygonDrawer, and passes the
 * drawer's polygon list to onAreasLoaded. On error it passes an empty list and then dismisses the
 * dialog. Each constructor argument may be null and is checked before use.
 */
package app.location;

import android.app.Dialog;
import android.support.v4.media.ApiCallback;

import com.melvotra.shop.data.WareHouseData;
import com.melvotra.shop.data.WareHouseLocationAreas;
import com.melvotra.shop.data.remote.APIError;
import com.google.android.gms.maps.model.Polygon;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WareHouseAreasCallback extends ApiCallback<WareHouseLocationAreas> {
    public final Function1<List<Polygon>, Unit> onAreasLoaded;
    public final Dialog progressDialog;
    public final PolygonDrawer polygonDrawer;

    public WareHouseAreasCallback(Function1<? super List<Polygon>, Unit> onAreasLoaded, Dialog dialog, PolygonDrawer polygonDrawer) {
        // An unchecked cast narrows the wildcard type so the callback can be stored and invoked
        // with a List of Polygon.
        this.onAreasLoaded = (Function1<List<Polygon>, Unit>) (Function1) onAreasLoaded;
        this.progressDialog = dialog;
        this.polygonDrawer = polygonDrawer;
    }

    @Override // android.support.v4.media.ApiCallback
    public final void onSuccess(Call<WareHouseLocationAreas> call, Response<WareHouseLocationAreas> response) {
        List<WareHouseData> list;
        try {
            Dialog dialog = this.progressDialog;
            boolean dialogShowing = false;
            // Only a dialog that is actually showing is dismissed, so a null dialog or one that is
            // already closed is left alone.
            if (dialog != null && dialog.isShowing()) {
                dialogShowing = true;
            }
            if (dialogShowing) {
                this.progressDialog.dismiss();
            }
            // A null response, body or data list ends here after the dialog is closed, without
            // calling onAreasLoaded.
            if (response == null) {
                return;
            }
            WareHouseLocationAreas body = response.body();
            if (body == null || (list = body.getData()) == null) {
                return;
            }
            PolygonDrawer polygonDrawer = this.polygonDrawer;
            Function1<List<Polygon>, Unit> onAreasLoaded = this.onAreasLoaded;
            // Without a drawer nothing is drawn, and the callback receives null rather than an
            // empty list.
            if (polygonDrawer != null) {
                polygonDrawer.drawWarehouses(list, polygonDrawer);
            }
            if (onAreasLoaded != null) {
                onAreasLoaded.invoke(polygonDrawer != null ? polygonDrawer.polygons : null);
            }
        } catch (Exception ex) {
            Intrinsics.checkNotNullParameter(ex.toString(), "message");
        }
    }

    @Override // android.support.v4.media.ApiCallback
    public final void onError(APIError error) {
        Function1<List<Polygon>, Unit> onAreasLoaded = this.onAreasLoaded;
        if (onAreasLoaded != null) {
            // Errors are reported as an empty list, unlike the success path, which passes null
            // when there is no drawer.
            onAreasLoaded.invoke(new ArrayList<>());
        }
        Intrinsics.checkNotNullParameter("" + error, "message");
        // Dismissal is guarded separately, so a failure here cannot undo the callback already
        // made.
        try {
            Dialog dialog = this.progressDialog;
            boolean z = false;
            if (dialog != null && dialog.isShowing()) {
                z = true;
            }
            if (z) {
                this.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            Intrinsics.checkNotNullParameter(ex.toString(), "message");
        }
    }
}
