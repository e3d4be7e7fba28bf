package app.search;

import com.melvotra.shop.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkipNextTextChange extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SkipNextTextChange(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // The text watcher skips the next text change while this flag is set
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        // SearchTextWatcher clears this flag on the next afterTextChanged, skipping only that
        // single change. The argument must be Unit.
        this.fragment.initialized = true;
        return Unit.INSTANCE;
    }
}
