/*
 * Receives an ImageSource and starts the fragment's image chooser. Ordinal 0 calls
 * launchImageChooser(false), ordinal 1 calls launchImageChooser(true), and any other constant does
 * nothing.
 */
package app.helpandsupport.ordercomplaint;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;

import kotlin.jvm.internal.Lambda;
import app.prescription.ImageSource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadingStateHandler extends Lambda implements Function1 {
        public final OrderComplaintFragment fragment;

        public LoadingStateHandler(OrderComplaintFragment orderComplaintFragment) {
            super(1);
            this.fragment = orderComplaintFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            ImageSource imageSource = (ImageSource) obj;
            OrderComplaintFragment orderComplaintFragment = this.fragment;
            int defaultCode = OrderComplaintFragment.defaultCode;
            // Branches on enum position, not on name, so reordering the ImageSource constants
            // changes which chooser mode runs.
            int ordinal = imageSource.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    orderComplaintFragment.launchImageChooser(true);
                }
            } else {
                orderComplaintFragment.launchImageChooser(false);
            }
            return Unit.INSTANCE;
        }
}
