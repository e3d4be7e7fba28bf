/*
 * Shows a bottom sheet that cannot be cancelled, with close, cancel and confirm buttons, and
 * reports the confirm choice through a PickerCallback. onCreateView inflates the layout into a
 * data binding and stores it. onViewCreated then reads that binding to attach a listener to each
 * button, so the two must run in that order. The confirm button goes through ClickHandler action
 * 0, which calls onConfirm and then dismisses the sheet.
 */
package app.helpandsupport.ordercomplaint;

import androidx.databinding.DataBindingUtil;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;

import app.ui.base.ClearableBottomSheetDialog;
import app.complaint3.ExpandedBottomSheetListener;
import app.databinding.TextImageBinding;
import app.complaint.ticketdetail.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet for picking an image.
 */
public final class ImagePickerBottomSheet extends ClearableBottomSheetDialog {

    public static final int DEFAULT_VALUE = 0;
    public static final int INITIAL_STATE = DEFAULT_VALUE;
    public TextImageBinding binding;
    /**
     * Emptied both by clearCache and by onDestroyView.
     */
    public LinkedHashMap viewCache;
    /**
     * Receives the confirm choice; set once in the constructor and never replaced.
     */
    public final PickerCallback listener;

    @Override
    public final void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int bindingDefault = TextImageBinding.DEFAULT_VALUE;
        TextImageBinding binding2 = (TextImageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bottom_dialog_image_picker, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater, container, false)");
        // The binding follows the view lifecycle rather than the fragment's, so bound observers
        // stop when the view is destroyed.
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        TextImageBinding binding3 = binding2;
        this.binding = binding3;
        return binding3.getRoot();
    }

    public ImagePickerBottomSheet(PickerCallback delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        viewCache = new LinkedHashMap<>();
        listener = delegate;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The cast requires the base class to build a BottomSheetDialog; the shared show listener
        // is installed on it before the dialog is returned.
        BottomSheetDialog dialog = (BottomSheetDialog) onCreateDialog;
        dialog.setOnShowListener(ExpandedBottomSheetListener.INSTANCE);
        return onCreateDialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextImageBinding textImageBinding = this.binding;
        if (textImageBinding != null) {
            // Close and cancel use other listener classes; only the confirm button is routed
            // through ClickHandler.
            textImageBinding.closeButton.setOnClickListener(new ClickDispatcher(this, 1));
            TextImageBinding textImageBinding2 = this.binding;
            if (textImageBinding2 != null) {
                textImageBinding2.cancelButton.setOnClickListener(new ReorderContinuation(this, 0));
                TextImageBinding textImageBinding3 = this.binding;
                if (textImageBinding3 != null) {
                    textImageBinding3.confirmButton.setOnClickListener(new ClickHandler(this, 0));
                    // Not cancelable, so back presses and outside taps do not dismiss the sheet;
                    // the buttons are the only way to close it.
                    setCancelable(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when onCreateView has not set binding before the view is created.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
