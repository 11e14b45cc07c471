// A plain stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: it is
// not served here. It keeps what the app sets and draws nothing.
package com.github.mikephil.charting.utils;

/**
 * A pool of reusable chart objects; the stand-in keeps its capacity and model object only.
 */
public class ObjectPool<T extends ObjectPool.Poolable> {
    private final int desiredCapacity;
    private final T modelObject;

    private ObjectPool(int withCapacity, T object) {
        this.desiredCapacity = withCapacity;
        this.modelObject = object;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static synchronized ObjectPool create(int withCapacity, Poolable object) {
        return new ObjectPool(withCapacity, object);
    }

    public int getPoolCapacity() {
        return desiredCapacity;
    }

    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }
}
