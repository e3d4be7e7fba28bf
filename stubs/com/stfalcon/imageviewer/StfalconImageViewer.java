// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer), a full-screen image viewer that no registry
// here serves: a plain dialog showing the image at the start position through the app's loader (no paging,
// zoom or opening transition). An empty image list shows nothing.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;

    StfalconImageViewer(Context context, List<T> images, ImageLoader<T> imageLoader, int startPosition) {
        ImageView imageView = new ImageView(context);
        imageLoader.loadImage(imageView, images.get(startPosition));
        dialog = new Dialog(context);
        dialog.setContentView(imageView);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withTransitionFrom(ImageView imageView) {
            return this;
        }

        public StfalconImageViewer<T> show() {
            if (images.isEmpty()) {
                return null;
            }
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(context, images, imageLoader, startPosition);
            viewer.show();
            return viewer;
        }
    }
}
