/*
 * Coroutine exception handler bound to the complaint fragment: any failure it receives becomes a
 * short "try again" toast, and the throwable itself is not logged or rethrown.
 */
package app.helpandsupport.ordercomplaint;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.util.ViewUtils;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public final OrderComplaintFragment fragment;

        public CoroutineErrorHandler(OrderComplaintFragment orderComplaintFragment) {
            // Registered under CoroutineExceptionHandler.Key so that coroutine context lookups
            // find it.
            super(CoroutineExceptionHandler.Key);
            this.fragment = orderComplaintFragment;
        }

        @Override
        public final void handleException(CoroutineContext coroutineContext, Throwable th) {
            // requireContext throws IllegalStateException if the failure arrives after the
            // fragment has detached.
            Context requireContext = this.fragment.requireContext();
            String string = this.fragment.getString(com.melvotra.shop.R.string.try_again);
            ViewUtils.showToast(requireContext, string, Toast.LENGTH_SHORT);
        }
}
