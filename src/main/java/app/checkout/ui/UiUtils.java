/*
 * Text and browser helpers for the checkout screens. linkifyHtml turns HTML links into clickable
 * LinkClickSpan spans, and openCustomTab opens a URL in a themed custom tab. formatAmount formats
 * money for the default locale, and buildAnchor builds link markup that linkifyHtml can parse.
 */
package app.checkout.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Size;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import resources.Anims;
import resources.Attrs;

public final class UiUtils {

    public static void linkifyHtml(Context context, TextView tv, String htmlText) {
        tv.setClickable(true);
        // LinkMovementMethod is what makes the spans respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannable = SpannableString.valueOf(Html.fromHtml(htmlText));
        URLSpan[] urls = spannable.getSpans(0, spannable.length(), URLSpan.class);

        for (URLSpan span : urls) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            String url = span.getURL();
            // Each URLSpan is swapped for a LinkClickSpan over the same range and URL, so taps go
            // to LinkClickSpan instead of the default URLSpan handling.
            spannable.removeSpan(span);
            spannable.setSpan(new LinkClickSpan(context, url), start, end, 0);
        }

        tv.setText(spannable);
    }

    public static void openCustomTab(Context context, String url) {
        Uri uri = Uri.parse(url);
        customtabs.CustomTabs.CustomTabsBuilder builder = new customtabs.CustomTabs.CustomTabsBuilder();

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(Attrs.headerBackground, typedValue, true);
        int toolbarColor = typedValue.data;
        // Forces full opacity, since a theme colour may carry no alpha: a resolved 0x336699
        // becomes 0xFF336699.
        toolbarColor |= 0xFF000000;
        builder.colorScheme.toolbarColor = toolbarColor;

        Bundle animationBundle = ActivityOptions.makeCustomAnimation(
                context,
                Anims.opp_slide_in_right,
                Anims.opp_slide_out_left
        ).toBundle();
        builder.startAnimationBundle = animationBundle;

        Bundle exitAnimationBundle = ActivityOptions.makeCustomAnimation(
                context,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
        ).toBundle();
        // The exit animation is passed as a raw intent extra rather than through a builder field.
        builder.intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimationBundle);

        builder.shareState = 2;
        // Remove share option.
        builder.intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);

        customtabs.CustomTabs customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, uri);
    }

    public static String formatAmount(
            double amount,
            @Size(3) String currencyCode
    ) {
        @SuppressWarnings("GetInstance")
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency.
        Currency currency = Currency.getInstance(currencyCode);
        format.setCurrency(currency);
        // Caps decimals at two: in a US English locale, 1234.5 with "USD" gives $1,234.50.
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    public static String buildAnchor(String label, String url) {
        // Label and URL are inserted as given; buildAnchor("Terms", "u") gives <a target='_blank'
        // href='u'>Terms</a>.
        return String.format("<a target='_blank' href='%s'>%s</a>", url, label);
    }
}
