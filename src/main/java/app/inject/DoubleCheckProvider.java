/*
 * get() always delegates to whatever provider is in instance at that moment. addCallback either
 * notifies at once or records the callback under a lock.
 */
package app.inject;

import components.Deferred;
import components.Provider;

/**
 * Provider whose delegate may be set later; callbacks added before that are chained
 * into the pending callback and run once the delegate is available.
 */
public final class DoubleCheckProvider<T> implements Provider<T>, Deferred<T> {
    public static final j2.p_2 DEFAULT_SIZE = new j2.p_2(8);
    public static final EmptyProvider UNINITIALIZED = new EmptyProvider();

    public Deferred.Callback<T> factory;
    public volatile Provider<T> instance;

    public DoubleCheckProvider(j2.p_2 factory, Provider instance) {
        this.factory = factory;
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance.get();
    }

    @Override
    public void addCallback(Deferred.Callback<T> callback) {
        Provider<T> currentInstance = instance;
        // This fast path needs only one volatile read: if a provider is already set, the callback
        // runs at once without locking.
        if (currentInstance != UNINITIALIZED) {
            callback.onAvailable(currentInstance);
            return;
        }

        Provider<T> delegate = null;
        synchronized (this) {
            // instance is read again under the lock, because the provider may have been set
            // between the first read and entering the block.
            currentInstance = instance;
            if (currentInstance == UNINITIALIZED) {
                factory = new q5.k_2(factory, 3, callback);
            } else {
                delegate = currentInstance;
            }
        }

        // The callback runs outside the synchronized block, so its code never executes while this
        // object's monitor is held.
        if (delegate != null) {
            callback.onAvailable(currentInstance);
        }
    }
}
