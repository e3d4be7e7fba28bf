/*
 * Wraps the Play in-app review API, or, when built with 2, holds two empty stacks in the same
 * fields instead. In the review form it creates a ReviewManager, stores it in historyStack and
 * requests a review flow whose completion goes to a ViewModelCallback.
 */
package app.rating;

import android.content.Context;

import com.melvotra.shop.App;

import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

import app.account2.ViewModelCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class AppReviewHelper {
    public Object historyStack;
    public Object historyIndexStack;

    public AppReviewHelper(int i) {
        if (i == 2) {
            this.historyStack = new Stack<>();
            this.historyIndexStack = new Stack<>();
            return;
        }
        Context context = App.helper.getContext();
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context and falls back to the given one when it is null.
        Context safeContext = applicationContext != null ? applicationContext : context;
        ReviewManager reviewManager = ReviewManagerFactory.create(safeContext);
        this.historyStack = reviewManager;
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
        task.addOnCompleteListener(new ViewModelCallback(this, 3));
    }

    public ReviewInfo reviewInfo;

    public AppReviewHelper() {
        this(1);
    }

    public final ReviewManager getReviewManager() {
        // Expects historyStack to hold the ReviewManager, as the constructor path for any value
        // other than 2 leaves it.
        return (ReviewManager) this.historyStack;
    }

    public final ReviewInfo getReviewInfo() {
        return this.reviewInfo;
    }
}
