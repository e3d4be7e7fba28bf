// Code taken out of ImageViewerLauncher: the image viewer library's own Builder.show body (StfalconImageViewer, under
// its shrunk names), inlined into the lambda. The lambda now calls the library's Builder (a stand-in in stubs/).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.variants;

        el.a_2 builderData = new el.a_2<>(images, imageLoader);
        builderData.g = imageView;
        fl.a_2 viewer = new fl.a_2<>(context, builderData);
        // Shown only when builderData.h is not empty; otherwise a warning is logged and no viewer
        // appears.
        if (!builderData.h.isEmpty()) {
            viewer.c = true;
            viewer.a.show();
        } else {
            Log.w(context.getString(wk.c_2.library_name), "Images list cannot be empty! Viewer ignored.");
        }

