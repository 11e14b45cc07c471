// A plain stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: it is
// not served here. It keeps only the chart's data and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class Legend {
    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendForm { CIRCLE }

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
