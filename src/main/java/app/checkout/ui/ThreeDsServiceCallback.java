/*
 * Callback for the 3DS service that overrides nothing, so every inherited method applies.
 */
package app.checkout.ui;

import com.oppwa.mobile.connect.threeds.OppThreeDSService;

public final class ThreeDsServiceCallback extends OppThreeDSService.Callback {
}
