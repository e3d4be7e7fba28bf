package app.productdetails;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;
import android.widget.ImageView;

import callbacks.Event;
import callbacks.EventConsumer;

import com.melvotra.shop.data.ProductImage;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import gallery.ImageBinder;

import app.inapp.core.ShopHelper;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/* Stateless shared instances, each handed out as one of the callbacks below. */
public final class ProductConverters implements ImageBinder, EventConsumer, za.u_2.a_2, cf.f_2.a_2, qd.b_2.a_2, SuccessContinuation {
    /**
     * Instances hold no fields, so any one of them behaves exactly like the others.
     */
    public static final ProductConverters INSTANCE = new ProductConverters();
    public static final ProductConverters INSTANCE_1 = new ProductConverters();
    public static final ProductConverters INSTANCE_2 = new ProductConverters();
    public static final ProductConverters INSTANCE_3 = new ProductConverters();
    public static final ProductConverters INSTANCE_4 = new ProductConverters();
    public static final ProductConverters INSTANCE_5 = new ProductConverters();

    @Override
    public final void bindImage(ImageView imageView, Object obj) {
        ProductImage productImage = (ProductImage) obj;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The image loads with the fixed extra arguments 3 and 2 for every call.
        ShopHelper.loadProductImageWithDefaults(imageView, productImage, 3, 2);
    }

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        return qd.b_2.d(jsonReader);
    }

    @Override
    public final void accept(Event it) {
        // Only null-checks the event and does nothing with it.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public final Object apply(Object obj) {
        oa.b_2 encoding = za.u_2.f;
        boolean hasRows = true;
        // The result is true only for a cursor with at least one row. An empty cursor gives false.
        if (((Cursor) obj).getCount() <= 0) {
            hasRows = false;
        }
        return Boolean.valueOf(hasRows);
    }

    @Override
    public final String b(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The platform returns null when no installer is recorded. The result is then the empty
        // string instead of null.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.b(installerPackageName);
        }
        return "";
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        // Ignores the response and completes at once with a null result.
        return Tasks.forResult(null);
    }
}
