package app.variants;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import app.inapp.core.ShopHelper;

import com.melvotra.shop.data.ProductImage;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Intrinsics;


/**
 * The class has no state, so the three shared instances differ only by name; each is used through
 * a different interface.
 */
public final class ImageLoaderCallbacks implements cl.a_2, cf.f_2.a_2, SuccessContinuation {

    public static final ImageLoaderCallbacks sdkVersionProvider = new ImageLoaderCallbacks();
    public static final ImageLoaderCallbacks imageBinder = new ImageLoaderCallbacks();
    public static final ImageLoaderCallbacks successHandler = new ImageLoaderCallbacks();

    @Override
    public final String b(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Target SDK as text, or an empty string when there is no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void d(ImageView imgView, Object obj) {
        ProductImage img = (ProductImage) obj;
        Intrinsics.checkNotNullExpressionValue(imgView, "imgView");
        ShopHelper.loadProductImageWithDefaults(imgView, img, 0, 6);
    }

    @Override
    public final Task then(Object obj) {
        ef.f_2 result = (ef.f_2) obj;
        // Ignores the result and yields a task already completed with null.
        return Tasks.forResult(null);
    }
}
