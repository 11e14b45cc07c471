// A plain stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: it is
// not served here. It keeps only the chart's data and draws nothing.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A job that moves the chart's view port; its static pool is what the player detail resets.
 */
public class MoveViewJob extends ObjectPool.Poolable {
    @SuppressWarnings("unchecked")
    private static ObjectPool<MoveViewJob> pool = ObjectPool.create(2, new MoveViewJob(null, 0f, 0f, null, null));

    public MoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
    }
}
