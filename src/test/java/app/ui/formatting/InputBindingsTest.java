/*
 * Checks two Kotlin top-level bindings under Robolectric, called from Java through their
 * InputBindingsKt class. bindFormattedText makes an EditText rewrite its text through a
 * FormattedTextBinding's function. setCardBrandIcon sets or clears an ImageView's drawable
 * according to the card brand.
 */
package app.ui.formatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import app.wallet.CardBrand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputBindingsTest {

    @Test
    public void typedTextIsReplacedByItsFormattedFormWithTheCursorAtTheEnd() {
        EditText field = new EditText(ApplicationProvider.getApplicationContext());
        // The formatting function keeps only digits, so "12a3 4" becomes "1234".
        FormattedTextBinding digitsOnly = new FormattedTextBinding(s -> s.replaceAll("[^0-9]", ""));
        InputBindingsKt.bindFormattedText(field, digitsOnly);

        field.setText("12a3 4");
        assertEquals("1234", field.getText().toString());
        // After a rewrite the cursor goes to the end, index 4 for four characters.
        assertEquals(4, field.getSelectionEnd());

        // Text already in its formatted form is not set again, so the cursor stays where typing
        // left it.
        field.setText("56");
        field.setSelection(1);
        // Typing 7 at index 1 gives "576", already all digits, so the text is kept and the cursor
        // stays just after the 7, at index 2.
        field.getText().insert(1, "7");
        assertEquals("576", field.getText().toString());
        assertEquals(2, field.getSelectionEnd());
    }

    @Test
    public void cardBrandShowsItsIconAndABrandWithoutOneClearsTheImage() {
        ImageView icon = new ImageView(ApplicationProvider.getApplicationContext());
        InputBindingsKt.setCardBrandIcon(icon, CardBrand.MASTER);
        assertNotNull(icon.getDrawable());

        InputBindingsKt.setCardBrandIcon(icon, null);
        // A null brand still leaves a drawable, whereas NONE below clears the image.
        assertNotNull(icon.getDrawable());

        InputBindingsKt.setCardBrandIcon(icon, CardBrand.NONE);
        assertNull(icon.getDrawable());
    }
}
