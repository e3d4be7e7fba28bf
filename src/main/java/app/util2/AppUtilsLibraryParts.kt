// Code taken out of AppUtils because nothing in the app calls it: merged library code (kotlin-reflect, firebase-auth, MoEngage internals).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.util2

        return mo.a_2.e(mutable).j(readOnlyFqName)

     * Matching ignores case under the default locale. No match throws NoSuchElementException.
    fun fromName(name: String): Int {
        for (value in u.g_2.d(6)) {
            val valueName = androidx.activity.result.d_2.f(value).lowercase(Locale.getDefault())
            val searchedName = name.lowercase(Locale.getDefault())
            if (valueName == searchedName) {
                return value
        throw NoSuchElementException("Array contains no element matching the predicate.")

        @JvmField
        val connection = mp.p_2("NONE")

        @JvmField
        val income = mp.p_2("PENDING")

        @JvmField
        val subscription = mp.p_2("NO_DECISION")

        fun upperIfFlexible(type: wo.y_2): wo.f0_2 {
            return when (val unwrapped = type.Q0()) {
                is wo.s_2 -> unwrapped.c
                is wo.f0_2 -> unwrapped

         * isAssignableFrom also matches subclasses, so the first matching branch wins and the
         * order of checks matters. tenantId is passed through in every case.
        fun toAssertionRequest(credential: gd.c_2, tenantId: String?): zzxf {
            Preconditions.checkNotNull(credential)
            if (gd.t_2::class.java.isAssignableFrom(credential.javaClass)) {
                val googleCredential = credential as gd.t_2
                Preconditions.checkNotNull(googleCredential)
                return zzxf(googleCredential.a, googleCredential.b, "google.com", null, null, null, tenantId, null, null)
            if (gd.f_2::class.java.isAssignableFrom(credential.javaClass)) {
                val facebookCredential = credential as gd.f_2
                Preconditions.checkNotNull(facebookCredential)
                return zzxf(null, facebookCredential.a, "facebook.com", null, null, null, tenantId, null, null)
            if (gd.e0_2::class.java.isAssignableFrom(credential.javaClass)) {
                val twitterCredential = credential as gd.e0_2
                Preconditions.checkNotNull(twitterCredential)
                return zzxf(null, twitterCredential.a, "twitter.com", null, twitterCredential.b, null, tenantId, null, null)
            if (gd.s_2::class.java.isAssignableFrom(credential.javaClass)) {
                val githubCredential = credential as gd.s_2
                Preconditions.checkNotNull(githubCredential)
                return zzxf(null, githubCredential.a, "github.com", null, null, null, tenantId, null, null)
            if (gd.d0_2::class.java.isAssignableFrom(credential.javaClass)) {
                val playGamesCredential = credential as gd.d0_2
                Preconditions.checkNotNull(playGamesCredential)
                return zzxf(null, null, "playgames.google.com", null, null, playGamesCredential.a, tenantId, null, null)
            if (!gd.p0_2::class.java.isAssignableFrom(credential.javaClass)) {
                throw IllegalArgumentException("Unsupported credential type.")
            val oAuthCredential = credential as gd.p0_2
            Preconditions.checkNotNull(oAuthCredential)
            // An OAuth credential that already carries d returns it as-is, ignoring tenantId.
            return oAuthCredential.d ?: zzxf(
                oAuthCredential.b,
                oAuthCredential.c,
                oAuthCredential.a,
                null,
                oAuthCredential.f,
                null,
                tenantId,
                oAuthCredential.e,
                oAuthCredential.g,

         * Bit 1 of defaultsMask replaces capacity with RENDEZVOUS and bit 2 replaces
         * onBufferOverflow with SUSPEND. Without bit 2, a null onBufferOverflow reaches overflow!!
         * and throws NullPointerException. The exceptions are CONFLATED, which fails its require
         * first, and UNLIMITED, which never reads it.

        fun createChannel(
            capacity: Int,
            onBufferOverflow: jp.d_2?,
            defaultsMask: Int,
        ): jp.e_2<Any?> {
            // A null RENDEZVOUS overflow with capacity 0 is never SUSPEND, so it takes the
            // buffered path.
            val actualCapacity = if (defaultsMask and 1 != 0) RENDEZVOUS else capacity
            val overflow = if (defaultsMask and 2 != 0) jp.d_2.SUSPEND else onBufferOverflow
            return when (actualCapacity) {
                // A rendezvous channel that must not suspend becomes a one-slot buffer with the
                // given overflow policy.
                RENDEZVOUS ->
                    if (overflow == jp.d_2.SUSPEND) jp.r_2<Any?>(null) else jp.c_2<Any?>(1, overflow!!, null)
                CONFLATED -> {
                    require(overflow == jp.d_2.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    jp.k_2<Any?>(null)
                UNLIMITED -> jp.l_2<Any?>(null)
                BUFFERED -> jp.c_2<Any?>(
                    if (overflow == jp.d_2.SUSPEND) jp.e_2.a_2.b else 1,
                    overflow!!,
                    null,
                else ->
                    if (actualCapacity == 1 && overflow == jp.d_2.DROP_OLDEST) {
                        jp.k_2<Any?>(null)
                        jp.c_2<Any?>(actualCapacity, overflow!!, null)

        fun jsonArrayToStringSet(
            jsonArray: JSONArray?,
            toUpperCase: Boolean,
        ): Set<String?> {
            val set = HashSet<String?>()
            if (jsonArray == null) {
                return set
                val count = jsonArray.length()
                for (i in 0..<count) {
                    var str = jsonArray.getString(i)
                    if (toUpperCase) {
                        str = str.uppercase(Locale.getDefault())
                    // The test uses the original string, not the uppercased one. Duplicates
                    // collapse into one entry.
                    if (!ih.d_2.r(jsonArray.getString(i))) {
                        set.add(str)
            } catch (e: Exception) {
                qg.f_2.c("Core_ApiUtils jsonArrayToStringSet(): ", e)
            return set

         * block runs directly in the caller. A thrown exception is not rethrown here. It is
         * wrapped in hp.u_2 and passed to coroutine.P like any result.
        fun startUndispatchedOrReturn(
            coroutine: mp.n_2<Any?>,
            receiver: Any?,
            block: ((Any?, Any?) -> Any?)?,
        ): Any? {
            val result: Any? = try {
                (block as (Any?, Any?) -> Any?).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                hp.u_2(e)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            // Only the state P returns decides the outcome. q9.a_2.h means still suspended, an
            // hp.u_2 state rethrows its exception, and anything else is unwrapped by q9.a_2.y.
            val state = coroutine.P(result)
            if (state === q9.a_2.h) {
                return COROUTINE_SUSPENDED
            if (state is hp.u_2) {
                throw state.a
            return q9.a_2.y(state)

         * Int.MAX_VALUE leaves depth bounded only by the data.
        fun skip(protocol: y0.c_2, type: Byte) {
            skipWithMaxDepth(protocol, type, Int.MAX_VALUE)

         * Each nested struct, map, set or list lowers maxDepth by one, and reaching 0 throws
         * jl.q0_2. Type codes not listed read nothing and leave the stream where it was.
        fun skipWithMaxDepth(protocol: y0.c_2, type: Byte, maxDepth: Int) {
            if (maxDepth <= 0) {
                throw jl.q0_2("Maximum skip depth exceeded")
            when (type.toInt()) {
                2 -> protocol.w()
                3 -> protocol.a()
                4 -> protocol.b()
                6 -> protocol.l()
                8 -> protocol.c()
                10 -> protocol.d()
                11 -> protocol.g()
                12 -> {
                    protocol.e()
                    while (true) {
                        // Each field is skipped by its own type, and then its end is read with
                        // E().
                        val fieldType = protocol.h().a
                        // a zero field type ends the struct
                        if (fieldType.toInt() == 0) {
                            protocol.D()
                        skipWithMaxDepth(protocol, fieldType, maxDepth - 1)
                        protocol.E()
                13 -> {
                    // A map holds c entries, each a key of type a followed by a value of type b.
                    val map: jl.u0_2 = protocol.j()
                    for (i in 0..<map.c) {
                        skipWithMaxDepth(protocol, map.a, maxDepth - 1)
                        skipWithMaxDepth(protocol, map.b, maxDepth - 1)
                    protocol.G()
                14 -> {
                    val set: jl.w0_2 = protocol.k()
                    for (i in 0..<set.b) {
                        skipWithMaxDepth(protocol, set.a, maxDepth - 1)
                    protocol.J()
                15 -> {
                    val list: jl.t0_2 = protocol.i()
                    for (i in 0..<list.b) {
                        skipWithMaxDepth(protocol, list.a, maxDepth - 1)
                    protocol.H()
                else -> {

        fun createTypeCheckerState(
            isErrorTypeEqualsToAnything: Boolean,
            isStubTypeEqualsToAnything: Boolean,
            typeSystemContext: xo.a_2?,
            kotlinTypePreparator: xo.c_2?,
            kotlinTypeRefiner: xo.d_2?,
            defaultsMask: Int,
        ): wo.p0_2 {
            // Bits 2, 4, 8 and 0x10 pick defaults. Bit 1 is never read. A null argument whose bit
            // is clear throws at !!.
            val stubTypeEqualsToAnything = if (defaultsMask and 2 != 0) true else isStubTypeEqualsToAnything
            val context = if (defaultsMask and 4 != 0) ij.a_2.e else typeSystemContext
            val preparator = if (defaultsMask and 8 != 0) xo.c_2.a_2.b else kotlinTypePreparator
            val refiner = if (defaultsMask and 0x10 != 0) xo.d_2.a_2.a else kotlinTypeRefiner
            return wo.p0_2(isErrorTypeEqualsToAnything, stubTypeEqualsToAnything, context!!, preparator!!, refiner!!)

        fun fuseFlow(
            flow: kp.u_2<Any?>,
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: jp.d_2,
        ): kp.d_2<Any?> {
            val unchanged: kp.d_2<Any?> = flow
            // Two cases return the flow itself. One is capacity 0, 1 or BUFFERED with DROP_OLDEST.
            // The other is capacity 0 or -3 with SUSPEND. For example, capacity 1 with DROP_OLDEST
            // gives the flow back, but capacity 1 with SUSPEND is wrapped in lp.i_2. The context
            // plays no part in this choice.
            if ((capacity !in 0..1 && capacity != -2) || onBufferOverflow != jp.d_2.DROP_OLDEST) {
                return if ((capacity != 0 && capacity != -3) || onBufferOverflow != jp.d_2.SUSPEND) {
                    lp.i_2<Any?>(flow, context, capacity, onBufferOverflow)
                    unchanged
            return flow

import app.inapp.task.UpdateCampaignState

        @JvmStatic
        fun createInAppUpdateTask(context: Context, updateType: Int, campaignId: String): EventTask {
            return EventTask("INAPP_UPDATE_CAMPAIGN_STATE_TASK", false, UpdateCampaignState(context, updateType, campaignId))
        }
