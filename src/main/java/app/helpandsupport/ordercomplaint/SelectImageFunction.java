/*
 * Bound reference to the fragment's selectImage(boolean). A true flag means the image limit is
 * reached and only shows the max-images toast; a false flag opens an ImagePickerBottomSheet on the
 * host activity's fragment manager under the tag ProductComplaintSheet.
 */
package app.helpandsupport.ordercomplaint;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectImageFunction extends FunctionReferenceImpl implements Function1 {
    public SelectImageFunction(Object receiver) {
        super(1, receiver, OrderComplaintFragment.class, "selectImage", "selectImage(Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean limitReached = (Boolean) obj;
        OrderComplaintFragment orderComplaintFragment = (OrderComplaintFragment) this.receiver;
        int defaultCode = OrderComplaintFragment.defaultCode;
        if (limitReached) {
            // The image limit is reached, so only tell the user.
            Context context = orderComplaintFragment.getContext();
            // getContext is null once the fragment has detached, and then the toast is skipped
            // without any error.
            if (context != null) {
                String string = orderComplaintFragment.getResources().getString(com.melvotra.shop.R.string.max_images_upload_msg);
                ViewUtils.showToast(context, string, Toast.LENGTH_SHORT);
            }
        } else {
            DialogFragment sheet = new ImagePickerBottomSheet(orderComplaintFragment);
            FragmentActivity activity = orderComplaintFragment.getActivity();
            FragmentManager supportFragmentManager;
            if (activity != null) {
                supportFragmentManager = activity.getSupportFragmentManager();
            } else {
                supportFragmentManager = null;
            }
            // Throws NullPointerException when the fragment has no activity, so the picker opens
            // only while the fragment is attached.
            Intrinsics.checkNotNull(supportFragmentManager);
            // The tag lets this sheet be found later through findFragmentByTag.
            sheet.show(supportFragmentManager, "ProductComplaintSheet");
        }
        return Unit.INSTANCE;
    }
}
