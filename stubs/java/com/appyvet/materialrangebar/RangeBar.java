// A plain stand-in for MaterialRangeBar's RangeBar (com.appyvet.materialrangebar), not the real
// library: it is not served here. An empty view that keeps its tick bounds and pin values and,
// as the library does, reports each change of its pins to its listener; it draws nothing and takes
// no touches.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeBar extends View {
    private int tickStart = 0;
    private int tickEnd = 5;
    private int leftPinValue = 0;
    private int rightPinValue = 5;

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTickStart() {
        return tickStart;
    }

    public void setTickStart(int tickStart) {
        this.tickStart = tickStart;
    }

    public int getTickEnd() {
        return tickEnd;
    }

    public void setTickEnd(int tickEnd) {
        this.tickEnd = tickEnd;
    }

    public String getLeftPinValue() {
        return String.valueOf(leftPinValue);
    }

    public String getRightPinValue() {
        return String.valueOf(rightPinValue);
    }

    public void setRangePinsByValue(int leftPinValue, int rightPinValue) {
        this.leftPinValue = leftPinValue;
        this.rightPinValue = rightPinValue;
        if (listener != null) {
            listener.onRangeChangeListener(this, leftPinValue - tickStart, rightPinValue - tickStart,
                    getLeftPinValue(), getRightPinValue());
        }
    }

    private OnRangeBarChangeListener listener;

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The library's listener of pin moves and touches.
     */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }
}
