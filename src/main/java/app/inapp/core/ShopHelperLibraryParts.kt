// Code taken out of ShopHelper because nothing in the app calls it: merged library code (Facebook, Play asset-pack, kotlin-reflect internals) and members nothing calls.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.inapp.core

        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var worker: Thread? = null

        @JvmField
        val helper = ShopHelper()

        val secondaryHelper = ShopHelper()

        fun loadImageWithVersionSignature(view: ImageView): z8.h_2 {
            val requestBuilder = Glide.e(view.context).c()
            val modelBuilder = requestBuilder.C(R.drawable.ic_placeholder)
            val context: Context = requestBuilder.G

            // Signature keyed by the app's version code, cached per package
            val packageName = context.packageName
            // The cache is keyed by package name.
            var versionSignature = b9.b_2.a[packageName] as g8.f_2?
            if (versionSignature == null) {
                val packageInfo: PackageInfo? = try {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                    null
                // Without package info a random UUID becomes the version, and it is cached under
                // the package name like a real version code.
                val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
                val versionKey = b9.d_2(version)
                // putIfAbsent returns the value another thread stored first, if any. Falling back
                // to our own key only when it returns null keeps one shared signature per package,
                // even under a race.
                versionSignature = b9.b_2.a.putIfAbsent(packageName, versionKey) as g8.f_2?
                if (versionSignature == null) {
                    versionSignature = versionKey

            // Only the night-mode bits of uiMode are kept, so other configuration bits never
            // change the signature.
            val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val signature = b9.a_2(nightMode, versionSignature)

        fun String.appendLine(builder: StringBuilder): StringBuilder {
            builder.append(this)
            builder.append('\n')
            return builder

        // Appends the object's short class name and identity hash, or "null"
        fun appendClassTag(obj: Any?, builder: StringBuilder) {
            val text: String
            if (obj == null) {
                text = "null"
                var simpleName = obj.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the part of the full name after
                // the last dot is used instead. For example, "a.b.Foo$1" becomes "Foo$1".
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastDot = simpleName.lastIndexOf('.')
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1)
                builder.append(simpleName)
                builder.append('{')
                // The identity hash is used rather than hashCode, so overridden hashCode methods
                // do not affect the tag.
                text = Integer.toHexString(System.identityHashCode(obj))
            builder.append(text)

        fun formatPrice(currencyFormatter: CurrencyFormatter, amount: Double, appCurrency: AppCurrency?): String {
            return if (appCurrency != null) {
                currencyFormatter.formatWithSymbol(
                    amount.toString(),
                    appCurrency.symbol,
                    appCurrency.precision,
                    false
                // Without a currency the raw Double text is returned. For example, 1500.0 becomes
                // "1500.0".
                amount.toString()

        fun showError(view: EditText, message: String?) {

            return data?.let { Utils.instance.fromJson(it, Referral::class.java) }

        @Throws(wj.c_2::class)
        fun fetchCheckout(context: Context, environment: ik.a_2, checkoutId: String): xj.e_2 {
            val path = "/v1/checkouts/%1\$s".format(checkoutId)
            lk.b_2.n(context, checkoutId, "GET $path", environment)

            // Any failure, including a JSON parse error, is logged against the checkout id. It is
            // then rethrown as wj.c_2 carrying only the original message.
                val connection = ik.b_2.c(context, environment, path, null, checkoutId)
                return xj.e_2.a(JSONObject(lk.c_2.a(connection)))
            } catch (swallow: Exception) {
                lk.b_2.m(context, checkoutId, swallow.message, environment)
                throw wj.c_2(wj.b_2.a(swallow.message))

        fun describeObject(qualified: wo.q0_2): String {
            val sb = StringBuilder()
            "type: $qualified".appendLine(sb)
            "hashCode: ${qualified.hashCode()}".appendLine(sb)
            "javaClass: ${qualified.javaClass.canonicalName}".appendLine(sb)
            var descriptor: hn.j_2? = qualified.a()
            // Walks up the chain via c_5 until it returns null, logging each step.
            while (descriptor != null) {
                "fqName: ${ho.c_2.a_5.M(descriptor)}".appendLine(sb)
                "javaClass: ${descriptor.javaClass.canonicalName}".appendLine(sb)
                descriptor = descriptor.c_5()
            return sb.toString()


        @Throws(wj.c_2::class)
        fun submitCheckout(context: Context, environment: ik.a_2, path: String, params: ik.j_2) {
            val paymentInfo = params.a
                val connection = ik.b_2.c(context, environment, path, body, paymentInfo.b_5)
                ik.l_2(context, params.a.b_5, lk.c_2.a(connection), environment).b(params)
                throw wj.c_2(wj.b_2.a(swallow.message))

        fun logRequest(context: Context, environment: ik.a_2, paymentInfo: xj.h_2, path: String) {
            lk.b_2.n(context, paymentInfo.b_5, message.toString(), environment)

        @Throws(wj.c_2::class)
        fun fetchImages(context: Context, environment: ik.a_2, brands: Array<String>): xj.g_2 {
                val connection = ik.b_2.c(context, environment, path, null, null)
                return xj.g_2.a(JSONObject(lk.c_2.a(connection)))
                throw wj.c_2(wj.b_2.a(swallow.message))

        @Throws(wj.c_2::class)
        fun fetchBrands(context: Context, environment: ik.a_2, checkoutId: String, cardBrands: Array<String>): xj.b_2 {
            lk.b_2.n(context, checkoutId, "GET $path", environment)

                val connection = ik.b_2.c(context, environment, path, null, checkoutId)
                return xj.b_2.e(JSONObject(lk.c_2.a(connection)), cardBrands)
                throw wj.c_2(wj.b_2.a(swallow.message))

        @Throws(wj.c_2::class)
        fun fetchBinBrands(context: Context, environment: ik.a_2, brandBin: String, checkoutId: String): Array<String> {

                val connection = ik.b_2.c(context, environment, path, null, null)
                val json = JSONObject(lk.c_2.a(connection))
                // A missing "brands" key throws JSONException, which surfaces as wj.c_2. An empty
                throw wj.c_2(wj.b_2.a(swallow.message))

        fun buildPerformanceConsoleUrl(projectId: String, appId: String) =
            "%s/project/%s/performance/app/android:%s".format(
                "https://console.firebase.google.com", projectId,
                appId


        fun getRewardMultiplierList(): List<Int>? {
            val preferences = getGenericPreferences()
            val json = preferences.getString("KEY_REWARD_MULTIPLIER_LIST", null) ?: return null
            // Int::class.javaObjectType gives java.lang.Integer, because a generic type argument
            // cannot be the primitive int.
            val type: ParameterizedType = sk.c0_2.e(List::class.java, Int::class.javaObjectType)
            return MoshiProvider.getMoshi()
                .b<List<Int>>(type)
                .a(json)

    // Once the feature is enabled, runs its setup on the SDK executor
    override fun d(enabled: Boolean) {
        if (enabled) {
            g9.b_2.a
            // Setup is skipped when ca.a_2.b reports true for g9.b_2.
            if (!ca.a_2.b(g9.b_2::class.java)) {
                    // The inner catch handles an Exception from scheduling. The outer catch
                    // handles any other Throwable.
                        FacebookSdk.getExecutor().execute(g9.a_2.a)
                    } catch (e: Exception) {
                        x9.c0_2.K("g9.b", e)
                } catch (e: Throwable) {
                    ca.a_2.a(e, g9.b_2::class.java)
