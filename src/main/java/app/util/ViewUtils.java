package app.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.model.CategoryInfo;
import app.shop.support.ClipboardCopier;
import com.melvotra.shop.data.Category;

import java.util.List;

import kotlin.Pair;

/**
 * The view helpers the screens share: toasts, showing and hiding views, reading field text and
 * building argument bundles.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showMessage(Context context, String message, int duration) {
        showToast(context, message, duration);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Visible when shown is true, otherwise gone.
     */
    public static void setVisible(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * The field's text as typed.
     */
    public static String getText(TextView textView) {
        return textView.getText().toString();
    }

    public static String textOf(TextView textView) {
        return getText(textView);
    }

    /**
     * The field's text without leading and trailing blanks.
     */
    public static String getTrimmedText(TextView textView) {
        return getText(textView).trim();
    }

    public static String trimmedText(TextView textView) {
        return getTrimmedText(textView);
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /**
     * The category with this id in the tree under category (category itself first), with its
     * level: the category passed at level 0 is at position 1, its children at 2 and so on. Null
     * when the id is not in the tree.
     */
    public static CategoryInfo findCategoryInfoById(long id, Category category, int level) {
        if (category.getId() == id) {
            return new CategoryInfo(category, level + 1);
        }
        List<Category> children = category.getChildren();
        if (children != null) {
            for (Category child : children) {
                CategoryInfo info = findCategoryInfoById(id, child, level + 1);
                if (info != null) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * As findCategoryInfoById, matched by name (category links carry names).
     */
    public static CategoryInfo findCategoryInfoByName(String name, Category category, int level) {
        if (category.getName().equals(name)) {
            return new CategoryInfo(category, level + 1);
        }
        List<Category> children = category.getChildren();
        if (children != null) {
            for (Category child : children) {
                CategoryInfo info = findCategoryInfoByName(name, child, level + 1);
                if (info != null) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * A whole number in digits with grouping, e.g. 1,250.
     */
    public static String formatNumber(Long number) {
        return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(number);
    }

    /**
     * The app's plain action bar: title shown, no shadow under it.
     */
    public static void setupActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setElevation(0f);
    }

    /**
     * A vertical list unless the screen set a layout manager of its own.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    /** The host's root screens: setupActionBar under the name the host calls. */
    public static void applyDefaultStyle(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    /** Screens below the root show the up arrow. */
    public static void showBackButton(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /** Copies the text as plain text, under the text itself as its label. */
    public static void copyToClipboard(Context context, String text) {
        new ClipboardCopier(context).copyToClipboard(text, text);
    }

    /** Seconds as two digits, for example 5 as "05". */
    public static String formatSeconds(long seconds) {
        return String.format(Locale.ENGLISH, "%02d", seconds);
    }
}
