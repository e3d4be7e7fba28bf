/*
 * Runnable that hides a card brand selection layout by making it invisible at once and then
 * shrinking its height from the stored value to zero with HeightAnimator.
 */
package app.checkout.ui;

import android.view.View;

import com.oppwa.mobile.connect.checkout.dialog.CardBrandSelectionLayout;

public final class CardBrandHider implements Runnable {

    public final CardBrandSelectionLayout layout;

    public final int height;

    public CardBrandHider(final CardBrandSelectionLayout layout, final int height) {
        this.layout = layout;
        this.height = height;
    }

    @Override
    public void run() {
        CardBrandSelectionLayout layout = this.layout;

        int hiddenHeightPx = CardBrandSelectionLayout.f;

        // An invisible view still takes up its space in the layout; the height animation then
        // collapses that space.
        layout.setVisibility(View.INVISIBLE);
        HeightAnimator.animateHeight(layout, height, 0);
    }
}
