// A plain stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: it is
// not served here. It keeps what the app sets and draws nothing.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A job that moves the chart's view port with an animation; its static pool is what the player
 * detail resets.
 */
public class AnimatedMoveViewJob extends ObjectPool.Poolable {
    @SuppressWarnings("unchecked")
    private static ObjectPool<AnimatedMoveViewJob> pool =
            ObjectPool.create(4, new AnimatedMoveViewJob(null, 0f, 0f, null, null, 0f, 0f, 0L));

    protected ViewPortHandler mViewPortHandler;
    protected float xValue;
    protected float yValue;
    protected Transformer mTrans;
    protected View view;
    protected float xOrigin;
    protected float yOrigin;
    protected long duration;

    public AnimatedMoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v,
                               float xOrigin, float yOrigin, long duration) {
        this.mViewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.yValue = yValue;
        this.mTrans = trans;
        this.view = v;
        this.xOrigin = xOrigin;
        this.yOrigin = yOrigin;
        this.duration = duration;
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new AnimatedMoveViewJob(mViewPortHandler, xValue, yValue, mTrans, view, xOrigin, yOrigin, duration);
    }
}
