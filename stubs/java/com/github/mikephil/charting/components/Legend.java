// A plain stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: it is
// not served here. It keeps what the app sets and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class Legend {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setForm(LegendForm form) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setDrawInside(boolean enabled) {
    }
}
