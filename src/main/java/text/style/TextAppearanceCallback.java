/*
 * Wraps another font callback. A font that arrives is first applied to the stored TextPaint with
 * TextAppearance.applyFont and then passed on unchanged. Failure codes are forwarded without
 * touching the paint. TextAppearance.updateMeasureState creates one for each asynchronous load.
 */
package text.style;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextAppearanceCallback extends android.support.v4.media.b_2 {
    public final Context context;
    public final android.support.v4.media.b_2 fontCallback;
    public final TextPaint textPaint;
    public final TextAppearance textAppearance;

    public TextAppearanceCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, android.support.v4.media.b_2 fontCallback) {
        super(0);
        this.textAppearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.fontCallback = fontCallback;
    }

    @Override
    public void h(int i) {
        this.fontCallback.h(i);
    }

    @Override
    public void i(Typeface typeface, boolean z) {
        // The font is applied before forwarding, so the wrapped callback sees the paint already
        // updated.
        this.textAppearance.applyFont(this.context, this.textPaint, typeface);
        this.fontCallback.i(typeface, z);
    }
}
