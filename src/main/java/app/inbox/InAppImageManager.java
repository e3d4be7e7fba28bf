/*
 * Loads in-app images either from the network, caching each download on disk in a folder per
 * campaign id, or from the app's drawable resources by name. Remote files are named by the hex MD5
 * of their URL, so the same URL used by two campaigns is stored twice, once under each campaign.
 * Both loaders log any failure and return null instead of throwing.
 */
package app.inbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.shared.helpers.FileCache;

import logger.Logger;

import rich.util.BundleUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class InAppImageManager {

    public final FileCache cache;

    public InAppImageManager(Context context) {
        this.cache = new FileCache(context);
    }

    public final Bitmap loadImage(Context context, String imageName, String campaignId) {
        try {
            if (imageName.startsWith("https://") || imageName.startsWith("http://")) {
                String urlHash = hashUrl(imageName);
                if (cache.exists(campaignId, urlHash)) {
                    return BitmapFactory.decodeFile(cache.getFilePath(campaignId, urlHash));
                } else {
                    Bitmap image = BundleUtils.downloadBitmap(imageName);
                    // A failed download yields null, which is returned without being cached, so a
                    // later call tries the download again.
                    if (image != null) cache.saveBitmap(campaignId, urlHash, image);
                    return image;
                }
            } else {
                int resId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                // getIdentifier returns 0 when no drawable has that name, which falls through to
                // the null return.
                if (resId != 0) return BitmapFactory.decodeResource(context.getResources(), resId);
            }
        } catch (Exception e) {
            Logger.logError("InApp_5.2.3_InAppImageManager getImageFromUrl() : ", e);
        }
        return null;
    }

    public final File loadGif(String url, String campaignId) {
        try {
            // The ".gif" suffix keeps a GIF file apart from a bitmap cached from the same URL in
            // the same campaign folder.
            String urlHash = hashUrl(url) + ".gif";
            if (cache.exists(campaignId, urlHash)) return new File(cache.getBasePath() + "/" + campaignId, urlHash);
            InputStream inputStream = FirebasePerfUrlConnection.openStream(new URL(url));
            return cache.saveStream(campaignId, urlHash, inputStream);
        } catch (Exception e) {
            Logger.logError("InApp_5.2.3_InAppImageManager getGifFromUrl() : ", e);
        }
        return null;
    }

    public final String hashUrl(String url) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(url.getBytes());
        return BundleUtils.toHexString(messageDigest.digest());
    }
}
