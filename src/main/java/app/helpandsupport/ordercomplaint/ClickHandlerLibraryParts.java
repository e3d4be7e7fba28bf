// The oppwa checkout dialog's click case of ClickHandler (merged payment SDK code; nothing in the
// app registers it). Kept as it stood; this file is not compiled.
package app.helpandsupport.ordercomplaint;

public final class ClickHandlerLibraryParts {
    public void onClick(View view) {
        switch (action) {
            case 12: // payment SDK checkout dialog onClick
                com.oppwa.mobile.connect.checkout.dialog.c_2 checkoutDialog = (com.oppwa.mobile.connect.checkout.dialog.c_2) target;
                if (checkoutDialog.F.getVisibility() == 0) {
                    if (checkoutDialog.J.d) {
                        checkoutDialog.z();
                        return;
                    } else {
                        checkoutDialog.p();
                        return;
                    }
                } else {
                    return;
                }

        }
    }
}
