package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.v0_2;
import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistryOwner;

import app.common.CommonUtils;
import addcart.AddCartListener;
import app.ui.ViewUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.data.WarehouseOperationTimings;
import com.melvotra.shop.widgets.addcart.AddCartButton;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import e9.x_2;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import x9.c0_2;

/**
 * Holds no instance state, so the single INSTANCE can serve every caller and every interface
 * callback.
 */
public final class AppUtils implements g8.d_2, v8.g_2, x9.m_2.a_2 {
    public static String[] keys;
    /**
     * cursorToBatch looks these columns up by name, so their order here does not matter.
     */
    public static final String[] BATCH_COLUMNS;
    public static final AppUtils INSTANCE;

    static {
        INSTANCE = new AppUtils();
        BATCH_COLUMNS = new String[]{ "_id", "batch_data" };
    }

    public AppUtils() {
        super();
    }

    public ContentValues attributeToValues(rg.i_2 attribute) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("attribute_name", attribute.a);
        contentValues.put("attribute_value", attribute.b);
        return contentValues;
    }

    public ContentValues batchToValues(rg.e_2 batchData) {
        Intrinsics.checkNotNullParameter(batchData, "batchData");
        ContentValues contentValues = new ContentValues();
        // -1 marks a batch with no id yet; _id is then left out of the values rather than written
        // as -1.
        if(batchData.a != -1L) {
            contentValues.put("_id", batchData.a);
        }
        contentValues.put("batch_data", batchData.b.toString());
        return contentValues;
    }

    public rg.e_2 cursorToBatch(Cursor cursor) throws JSONException {
        // Throws JSONException if the stored batch_data text is not valid JSON.
        return new rg.e_2(cursor.getLong(cursor.getColumnIndex("_id")), new JSONObject(cursor.getString(cursor.getColumnIndex("batch_data"))));
    }

    public rg.h_2 cursorToLog(Cursor cursor) {
        // Reads by position, so the query must return id, time and details as columns 0, 1 and 2;
        // a null details value throws.
        long id = cursor.getLong(0);
        long time = cursor.getLong(1);
        String details = cursor.getString(2);
        Intrinsics.checkNotNullExpressionValue(details, "cursor.getString(DataPoi\u2026ity.COLUMN_INDEX_DETAILS)");
        return new rg.h_2(id, time, details);
    }

    public rg.r_2 cursorToTrackedEvent(Cursor cursor) {
        // Column 0 is never read; name, value, time and datatype must sit at positions 1 to 4 in
        // that order.
        return new rg.r_2(cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getString(4));
    }

    /**
     * Only a true argument does anything; false leaves every handler and flag as it was.
     */
    @Override
    public void d(boolean z) {
        if(z) {
            ba.a_2.a_3 companion = ba.a_2.d;
            // Locking on the companion makes concurrent enable calls install the handler at most
            // once.
            synchronized(companion) {
                if(FacebookSdk.getAutoLogAppEventsEnabled()) {
                    companion.a();
                }
                // A second enable only logs, so the handler is never wrapped around itself.
                if(ba.a_2.c != null) {
                    Log.w(ba.a_2.b_5, "Already enabled!");
                }
                else {
                    // The new handler receives the previous default handler, which is replaced by
                    // it.
                    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                    ba.a_2 crashHandler = new ba.a_2(defaultHandler);
                    ba.a_2.c = crashHandler;
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                }
            }
            if(x9.m_2.c(x9.m_2.b_2.CrashShield)) {
                sh.q_2.e = true;
                // Stored reports are sent only when auto-logging of app events is on and c0_2.E()
                // is false.
                if(FacebookSdk.getAutoLogAppEventsEnabled() && !c0_2.E()) {
                    File reportDir = ViewUtils.getReportDir();
                    File[] files = reportDir == null ? null : reportDir.listFiles(z9.d_2.a);
                    // listFiles returns null when the directory is missing or unreadable; that is
                    // treated as no reports.
                    if(files == null) {
                        files = new File[0];
                    }
                    ArrayList<e9.t_2> requests = new ArrayList<>();
                    int length = files.length;
                    for(int i = 0; i < length; ++i) {
                        z9.b_2 report = z9.b_2.a_2.a(files[i]);
                        // Only reports whose c() is true are sent.
                        if(report.c()) {
                            JSONObject params = new JSONObject();
                            try {
                                // A report whose JSON cannot be built is skipped silently and the
                                // rest are still sent.
                                params.put("crash_shield", report.toString());
                                e9.t_2.c_2 requestFactory = e9.t_2.n;
                                // With application id "123" the request path is "123/instruments".
                                String s = String.format("%s/instruments", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1));
                                Intrinsics.checkNotNullExpressionValue(s, "java.lang.String.format(format, *args)");
                                e9.t_2 request = requestFactory.i(null, s, params, new z9.a_2(report));
                                requests.add(request);
                            }
                            catch(JSONException unused_ex) {
                            }
                        }
                    }
                    // No batch is sent when no report qualified.
                    if(!requests.isEmpty()) {
                        e9.t_2.c_2 requestFactory = e9.t_2.n;
                        x_2 batch = new x_2(requests);
                        requestFactory.d(batch);
                    }
                }
                ca.a_2.b = true;
            }
            // The result of this check is not used here.
            x9.m_2.c(x9.m_2.b_2.ThreadCheck);
        }
    }

    public static void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static String[] getStringArray(JSONObject jsonObject, String s) throws JSONException {
        if(!jsonObject.has(s)) {
            return null;
        }
        JSONArray jsonArray = jsonObject.getJSONArray(s);
        // Returns null both when the key is missing and when the array is empty, never an empty
        // array.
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
     * Examples: clamp(12, 0, 10) is 10 and clamp(-3, 0, 10) is 0; when min is greater than max,
     * every v at or above min gives max.
     */
    public static int clamp(int v, int min, int max) {
        if(v < min) {
            return min;
        }
        return v > max ? max : v;
    }

    public JSONObject getJsonObject() {
        return vl.c_2.h().i();
    }

    public ContentValues trackedEventToValues(rg.r_2 event) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", event.a);
        contentValues.put("value", event.b);
        contentValues.put("last_tracked_time", ((long)event.c));
        contentValues.put("datatype", event.d);
        return contentValues;
    }

    /**
     * States 2, 3 and 7 count as intermediate; 4, 5 and 6 are terminal.
     */
    public static boolean isIntermediateState(int v) {
        return v == 2 || v == 7 || v == 3;
    }

    public static boolean isTerminalState(int v) {
        return v == 5 || v == 6 || v == 4;
    }

    // True when moving from the current state to the new one goes backwards.
    public static boolean isBackwardTransition(int v, int v1) {
        // States 4 and 5 accept only themselves, and 6 may still move to 5. For example (3, 2) is
        // backward and (2, 3) is not. A source state of 7, 1 or 8 never counts as backward.
        if(v == 5 && v1 != 5) {
            return true;
        }
        if(v == 6 && (v1 != 6 && v1 != 5)) {
            return true;
        }
        if(v == 4 && v1 != 4) {
            return true;
        }
        return v == 3 && (v1 == 2 || v1 == 7 || v1 == 1 || v1 == 8) || v == 2 && (v1 == 1 || v1 == 8);
    }

    public static boolean isKlarnaPayment(String s) {
        // Exact, case-sensitive match against three codes; a null s throws.
        return s.equals("KLARNA_PAYMENTS_PAYLATER") || s.equals("KLARNA_PAYMENTS_PAYNOW") || s.equals("KLARNA_PAYMENTS_SLICEIT");
    }

    public static final void loadImageUri(ImageView view, Uri uri) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null uri leaves whatever image the view already shows.
        if(uri != null) {
            Glide.with(view.getContext()).c().load(uri).into(view);
        }
    }

    public static String md5(String s) {
        // Null or empty input gives "" without hashing.
        if(!TextUtils.isEmpty(s)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes;
                try {
                    bytes = s.getBytes("UTF-8");
                }
                catch(UnsupportedEncodingException e) {
                    bytes = s.getBytes();
                }
                digest.update(bytes);
                // The width of 32 pads the uppercase hex with leading zeros, because BigInteger
                // drops them; a digest starting with a zero byte would otherwise print fewer
                // digits.
                s = String.format("%1$032X", new BigInteger(1, digest.digest()));
            }
            catch(NoSuchAlgorithmException e) {
            }
            // Also reached when MD5 is unavailable, in which case the input comes back unchanged.
            return s;
        }
        return "";
    }

    public static String sha1(String s) {
        // Only null gives null; unlike md5, an empty string is hashed.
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
                s = String.format("%1$032X", new BigInteger(1, digest.digest()));
            }
            catch(NoSuchAlgorithmException e) {
            }
            // If SHA1 is unavailable the input comes back unchanged.
            return s;
        }
        return null;
    }

    // Larger intrinsic height of the left and right compound drawables.
    public static final int getMaxSideDrawableHeight(Drawable[] drawables) {
        int rightHeight = 0;
        // Indices follow the compound drawable order left, top, right, bottom, so the array needs
        // at least three slots; a null slot counts as 0.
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
        // A null slot adds 0; for example widths 24 and 16 give 40.
        Drawable left = drawables[0];
        int width = left != null ? left.getIntrinsicWidth() : 0;
        Drawable right = drawables[2];
        return width + (right != null ? right.getIntrinsicWidth() : 0);
    }

    public void navigateToDeepLink(NavController controller, long id, Object type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only productDetail and productListing pass id, under different bundle keys that the
        // destination arguments must match.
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
                // Unknown types, and cart while the cart is disabled, navigate nowhere.
                if(!Intrinsics.areEqual(type, "cart") || !CommonUtils.isCartEnabled()) {
                    return;
                }
                destination = R.id.cartFragment;
            }
            controller.navigate(destination, null, null, null);
        }
    }

    public ContentValues logToValues(rg.h_2 log) {
        ContentValues contentValues = new ContentValues();
        // Same rule as batches: an id of -1 leaves _id out.
        if(log.a != -1L) {
            contentValues.put("_id", log.a);
        }
        contentValues.put("gtime", log.b);
        contentValues.put("details", log.c);
        return contentValues;
    }

    public rg.o_2 campaignToEntity(cj.a_2 campaignPayload) {
        String campaignId = campaignPayload.f;
        Intrinsics.checkNotNullExpressionValue(campaignId, "campaignPayload.campaignId");
        String campaignTag = campaignPayload.n;
        Intrinsics.checkNotNullExpressionValue(campaignTag, "campaignPayload.campaignTag");
        // Bundle.getLong gives 0 when the key is missing.
        long receivedTime = campaignPayload.i.getLong("MOE_MSG_RECEIVED_TIME");
        long expiry = campaignPayload.e;
        BaseBundle payload = campaignPayload.i;
        Set<String> keySet = payload.keySet();
        JSONObject json = new JSONObject();
        for(String key : keySet) {
            try {
                // An entry whose value put rejects is logged and left out; the other entries still
                // reach the payload.
                json.put(key, payload.get(key));
            }
            catch(Exception e) {
                qg.f_2.c("PushBase_5.3.00_MoEngageNotificationUtils convertBundleToJsonString() : ", e);
            }
        }
        String payloadJson = json.toString();
        Intrinsics.checkNotNullExpressionValue(payloadJson, "MoEngageNotificationUtil\u2026(campaignPayload.payload)");
        return new rg.o_2(campaignId, campaignTag, receivedTime, expiry, payloadJson);
    }

    public static final void loadProductImageWithPlaceholder(ImageView view, ProductImage image, Integer placeholder, int size) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if(image != null) {
            // A null image does nothing. Without a placeholder the size argument is ignored and 0,
            // 6 is used.
            if(placeholder != null) {
                // A size of 0 is replaced by 2.
                CommonUtils.loadProductImageWithPlaceholder(view, image, placeholder, size == 0 ? 2 : size);
            }
            else {
                CommonUtils.loadProductImage(view, image, 0, 6);
            }
        }
    }

    public static final void loadImageUrl(ImageView view, String url, Integer placeholder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null url does nothing; without a placeholder the default placeholder drawable is used.
        if(url != null) {
            if(placeholder != null) {
                CommonUtils.loadImageUrl(view, url, placeholder);
            }
            else {
                CommonUtils.loadImageUrl(view, url, R.drawable.ic_redesign_placeholder);
            }
        }
    }

    // Uses the hint of an enclosing hint-providing layout for the IME when the view has none.
    public static InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info, View view) {
        // Runs only when a connection exists and the view supplied no hint of its own.
        if(connection != null && info.hintText == null) {
            // Walks up while the parent is still a View, so the nearest WithHint ancestor wins and
            // the walk stops at the root.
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
        // Both sizes are required; otherwise the original drawable comes back unresized.
        if(width != null && height != null) {
            // Bitmap.createBitmap throws if either size is 0 or negative.
            Bitmap bitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This changes the bounds of the caller's drawable, which is then rasterized into a
            // new BitmapDrawable.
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
        // A null color returns the drawable untouched.
        if(color != null) {
            int colorValue = color.intValue();
            i0.a_2.e(drawable).setTintList(ColorStateList.valueOf(colorValue));
        }
        return drawable;
    }

    public static final void setHidden(View view, boolean hidden) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if(hidden) {
            ViewUtils.hide(view);
        }
        else {
            ViewUtils.show(view);
        }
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
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for(int i = 0; i < length; ++i) {
            // 62 is the alphabet length, so indices run from 0 to 61. A length of 0 or less gives
            // "".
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
        // Positions 3, 6, 9 and so on (counting from 1) are masked, so "abcdefg" becomes
        // "ab*de*g". The output length always equals the input length.
        for(int i = 0; i < length; i = next) {
            next = i + 1;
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
        // Resolved from the application context, not the context passed in.
        return v0_2.z(qm.a_2.p(context.getApplicationContext()), entryPoint);
    }

    /**
     * Returns null only when the key is absent.
     */
    public static String getStringOrNull(JSONObject jsonObject, String s) throws JSONException {
        if(jsonObject.has(s)) {
            return jsonObject.getString(s);
        }
        return null;
    }

    public static Boolean getBooleanOrFalse(JSONObject jsonObject, String s) throws JSONException {
        // A missing key gives false; a value that is present but not boolean-like throws
        // JSONException.
        if(jsonObject.has(s)) {
            return jsonObject.getBoolean(s);
        }
        return Boolean.FALSE;
    }

    public static final void loadProductImage(ImageView view, ProductImage image) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        CommonUtils.loadProductImage(view, image, 0, 6);
    }

    public List parseWarehouseTimings(String s) {
        if(s == null) {
            return null;
        }
        // The parameterized type keeps the element type, so the items parse as
        // WarehouseOperationTimings.
        ParameterizedType type = sk.c0_2.e(List.class, WarehouseOperationTimings.class);
        return (List) u3.c_2.a().b(type).a(s);
    }

    @Override
    public void c() {
    }

    @Override
    public boolean e(Object data, File file, g8.h_2 options) {
        // data must be a ByteBuffer or the cast throws.
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written;
        try {
            c9.a_2.b(buffer, file);
            written = true;
        }
        catch(IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when that tag has debug logging
            // enabled.
            if(Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        // Only IOException turns into false; any other exception propagates.
        return written;
    }
}
