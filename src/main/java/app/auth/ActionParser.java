package app.auth;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.network.MoshiProvider;

import com.melvotra.shop.shared.Warehouse;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class ActionParser {
    /**
     * Reads the warehouses column of the settings table back into a List of Warehouse; null stays
     * null.
     */
    public List parseWarehouses(String s) {
        if (s == null) {
            return null;
        }
        ParameterizedType type = Types.newParameterizedType(List.class, Warehouse.class);
        try {
            return (List) MoshiProvider.getMoshi().adapter(type).fromJson(s);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binding adapter of the menu rows: the text colour from a colour resource (0 keeps the current colour). */
    public static void setTextColorRes(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /** Binding adapter of the product card's warning line: the same as setTextColorRes. */
    public static void setTextColor(TextView view, int colorRes) {
        setTextColorRes(view, colorRes);
    }

    /** Binding adapter: the typeface style (Typeface.NORMAL, BOLD ...) on the current typeface. */
    public static void setTextStyle(TextView view, int style) {
        view.setTypeface(Typeface.create(view.getTypeface(), style));
    }

    /** Binding adapter of the help menu tiles: the space below the row, in pixels. */
    public static void setSpacing(ConstraintLayout view, float spacing) {
        setBottomMargin(view, spacing);
    }

    /** Binding adapter of the switch rows: the bottom margin, in pixels. */
    public static void setBottomMargin(ConstraintLayout view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) margin;
            view.setLayoutParams(params);
        }
    }

    /** Binding adapter of the switch rows: a drawable resource at the text's start (0 clears it). */
    public static void setDrawableStart(TextView view, int drawableRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
