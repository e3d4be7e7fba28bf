package ui.suggest;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.u0_2;

/**
 * View model for the product suggestion screen; it keeps no fields.
 */
public final class SuggestViewModel extends u0_2 {
    public SuggestViewModel() {
        new h0_2<>().l("This is screen to suggest new products");
    }
}
