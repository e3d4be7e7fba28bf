// Code taken out of ImageLoaderCallbacks because nothing in the app calls it: two callbacks of Firebase's own
// (the target-SDK version extractor of its component registrar, a remote-config task continuation) merged into
// the class. Kept here as they stood; this file is not compiled (see README, files left out of the build).
package app.variants;

    @Override
    public final String b(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Target SDK as text, or an empty string when there is no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Task then(Object obj) {
        ef.f_2 result = (ef.f_2) obj;
        // Ignores the result and yields a task already completed with null.
        return Tasks.forResult(null);
    }
