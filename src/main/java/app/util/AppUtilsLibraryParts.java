// Code taken out of AppUtils because nothing in the app calls it: merged library code (MoEngage marshalling, Glide internals).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.util;

    public ContentValues attributeToValues(rg.i_2 attribute) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("attribute_name", attribute.a);
        contentValues.put("attribute_value", attribute.b);
        return contentValues;

    public ContentValues batchToValues(rg.e_2 batchData) {
        Intrinsics.checkNotNullParameter(batchData, "batchData");
        ContentValues contentValues = new ContentValues();
        // -1 marks a batch with no id yet; _id is then left out of the values rather than written
        // as -1.
        if(batchData.a != -1L) {
            contentValues.put("_id", batchData.a);
        contentValues.put("batch_data", batchData.b.toString());
        return contentValues;

    public rg.e_2 cursorToBatch(Cursor cursor) throws JSONException {
        // Throws JSONException if the stored batch_data text is not valid JSON.
        return new rg.e_2(cursor.getLong(cursor.getColumnIndex("_id")), new JSONObject(cursor.getString(cursor.getColumnIndex("batch_data"))));

    public rg.h_2 cursorToLog(Cursor cursor) {
        // Reads by position, so the query must return id, time and details as columns 0, 1 and 2;
        // a null details value throws.
        long id = cursor.getLong(0);
        long time = cursor.getLong(1);
        String details = cursor.getString(2);
        Intrinsics.checkNotNullExpressionValue(details, "cursor.getString(DataPoi\u2026ity.COLUMN_INDEX_DETAILS)");
        return new rg.h_2(id, time, details);

    public rg.r_2 cursorToTrackedEvent(Cursor cursor) {
        // Column 0 is never read; name, value, time and datatype must sit at positions 1 to 4 in
        // that order.
        return new rg.r_2(cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getString(4));

     * Only a true argument does anything; false leaves every handler and flag as it was.
    public void d(boolean z) {
        if(z) {
            ba.a_2.a_3 companion = ba.a_2.d;
            // Locking on the companion makes concurrent enable calls install the handler at most
            // once.
            synchronized(companion) {
                if(FacebookSdk.getAutoLogAppEventsEnabled()) {
                    companion.a();
                // A second enable only logs, so the handler is never wrapped around itself.
                if(ba.a_2.c != null) {
                    Log.w(ba.a_2.b_5, "Already enabled!");
                else {
                    // The new handler receives the previous default handler, which is replaced by
                    // it.
                    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                    ba.a_2 crashHandler = new ba.a_2(defaultHandler);
                    ba.a_2.c = crashHandler;
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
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
                    ArrayList<e9.t_2> requests = new ArrayList<>();
                    int length = files.length;
                    for(int i = 0; i < length; ++i) {
                        z9.b_2 report = z9.b_2.a_2.a(files[i]);
                        // Only reports whose c() is true are sent.
                        if(report.c()) {
                            JSONObject params = new JSONObject();
                                // A report whose JSON cannot be built is skipped silently and the
                                // rest are still sent.
                                params.put("crash_shield", report.toString());
                                e9.t_2.c_2 requestFactory = e9.t_2.n;
                                // With application id "123" the request path is "123/instruments".
                                String s = String.format("%s/instruments", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1));
                                Intrinsics.checkNotNullExpressionValue(s, "java.lang.String.format(format, *args)");
                                e9.t_2 request = requestFactory.i(null, s, params, new z9.a_2(report));
                                requests.add(request);
                            catch(JSONException unused_ex) {
                    // No batch is sent when no report qualified.
                    if(!requests.isEmpty()) {
                        e9.t_2.c_2 requestFactory = e9.t_2.n;
                        x_2 batch = new x_2(requests);
                        requestFactory.d(batch);
                ca.a_2.b = true;
            // The result of this check is not used here.
            x9.m_2.c(x9.m_2.b_2.ThreadCheck);

        return vl.c_2.h().i();

    public ContentValues trackedEventToValues(rg.r_2 event) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", event.a);
        contentValues.put("value", event.b);
        contentValues.put("last_tracked_time", ((long)event.c));
        contentValues.put("datatype", event.d);
        return contentValues;

    public ContentValues logToValues(rg.h_2 log) {
        ContentValues contentValues = new ContentValues();
        // Same rule as batches: an id of -1 leaves _id out.
        if(log.a != -1L) {
            contentValues.put("_id", log.a);
        contentValues.put("gtime", log.b);
        contentValues.put("details", log.c);
        return contentValues;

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
                // An entry whose value put rejects is logged and left out; the other entries still
                // reach the payload.
                json.put(key, payload.get(key));
            catch(Exception e) {
                qg.f_2.c("PushBase_5.3.00_MoEngageNotificationUtils convertBundleToJsonString() : ", e);
        String payloadJson = json.toString();
        Intrinsics.checkNotNullExpressionValue(payloadJson, "MoEngageNotificationUtil\u2026(campaignPayload.payload)");
        return new rg.o_2(campaignId, campaignTag, receivedTime, expiry, payloadJson);
