/*
 * Builds object pools that create a new object through a factory when the inner pool returns null.
 * They also track, on each Poolable item, whether it is currently released. createPool pairs a
 * BoundedPool built from i with the given factory and a reset listener that does nothing. acquire
 * and release set the item's released flag around the inner pool's own acquire and release.
 */
package pooling;

import android.util.Log;

import objectpools.BoundedPool;
import objectpools.Pool;

public final class FactoryPools {

    static {
        NO_OP_RESET_LISTENER = new ResetListener<Object>() {
            @Override
            public final void onReset(Object obj) {
            }
        };
    }

    public static <T extends Poolable> Pool<T> createPool(int i, Factory<T> factory) {
        return new FactoryPool(new BoundedPool<>(i), factory, NO_OP_RESET_LISTENER);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final ResetListener<T> resetListener;

        public FactoryPool(Pool<T> pool2, Factory<T> factory2, ResetListener<T> resetListener2) {
            this.pool = pool2;
            this.factory = factory2;
            this.resetListener = resetListener2;
        }

        @Override
        public final T acquire() {
            T b = this.pool.acquire();
            if (b == null) {
                // On a null from the inner pool, a fresh object comes from the factory.
                b = this.factory.create();
                // Logs the new object's class only when verbose logging (level 2) is enabled for
                // the "FactoryPools" tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder f = android.support.v4.media.d_2.f("Created new ");
                    f.append(b.getClass());
                    Log.v("FactoryPools", f.toString());
                }
            }
            // The item's pool state must be a PoolState.Default, or the cast throws
            // ClassCastException.
            if (b instanceof Poolable) {
                ((PoolState.Default) ((Poolable) b).getPoolState()).isReleased = false;
            }
            return b;
        }

        @Override
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((PoolState.Default) ((Poolable) t).getPoolState()).isReleased = true;
            }
            // Reset runs before the object goes back, so the inner pool gets it already reset; the
            // inner pool's result is returned.
            this.resetListener.onReset(t);
            return this.pool.release(t);
        }
    }

    public static final ResetListener<Object> NO_OP_RESET_LISTENER;

    public interface ResetListener<T> {
        void onReset(T t);
    }

    public interface Poolable {
        PoolState getPoolState();
    }
}
