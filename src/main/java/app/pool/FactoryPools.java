/*
 * Object pool helpers built on androidx Pools. FactoryPool wraps a backing pool, creates a new
 * instance through its Factory whenever the pool is empty, runs a Resetter on each instance as it
 * is released, and flips a released flag on Poolable instances so their state reflects whether
 * they currently sit in the pool. create builds such a pool over a thread-synchronized backing
 * pool with a resetter that does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    public interface Factory<T> {
         T create();
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        @Override
        public T acquire() {
            // The backing pool returns null when empty, so the factory is only called on a miss.
            Object result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Cleared on every acquire, whether the instance came from the pool or from the
            // factory.
            if (result instanceof Poolable) {
                ((StateTracker.Tracker) ((Poolable) result).getPoolState()).released = false;
            }
            return (T) result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set before reset, so a resetter already sees the instance as released.
            if (instance instanceof Poolable) {
                ((StateTracker.Tracker) ((Poolable) instance).getPoolState()).released = true;
            }
            this.resetter.reset(instance);
            // The backing pool's result is passed through; a full SynchronizedPool drops the
            // instance and returns false.
            return this.pool.release(instance);
        }

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

    public interface Poolable {
        StateTracker getPoolState();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
        // The backing pool keeps at most size released instances; acquires beyond that create new
        // ones.
        return new FactoryPool(new Pools.SynchronizedPool(size), factory, noOpResetter);
    }
}
