/*
 * Collects stateless helpers used across the app: org.json field readers, checks on a numeric
 * state machine, MD5 and SHA-1 hex digests, image loading through Glide and ShopHelper, view
 * visibility and drawable sizing, deep-link routing through a NavController, and a Moshi parser
 * for warehouse timings. Most methods are static and work only on their arguments. The instance
 * methods need an object such as INSTANCE: deep-link routing, the Branch referral params, the
 * timing parser, and the Glide encode that writes a ByteBuffer to a file.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import androidx.appcompat.widget.WithHint;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistryOwner;

import app.inapp.core.ShopHelper;
import addcart.AddCartListener;
import app.network.MoshiProvider;

import com.melvotra.shop.R;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.data.WarehouseOperationTimings;
import com.melvotra.shop.widgets.addcart.AddCartButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.squareup.moshi.Types;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;

import io.branch.referral.Branch;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils implements Encoder {
    public static String[] keys;
    /**
     * Single shared instance built once in the static initializer; the public constructor still
     * lets other instances be made.
     */
    public static final AppUtils INSTANCE;

    static {
        INSTANCE = new AppUtils();
    }

    public AppUtils() {
        super();
    }

    /**
     * Stores the owner as a view tag under the AndroidX saved-state owner id, so lookups of the
     * saved-state owner from this view find it.
     */
    public static void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * Returns null both when the key is missing and when the array is empty, so callers cannot
     * tell the two apart; otherwise each element goes through getString, so {"tags":["a","b"]}
     * with key "tags" gives {"a","b"}.
     */
    public static String[] getStringArray(JSONObject jsonObject, String s) throws JSONException {
        if(!jsonObject.has(s)) {
            return null;
        }
        JSONArray jsonArray = jsonObject.getJSONArray(s);
        if(jsonArray.length() <= 0) {
            return null;
        }
        String[] values = new String[jsonArray.length()];
        for(int i = 0; i < jsonArray.length(); ++i) {
            values[i] = jsonArray.getString(i);
        }
        return values;
    }

    /**
     * Checks the lower bound first, so if min exceeds max the result is min for v below min and
     * max otherwise; clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
     */
    public static int clamp(int v, int min, int max) {
        if(v < min) {
            return min;
        }
        return v > max ? max : v;
    }

    public JSONObject getJsonObject() {
        // Reads the latest referring params from the Branch singleton.
        return Branch.getInstance().getLatestReferringParams();
    }

    public static boolean isIntermediateState(int v) {
        // Disjoint from isTerminalState's set; codes such as 1 and 8 belong to neither.
        return v == 2 || v == 7 || v == 3;
    }

    public static boolean isTerminalState(int v) {
        return v == 5 || v == 6 || v == 4;
    }

    // True when moving from the current state to the new one goes backwards.
    public static boolean isBackwardTransition(int current, int next) {
        // States 5 and 4 accept only themselves and 6 accepts only 6 or 5, so any other target
        // from them counts as backward; from 3 the targets 2, 7, 1 and 8 are backward, from 2 only
        // 1 and 8, and every other current state gives false. For example (6, 5) gives false, (3,
        // 7) gives true and (7, 1) gives false.
        if(current == 5 && next != 5) {
            return true;
        }
        if(current == 6 && (next != 6 && next != 5)) {
            return true;
        }
        if(current == 4 && next != 4) {
            return true;
        }
        return current == 3 && (next == 2 || next == 7 || next == 1 || next == 8) || current == 2 && (next == 1 || next == 8);
    }

    public static boolean isKlarnaPaymentsBrand(String s) {
        // Exact, case-sensitive match against three brand codes; a null s throws
        // NullPointerException because equals is called on it.
        return s.equals("KLARNA_PAYMENTS_PAYLATER") || s.equals("KLARNA_PAYMENTS_PAYNOW") || s.equals("KLARNA_PAYMENTS_SLICEIT");
    }

    public static final void loadImageUri(ImageView view, Uri uri) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null uri leaves the view untouched, keeping whatever it already shows.
        if(uri != null) {
            Glide.with(view.getContext()).asDrawable().load(uri).into(view);
        }
    }

    public static String md5(String s) {
        // TextUtils.isEmpty covers both null and "", and both give "".
        if(!TextUtils.isEmpty(s)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes;
                try {
                    // Encodes as UTF-8, falling back to the platform default charset only if UTF-8
                    // is reported unsupported.
                    bytes = s.getBytes("UTF-8");
                }
                catch(UnsupportedEncodingException e) {
                    bytes = s.getBytes();
                }
                digest.update(bytes);
                // BigInteger with signum 1 reads the digest as unsigned, and %032X pads with
                // leading zeros to 32 uppercase hex digits, so a digest starting with zero bytes
                // still gives 32 characters.
                s = String.format("%1$032X", new BigInteger(1, digest.digest()));
            }
            catch(NoSuchAlgorithmException e) {
            }
            // If MD5 cannot be found, the original input comes back unhashed.
            return s;
        }
        return "";
    }

    public static String sha1(String s) {
        // Unlike md5, only null is rejected here; an empty string is hashed.
        if(s != null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                byte[] bytes;
                try {
                    bytes = s.getBytes("UTF-8");
                }
                catch(UnsupportedEncodingException e) {
                    bytes = s.getBytes();
                }
                digest.update(bytes);
                // Same unsigned formatting, padded to 40 uppercase hex digits for the 20-byte
                // digest.
                s = String.format("%1$040X", new BigInteger(1, digest.digest()));
            }
            catch(NoSuchAlgorithmException e) {
            }
            // If the "SHA1" algorithm cannot be found, the input is returned unchanged.
            return s;
        }
        return null;
    }

    // Larger intrinsic height of the left and right compound drawables.
    public static final int getMaxSideDrawableHeight(Drawable[] drawables) {
        // Indexes 0 and 2 follow the left, top, right, bottom order of compound drawables, so the
        // array needs at least three entries; a missing side counts as 0, so left 16 high with
        // right null gives 16.
        int rightHeight = 0;
        Drawable left = drawables[0];
        int leftHeight = left != null ? left.getIntrinsicHeight() : 0;
        Drawable right = drawables[2];
        if(right != null) {
            rightHeight = right.getIntrinsicHeight();
        }
        return leftHeight < rightHeight ? rightHeight : leftHeight;
    }

    // Combined intrinsic width of the left and right compound drawables.
    public static final int getSideDrawablesWidth(Drawable[] drawables) {
        // Left 24 wide and right 16 wide gives 40; with both null it gives 0.
        Drawable left = drawables[0];
        int width = left != null ? left.getIntrinsicWidth() : 0;
        Drawable right = drawables[2];
        return width + (right != null ? right.getIntrinsicWidth() : 0);
    }

    // The name the notification list calls navigateToDeepLink by.
    public void navigateFromDeepLink(NavController controller, long id, Object type) {
        navigateToDeepLink(controller, id, type);
    }

    public void navigateToDeepLink(NavController controller, long id, Object type) {
        // Compares type by equality with fixed strings; product pages get the id as "id" and
        // listings as "bannerEntityId", both flagged as deep links, while the other screens open
        // with no arguments.
        Intrinsics.checkNotNullParameter(type, "type");
        if(Intrinsics.areEqual(type, "productDetail")) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("isDeepLink", Boolean.TRUE);
            pairs[1] = new Pair<>("id", id);
            controller.navigate(R.id.action_nav_to_productDetailFragment, ViewUtils.bundleOf(pairs), null, null);
        }
        else if(Intrinsics.areEqual(type, "productListing")) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("isDeepLink", Boolean.TRUE);
            pairs[1] = new Pair<>("bannerEntityId", id);
            controller.navigate(R.id.action_nav_to_productListFragment, ViewUtils.bundleOf(pairs), null, null);
        }
        else {
            int destination;
            if(Intrinsics.areEqual(type, "myorders")) {
                destination = R.id.ordersFragment;
            }
            else if(Intrinsics.areEqual(type, "notifications")) {
                destination = R.id.notificationFragment;
            }
            else if(Intrinsics.areEqual(type, "wallet")) {
                destination = R.id.walletFragment;
            }
            else if(Intrinsics.areEqual(type, "rewards")) {
                destination = R.id.rewardsFragment;
            }
            else if(Intrinsics.areEqual(type, "referrals")) {
                destination = R.id.referaFriendFragmentV3;
            }
            else {
                // Unknown types, and cart for a guest (the cart is the signed-in customer's),
                // navigate nowhere.
                if(!Intrinsics.areEqual(type, "cart") || !ShopHelper.isLoggedIn()) {
                    return;
                }
                destination = R.id.cartFragment;
            }
            controller.navigate(destination, null, null, null);
        }
    }

    public static final void loadProductImageWithPlaceholder(ImageView view, ProductImage image, Integer placeholder, int size) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null image loads nothing. With a placeholder, a size of 0 becomes 2; without one, the
        // default placeholder and size 2 are used and size is ignored.
        if(image != null) {
            if(placeholder != null) {
                ShopHelper.loadProductImageWithDefaults(view, image, placeholder, size == 0 ? 2 : size);
            }
            else {
                ShopHelper.loadProductImageWithDefaults(view, image, R.drawable.ic_placeholder, 2);
            }
        }
    }

    public static final void loadImageUrl(ImageView view, String url, Integer placeholder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null url loads nothing; a null placeholder falls back to the redesign placeholder.
        if(url != null) {
            if(placeholder != null) {
                ShopHelper.loadImage(view, url, placeholder);
            }
            else {
                ShopHelper.loadImage(view, url, R.drawable.ic_redesign_placeholder);
            }
        }
    }

    // Uses the hint of an enclosing hint-providing layout for the IME when the view has none.
    public static InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info, View view) {
        // Fills the hint only when a connection exists and no hint was set; the walk stops at the
        // first WithHint ancestor or at the first parent that is not a View, such as the view
        // root.
        if(connection != null && info.hintText == null) {
            for(ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if(parent instanceof WithHint) {
                    info.hintText = ((WithHint)parent).getHint();
                    return connection;
                }
            }
            return connection;
        }
        return connection;
    }

    public static final Drawable resizeDrawable(Drawable drawable, Context context, Integer width, Integer height) {
        // Both sizes are needed; otherwise the original drawable is returned as it is.
        if(width != null && height != null) {
            // ARGB_8888 takes 4 bytes per pixel, so 48 by 48 costs 9216 bytes.
            Bitmap bitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Sets the bounds on the passed-in drawable itself, so it keeps them after the call.
            drawable.setBounds(0, 0, width.intValue(), height.intValue());
            drawable.draw(canvas);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        }
        return drawable;
    }

    public static final void setActionsListener(AddCartButton button, AddCartListener listener) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        button.setActionsListener(listener);
    }

    public static final Drawable tintDrawable(Drawable drawable, Integer color) {
        // A null color leaves the drawable untinted; either way the drawable that was passed in is
        // returned.
        if(color != null) {
            int colorValue = color.intValue();
            DrawableCompat.wrap(drawable).setTintList(ColorStateList.valueOf(colorValue));
        }
        return drawable;
    }

    public static final void setHidden(View view, boolean hidden) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // true hides the view, the inverse of setVisible.
        if(hidden) {
            ViewUtils.hide(view);
        }
        else {
            ViewUtils.show(view);
        }
    }

    // The name the bindings call setVisible by (the order list's loader, the home screen's lists).
    public static final void setHiddenIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if(visible) {
            ViewUtils.show(view);
        }
        else {
            ViewUtils.hide(view);
        }
    }

    public static String randomString(int length) {
        // Each character is picked from a 62-symbol alphabet with nextInt(62), covering indexes 0
        // to 61; a length of 0 or less gives "".
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for(int i = 0; i < length; ++i) {
            buffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
        }
        return buffer.toString();
    }

    // Replaces every third character with '*' (every character for strings shorter than 3).
    public static String maskString(String s) {
        if(TextUtils.isEmpty(s)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int length = s.length();
        // Strings of length 3 or more keep step 3; shorter ones end with step 1.
        int step = 3;
        if(length < 3) {
            int shortStep = length / 3;
            if(shortStep <= 1) {
                shortStep = 1;
            }
            if(shortStep <= 3) {
                step = shortStep;
            }
        }
        int next;
        for(int i = 0; i < length; i = next) {
            next = i + 1;
            // Positions count from 1, so with step 3 indexes 2, 5, 8 and so on are masked and
            // "abcdef" becomes "ab*de*"; with step 1, "ab" becomes "**".
            if(next % step == 0) {
                builder.append("*");
            }
            else {
                builder.append(s.charAt(i));
            }
        }
        return builder.toString();
    }

    public static final Object getEntryPoint(Context context, Class entryPoint) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Resolves the Hilt entry point from the application behind the given context, so an
        // activity or service context reaches the same application component.
        return EntryPoints.get(Contexts.getApplication(context.getApplicationContext()), entryPoint);
    }

    public static String getStringOrNull(JSONObject jsonObject, String s) throws JSONException {
        if(jsonObject.has(s)) {
            // Absent keys give null; present values go through getString.
            return jsonObject.getString(s);
        }
        return null;
    }

    public static Boolean getBooleanOrFalse(JSONObject jsonObject, String s) throws JSONException {
        // Absent keys give FALSE; a present value that cannot be read as a boolean makes
        // getBoolean throw JSONException.
        if(jsonObject.has(s)) {
            return jsonObject.getBoolean(s);
        }
        return Boolean.FALSE;
    }

    public static final void loadProductImage(ImageView view, ProductImage image) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Always uses the default placeholder and size 2, unlike loadProductImageWithPlaceholder.
        ShopHelper.loadProductImageWithDefaults(view, image, R.drawable.ic_placeholder, 2);
    }

    public List parseWarehouseTimings(String s) {
        // Null input gives null; otherwise Moshi reads a JSON array into a List of
        // WarehouseOperationTimings.
        if(s == null) {
            return null;
        }
        ParameterizedType type = Types.newParameterizedType(List.class, WarehouseOperationTimings.class);
        try {
            return (List) MoshiProvider.getMoshi().adapter(type).fromJson(s);
        } catch (IOException e) {
            // An IOException from the adapter, which includes malformed JSON, is rethrown
            // unchecked as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Glide encoder hook: data is cast to ByteBuffer and written to file, giving true on success
     * and false when the write throws IOException, which is logged at debug level (3) only when
     * that level is enabled for the ByteBufferEncoder tag.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written;
        try {
            ByteBufferUtil.toFile(buffer, file);
            written = true;
        }
        catch(IOException e) {
            if(Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }
}
