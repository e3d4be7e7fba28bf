/*
 * Runs one of two jobs chosen by mode: mode 0 is the auto-dismiss scheduled by DisplayInApp, and
 * any other mode downloads a single in-app file into the image manager's cache. The five Object
 * fields hold different types depending on mode, and run casts them back, so passing the wrong
 * types for a mode fails with ClassCastException. In download mode, many tasks share one int
 * counter and one CountDownLatch, so a caller can wait on the latch and then read how many files
 * were stored.
 */
package app.inapp.task;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.inbox.InAppImageManager;
import logger.Logger3;
import model.CampaignPayload;
import com.moengage.core.Properties;

/**
 * Task that handles auto-dismiss of in-app as well as downloading images.
 */
public final class InAppAsyncTask implements Runnable {

    /**
     * InAppController in mode 0; otherwise the InAppImageManager whose cache receives the file.
     */
    public final Object owner;

    /**
     * In mode 0 the FrameLayout the in-app was added to; otherwise the campaign id used to build
     * the cache group.
     */
    public final Object container;

    /**
     * In mode 0 the in-app View; otherwise a Map.Entry from relative file path to download URL.
     */
    public final Object view;

    /**
     * In mode 0 the CampaignPayload; otherwise a one-element int array that counts successful
     * files across tasks.
     */
    public final Object payload;

    /**
     * In mode 0 the Activity showing the in-app; otherwise the CountDownLatch released once per
     * file.
     */
    public final Object activity;
    public final int mode;

    public InAppAsyncTask(Object owner, Object container, Object view, Object payload, Object activity, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.container = container;
        this.view = view;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
                InAppController controller = (InAppController) owner;
                ViewGroup container = (FrameLayout) this.container;
                View inAppView = (View) view;
                CampaignPayload campaign = (CampaignPayload) payload;
                Activity activity = (Activity) this.activity;
                // Check if the user closed the in-app before auto-dismiss.
                if (container.indexOfChild(inAppView) == -1) {
                    Logger3.info(
                            "InApp_5.2.3_InAppController autoDismissInAppIfRequired() :"
                                    + " in-app was closed before being auto dismissed");
                } else {
                    // The view is removed before the dismiss callback and event, so they are
                    // reported only for an in-app that was still on screen.
                    controller.removeInApp(campaign, activity, inAppView);


                    Context context = activity.getApplicationContext();

                    CampaignPayload inAppSelfHandledPayload = campaign;

                    controller.onInAppDismissed(inAppSelfHandledPayload);
                    Properties properties = new Properties();
                    SelectionFragment.addCampaignAttributes(properties, inAppSelfHandledPayload.getCampaignId(),
                            inAppSelfHandledPayload.getCampaignName(),
                            inAppSelfHandledPayload.getCampaignContext());
                    properties.setNonInteractive();
                    MoEHelper.getInstance(context).trackEvent("MOE_IN_APP_AUTO_DISMISS", properties);
                }
                break;
            default:
                InAppImageManager imageManager = (InAppImageManager) owner;
                String campaignId = (String) this.container;
                Map.Entry<String, String> imageData =
                        (Map.Entry<String, String>) view;
                int[] count = (int[]) payload;
                CountDownLatch countDownLatch = (CountDownLatch) this.activity;
                String file = imageData.getKey();
                String imageUrl = imageData.getValue();
                boolean isDownloadSuccess = false;
                try {
                    // For file "img/a.png" and campaign "c1", fileName is "a.png" and group
                    // becomes "c1/html/img/"; for "a.png", lastIndexOf gives -1, so fileName is
                    // the whole name and group stays empty.
                    String fileName = file.substring(file.lastIndexOf("/") + 1);
                    String group = file.replace(fileName, "");
                    if (!group.isEmpty()) {
                        group = campaignId + "/html/" + group;
                    }

                    // A file already in the cache counts as a success without any network access.
                    if (imageManager.cache.exists(group, fileName)) {
                        Logger3.info(
                                "InApp_5.2.3_InAppImageManager downloadAndSaveFiles() : file already exists. file: "
                                        + file);
                        isDownloadSuccess = true;
                    } else {
                        URL url = new URL(imageUrl);
                        // FirebasePerfUrlConnection.openStream opens the URL's input stream in
                        // place of url.openStream.
                        InputStream inputStream = FirebasePerfUrlConnection.
                                openStream(url);
                        try {
                            isDownloadSuccess = imageManager.cache.save(group, fileName, inputStream);
                            Logger3.info(
                                    "InApp_5.2.3_InAppImageManager downloadAndSaveFiles() : isDownloadSuccess: ,"
                                            + isDownloadSuccess + " file: "
                                            + file + ", fileUrl: "
                                            + imageUrl);
                        } finally {
                            // Closed in finally, so the stream is released even when save throws.
                            inputStream.close();
                        }
                    }
                } catch (Exception e) {
                    Logger3.error(
                            "InApp_5.2.3_InAppImageManagerdownloadAndSaveFiles() : ", e);
                    // Any exception, including a malformed URL or a failed read, counts as a
                    // failed download.
                    isDownloadSuccess = false;
                }

                if (isDownloadSuccess) {
                    // Several download tasks may increment the shared counter at once, so each
                    // increment holds that array's lock.
                    synchronized (count) {
                        count[0]++;
                    }
                }
                // Reached on every outcome because exceptions are caught above, so a thread
                // awaiting the latch is released once per task.
                countDownLatch.countDown();
                break;
        }

    }
}
