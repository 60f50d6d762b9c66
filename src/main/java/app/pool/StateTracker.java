package app.pool;

/**
 * The pool state a Poolable reports: FactoryPools marks it released while the object waits in
 * the pool.
 */
public abstract class StateTracker {
    public static final class Tracker extends StateTracker {
        public volatile boolean released;
    }
}
