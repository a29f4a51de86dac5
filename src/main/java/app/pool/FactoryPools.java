package app.pool;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.util.Log;

import java.util.List;

public final class FactoryPools {


    /**
     * A managed pool calls poolState().setReleased(false) on these objects on every acquire and
     * setReleased(true) on every release.
     */
    public interface Poolable {

        @NonNull
        ReleaseTracker poolState();
    }

    /**
     * A single instance serves all types; defaultResetter casts it to whatever T is asked for.
     */
    public static final Resetter<Object> noOpResetter = new NoOpResetter();

    /**
     * Returns a synchronized pool of {@link List}s that uses a {@link Resetter} which calls
     * {@link List#clear()} on each list when it is released.
     *
     * @param size The maximum number of lists the pool will hold.
     * @param <T> The element type of the pooled lists.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> listPool(int size) {
        // SynchronizedPool lets several threads acquire and release lists. Size must be positive,
        // because the support-library pool rejects zero or negative sizes.
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
        // The raw factory and resetter are assigned without a type check; neither depends on the
        // element type.
        Factory<List<T>> factory = new ListFactory();
        Resetter<List<T>> resetter = new ListResetter();
        return wrapPool(pool, factory, resetter);
    }

    /**
     * Returns an unsynchronized pool whose {@link Poolable} objects are notified of pooling events.
     *
     * @see #synchronizedPool(int, Factory)
     *
     * @param size The maximum number of objects the pool will hold.
     * @param factory The factory to use to create new instances.
     * @param <T> The type of object to return.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, @NonNull Factory<T> factory) {
        // SimplePool has no locking, so acquire and release must not run on two threads at once.
        return managePool(new Pools.SimplePool<T>(size), factory);
    }

    /**
     * A pool that uses synchronization to avoid concurrent access to shared objects stored in the
     * pool.
     *
     * @see #createPool(int, Factory)
     *
     * @param size The maximum number of objects the pool will hold.
     * @param factory The factory to use to create new instances.
     * @param <T> The type of object to return.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> synchronizedPool(int size, @NonNull Factory<T> factory) {
        return managePool(new Pools.SynchronizedPool<T>(size), factory);
    }

    /**
     * Returns a pool for which any objects that implement {@link Poolable} will be notified of
     * pooling events. Released objects are passed to a {@link Resetter} that does nothing.
     *
     * @param pool An existing pool to wrap that will be used to request new instances and to release
     * previously created instances back to.
     *
     * @param factory An implementation of {@link Factory} that creates the object of the desired
     * type.
     *
     * @param <T> The type of object that will be handled by the pool.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> managePool(@NonNull Pools.Pool<T> pool,
                                                                @NonNull Factory<T> factory) {
        return wrapPool(pool, factory, FactoryPools.<T>defaultResetter());
    }

    /**
     * Returns a pool that uses the given pool to store the actual instances that are returned from
     * {@link Pools.Pool#acquire()} and {@link Pools.Pool#release(Object)} and also calls a
     * reset method via the given resetter on each object when it is released, before it is stored.
     *
     * @param resetter An implementation of {@link Resetter} that will be used to reset
     * instances of the managed type.
     * @param factory An implementation of {@link Factory} that will be used to create instances
     * of the managed type.
     * @param pool An existing pool implementation that will be used to store instances once they
     * have been reset.
     * @param <T> The type of object that will be handled by the pool.
     */
    @NonNull
    public static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                                                 @NonNull Resetter<T> resetter) {
        return new ManagedPool<T>(pool, factory, resetter);
    }

    /** Returns a Resetter that does nothing. */
    @NonNull
    public static <T> Resetter<T> defaultResetter() {
        // The unchecked cast holds for every T because NoOpResetter never reads its argument.
        return (Resetter<T>) noOpResetter;
    }

    /** Returns a synchronized list pool that holds up to 20 lists. */
    @NonNull
    public static <T> Pools.Pool<List<T>> defaultListPool() {
        // Up to 20 released lists are kept; further releases are cleared but not stored.
        return listPool(20);
    }

    /**
     * A {@link Pools.Pool} implementation that keeps its elements in the given delegate pool,
     * uses the given factory to create new elements and calls reset on the
     * given resetter before each element is re-enqueued.
     *
     * @param <T> The type of object the pool manages.
     */
    private static final class ManagedPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        /**
         * Constructor for ManagedPool which takes a delegate, factory, and resetter.
         *
         * @param delegate The delegate object to use for access.
         * @param factory The factory to use to create objects if none are found in the delegate.
         * @param resetter The resetter to use to reset objects as they're added to the delegate.
         */
        public ManagedPool(@NonNull Pools.Pool<T> delegate, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Returns an object from the delegate pool if one is available. If one is not available, a
         * new object is created using the Factory.
         *
         * <p> If the object implements poolable, {@link Poolable#poolState()}.
         * {@link ReleaseTracker#setReleased(boolean)} will be called with false.</p>
         */
        @Override
        public T acquire() {
            // The delegate returns null when it is empty, and only then is a new instance created.
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                // The message string is built only when verbose logging is enabled for this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Reused and freshly created objects are both marked as not released.
            if (result instanceof Poolable) {
                ((Poolable) result).poolState().setReleased(false /*isReleased*/);
            }
            return result;
        }

        /**
         * Adds the given object to the delegate pool.
         *
         * <p> If the object implements poolable, {@link Poolable#poolState()}.
         * {@link ReleaseTracker#setReleased(boolean)} will be called with true. </p>
         *
         * <p> Then {@link Resetter#reset(Object)} is called to reset the object before it is
         * added back to the pool. </p>
         */
        @Override
        public boolean release(@NonNull T instance) {
            // Order matters: mark released, reset, then store. Storing last means no other caller
            // can acquire the object before its reset finishes.
            if (instance instanceof Poolable) {
                ((Poolable) instance).poolState().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);
            // Returns false when the delegate is full, and the object is dropped even though it
            // was already marked and reset. Releasing an instance the delegate already holds makes
            // it throw IllegalStateException, after the reset has run.
            return delegate.release(instance);
        }
    }

    public interface Resetter<T> {
        /**
         * Called on every release before the object is stored, even if the pool then drops it.
         */
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        /**
         * Called only when the delegate pool is empty; acquire returns the result unchecked.
         */
        T create();
    }
}
