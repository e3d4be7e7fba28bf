/*
 * Coroutine body that fetches the advertising id through the holder's AdvertisingIdClient and
 * returns it as a String. create makes a fresh instance bound to the same holder. invoke builds
 * one and runs invokeSuspend straight away with Unit.
 */
package app.shop.support;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.melvotra.shop.util.AdvertisingInfo$getAdvertisingId$2", f = "AdvertisingInfo.kt", l = {}, m = "invokeSuspend")
public final class AdvertisingIdFetcher extends SuspendLambda implements Function2 {

    public final AdvertisingClientHolder holder;

    public AdvertisingIdFetcher(AdvertisingClientHolder advertisingClientHolder, Continuation<? super AdvertisingIdFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.holder = advertisingClientHolder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdvertisingIdFetcher(this.holder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdvertisingIdFetcher advertisingIdFetcher = (AdvertisingIdFetcher) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        return advertisingIdFetcher.invokeSuspend(Unit.INSTANCE);
    }

    // Has no suspension point, so start and the blocking getInfo run straight through on whatever
    // thread the coroutine is dispatched to. The client is started again on every run. A null id
    // comes back as the text "null".
    @Override
    public final Object invokeSuspend(Object result) {
        qm.a_2.P(result);
        this.holder.client.start();
        AdvertisingIdClient.Info info = this.holder.client.getInfo();
        Intrinsics.d(info, "adInfo.info");
        return String.valueOf(info.getId());
    }
}
