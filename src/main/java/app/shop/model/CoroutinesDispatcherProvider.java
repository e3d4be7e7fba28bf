package app.shop.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * This class provides the coroutine dispatchers to use
 * for concurrency operations
 */
public final class CoroutinesDispatcherProvider {

    /**
     * Uses the main, default and IO dispatchers of {@link Dispatchers}
     */
    public CoroutinesDispatcherProvider() {
        // Reads the shared global dispatchers. Any two instances built this way therefore hold the
        // same three objects and compare equal.
        CoroutineDispatcher main = Dispatchers.getMain();
        CoroutineDispatcher computation = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        // Each dispatcher must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(computation, "computation");
        Intrinsics.checkNotNullParameter(io, "io");
        this.mainDispatcher = main;
        this.computationDispatcher = computation;
        this.ioDispatcher = io;
    }

    /** The main dispatcher, the dispatcher that updates UI elements */
    public final CoroutineDispatcher mainDispatcher;
    /** A computation dispatcher, used for CPU-bound work */
    public final CoroutineDispatcher computationDispatcher;
    /** An IO dispatcher, used for every IO operation */
    public final CoroutineDispatcher ioDispatcher;

    @Override
    public String toString() {
        return "CoroutinesDispatcherProvider(main=" + this.mainDispatcher + ", computation=" + this.computationDispatcher + ", io=" + this.ioDispatcher + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutinesDispatcherProvider)) {
            return false;
        }
        CoroutinesDispatcherProvider other = (CoroutinesDispatcherProvider) obj;
        // Equal only when all three dispatchers are equal, in main, computation, io order.
        if (!Intrinsics.areEqual(this.mainDispatcher, other.mainDispatcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.computationDispatcher, other.computationDispatcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ioDispatcher, other.ioDispatcher)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same order as equals: main*31*31 + computation*31 + io.
        return (this.mainDispatcher.hashCode() * 31 + this.computationDispatcher.hashCode()) * 31 + this.ioDispatcher.hashCode();
    }

}
