// Stand-in for the image loader callback of the StfalconImageViewer library (com.stfalcon.imageviewer),
// which no registry here serves: the app fills an ImageView with one image of the viewer's list.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
