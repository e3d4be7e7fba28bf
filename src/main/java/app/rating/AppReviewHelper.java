package app.rating;

import android.content.Context;

import com.melvotra.shop.App;

import java.util.Stack;

import app.config2.HistoryEntry;

import kotlin.jvm.internal.Intrinsics;

import app.account2.ViewModelCallback;

import app.playcore.Logger;
import app.playcore.ReviewFlowRequest;

import app.review.ReviewClient;
import app.review.ReviewException;
import app.review.ReviewService;

import app.tasks.PlayTask;
import app.tasks.TaskSource;

/**
 * The constructor argument picks one of two roles. With 2, both fields hold parallel history
 * stacks. With anything else, historyStack holds a ReviewClient and a review flow is requested at
 * once.
 */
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
        // Falls back to the given context when there is no application context.
        Context safeContext = applicationContext != null ? applicationContext : context;
        ReviewClient reviewClient = new ReviewClient(new ReviewService(safeContext));
        this.historyStack = reviewClient;
        ReviewService service = reviewClient.service;
        Logger logger = ReviewService.logger;
        logger.info("requestInAppReview (%s)", service.packageName);
        PlayTask task;
        // Without a store connection, the task is failed with ReviewException instead of binding.
        if (service.connection == null) {
            logger.error("Play Store app is either not installed or not the official version");
            ReviewException exception = new ReviewException();
            task = new PlayTask<>();
            task.setException(exception);
        } else {
            TaskSource source = new TaskSource();
            service.connection.bindAndRun(new ReviewFlowRequest(service, source, source), source);
            task = source.task;
        }
        Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
        task.addOnCompleteListener(new ViewModelCallback(this, 3));
    }

    /**
     * Returns -1 when nothing is stored. It only works when the helper was built with 2.
     */
    public final int peekIndex() {
        if (((Stack) this.historyIndexStack).isEmpty()) {
            return -1;
        }
        return ((HistoryEntry) ((Stack) this.historyIndexStack).peek()).index;
    }

    /**
     * Pops both stacks together to keep them aligned. If the index stack is empty, this throws
     * EmptyStackException before historyStack is touched.
     */
    public final HistoryEntry popHistory() {
        ((Stack) this.historyIndexStack).pop();
        return (HistoryEntry) ((Stack) this.historyStack).pop();
    }
}
