/*
 * A font callback that applies a typeface to a target until it is cancelled. On success it uses
 * the delivered typeface. On failure, h ignores the reason code and uses the typeface stored at
 * construction instead. In both cases helper.h(false) runs only when helper.j returns true.
 */
package text.style;

import android.graphics.Typeface;

public final class PendingFontCallback extends android.support.v4.media.b_2 {
    /**
     * Once set to true, both callbacks return without touching the target.
     */
    public boolean cancelled;
    public final FontTarget target;
    public final Typeface typeface;

    public interface FontTarget {
    }

    /**
     * The target must be a com.google.android.material.internal.b_2, because h and i cast it back
     * to that type to read its field a.
     */
    public PendingFontCallback(com.google.android.material.internal.b_2 fontTarget, Typeface typeface) {
        super(0);
        this.typeface = typeface;
        this.target = fontTarget;
    }

    @Override
    public void h(int i) {
        if (!this.cancelled) {
            com.google.android.material.internal.c_2 helper = ((com.google.android.material.internal.b_2) this.target).a;
            // Only recalculate when applying the typeface changed something.
            if (helper.j(this.typeface)) {
                helper.h(false);
            }
        }
    }

    @Override
    public void i(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            com.google.android.material.internal.c_2 helper = ((com.google.android.material.internal.b_2) this.target).a;
            if (helper.j(typeface)) {
                helper.h(false);
            }
        }
    }
}
