// Code taken out of ProductConverters because nothing in the app calls it: callbacks of Firebase's own (a JSON
// reader of its data transport, an event consumer, a cursor check, the installer-name extractor of its component
// registrar, a remote-config task continuation) merged into the class. The image loader stays.
// Kept here as they stood; this file is not compiled (see README, files left out of the build).
package app.productdetails;

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        return qd.b_2.d(jsonReader);
    }

    @Override
    public final void accept(Event it) {
        // Only null-checks the event and does nothing with it.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public final Object apply(Object obj) {
        oa.b_2 encoding = za.u_2.f;
        boolean hasRows = true;
        // The result is true only for a cursor with at least one row. An empty cursor gives false.
        if (((Cursor) obj).getCount() <= 0) {
            hasRows = false;
        }
        return Boolean.valueOf(hasRows);
    }

    @Override
    public final String b(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The platform returns null when no installer is recorded. The result is then the empty
        // string instead of null.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.b(installerPackageName);
        }
        return "";
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        // Ignores the response and completes at once with a null result.
        return Tasks.forResult(null);
    }
