// A plain stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: it is
// not served here. It keeps only the chart's data and draws nothing.
package com.github.mikephil.charting.utils;

/**
 * A pool of reusable chart objects; the stand-in pools nothing.
 */
public class ObjectPool<T extends ObjectPool.Poolable> {
    private ObjectPool() {
    }

    @SuppressWarnings("rawtypes")
    public static synchronized ObjectPool create(int withCapacity, Poolable object) {
        return new ObjectPool();
    }

    public abstract static class Poolable {
    }
}
