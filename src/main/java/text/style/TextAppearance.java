/*
 * Reads text styling from a style resource and applies it to a TextPaint: size, colors, shadow,
 * letter spacing and typeface. The constructor copies the attribute values once. The typeface is
 * resolved lazily and cached in font, with fontResolved marking the cache as valid. In
 * updateDrawState and updateMeasureState, a font that loadFont can deliver right away is applied
 * directly. Otherwise a fallback typeface is applied at once, and getFontAsync reapplies the
 * loaded font later through TextAppearanceCallback.
 */
package text.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.tasks.MobileServiceIapProvider;

import styles.StyleableAttrs;

public final class TextAppearance {
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    /**
     * null until a load or createFallbackFont sets it.
     */
    public Typeface font;
    /**
     * Makes getFont return the cached font and getFontAsync deliver at once. getFont sets it on
     * every path, and so do the success, failure and exception paths of getFontAsync.
     */
    public boolean fontResolved = false;
    /**
     * 0 when the style names no font resource, and then getFontAsync treats the fallback as final.
     */
    public final int fontFamilyResourceId;
    public final String fontFamily;
    public final int textStyle;
    /**
     * The default is 1, which createFallbackFont maps to SANS_SERIF.
     */
    public final int typefaceIndex;
    public float textSize;
    public ColorStateList textColor;

    public TextAppearance(Context context, int i) {
        int styleResId = i;
        // Both TypedArrays are recycled once read, so every value needed later is copied into a
        // field here.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleableAttrs.TEXT_APPEARANCE);
        // Index 0 is read as a dimension in pixels and defaults to 0.
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 5);
        // textStyle is later compared bit by bit with Typeface style bits 1 and 2.
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // The font family is read from index 12 when present, otherwise from index 10.
        int fontFamilyIndex = 10;
        if (obtainStyledAttributes.hasValue(12)) {
            fontFamilyIndex = 12;
        }
        // The resource id and the string come from the same chosen index. getFont uses the id and
        // createFallbackFont uses the string.
        this.fontFamilyResourceId = obtainStyledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontFamilyIndex);
        obtainStyledAttributes.getBoolean(14, false);
        // The shadow offsets and radius default to 0 when unset.
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleResId, StyleableAttrs.TEXT_SPACING);
        // Records whether letter spacing was set at all. applyFont leaves the paint's spacing
        // untouched when it was not.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void applyFont(Context context, TextPaint textPaint, Typeface typeface) {
        // A null result from TypefaceAdjuster means the given typeface is used as is.
        Typeface adjusted = TypefaceAdjuster.adjust(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Simulate the requested style parts the typeface itself does not provide.
        int style = (~typeface.getStyle()) & this.textStyle;
        // For example, textStyle 3 with a bold typeface (style 1) gives ~1 & 3 = 2. That means no
        // fake bold, but a -0.25 skew stands in for italic.
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        // Size is set on every call, even when the typeface is unchanged.
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public final void createFallbackFont() {
        Typeface typeface = this.font;
        int style = this.textStyle;
        // Only a missing font is replaced, so a font that was loaded or picked earlier is kept.
        if (typeface == null) {
            String family = this.fontFamily;
            if (family != null) {
                // The family name string is tried first, with textStyle applied.
                this.font = Typeface.create(family, style);
            }
        }
        // If no font is set yet, the base is picked from typefaceIndex. For example, index 2 with
        // textStyle 1 gives Typeface.create(SERIF, 1), and 1 or any unmatched value picks
        // SANS_SERIF or DEFAULT.
        if (this.font == null) {
            int index = this.typefaceIndex;
            if (index != 1) {
                switch (index) {
                    case 2:
                        this.font = Typeface.SERIF;
                        break;
                    case 3:
                        this.font = Typeface.MONOSPACE;
                        break;
                    default:
                        this.font = Typeface.DEFAULT;
                        break;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            // textStyle is applied on top of the chosen base typeface.
            this.font = Typeface.create(this.font, style);
        }
    }

    public final Typeface getFont(Context context) {
        // After the first resolution the cached font is returned without loading again.
        if (this.fontResolved) {
            return this.font;
        }
        // A restricted context skips loading and goes straight to the fallback below.
        if (!context.isRestricted()) {
            try {
                int resourceId = this.fontFamilyResourceId;
                ThreadLocal threadLocal = MobileServiceIapProvider.typedValueCache;
                // A blocking load, with a null callback and the final flag false.
                Typeface typeface = context.isRestricted() ? null : MobileServiceIapProvider.loadFont(context, resourceId, new TypedValue(), 0, (MobileServiceIapProvider.FontRetrievalCallback) null, false, false);
                this.font = typeface;
                // A null result leaves font null, so createFallbackFont fills it.
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        // Always runs, but only changes font when it is still null.
        createFallbackFont();
        this.fontResolved = true;
        return this.font;
    }

    public final void getFontAsync(Context context, android.support.v4.media.b_2 callback) {
        // The synchronous path goes through getFont, which sets fontResolved. Otherwise font gets
        // a fallback so it is usable while the load runs.
        if (canLoadFontSynchronously(context)) {
            getFont(context);
        } else {
            createFallbackFont();
        }
        int resourceId = this.fontFamilyResourceId;
        // With no font resource there is nothing to load, so the fallback is final.
        if (resourceId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            // true marks a font handed over without waiting.
            callback.i(this.font, true);
            return;
        }
        try {
            MobileServiceIapProvider.FontRetrievalCallback retrievalCallback = new MobileServiceIapProvider.FontRetrievalCallback() {
                @Override
                public final void onRetrievalFailed(int reason) {
                    // The failure reason is forwarded, and font keeps the fallback chosen above.
                    TextAppearance.this.fontResolved = true;
                    callback.h(reason);
                }

                @Override
                public final void onRetrieved(Typeface typeface) {
                    TextAppearance appearance = TextAppearance.this;
                    // textStyle is applied as on the synchronous path. false marks a font that
                    // arrived after waiting.
                    appearance.font = Typeface.create(typeface, appearance.textStyle);
                    appearance.fontResolved = true;
                    Typeface loaded = appearance.font;
                    callback.i(loaded, false);
                }
            };
            ThreadLocal threadLocal = MobileServiceIapProvider.typedValueCache;
            if (context.isRestricted()) {
                // A restricted context reports failure through the same callback instead of
                // loading.
                retrievalCallback.postFailure(-4);
            } else {
                MobileServiceIapProvider.loadFont(context, resourceId, new TypedValue(), 0, retrievalCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // NotFoundException is reported as code 1 and any other exception as -3. Both mark the
            // font resolved, so later calls reuse the fallback.
            this.fontResolved = true;
            callback.h(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            callback.h(-3);
        }
    }

    /**
     * Tries a load with a null callback and the final flag true, and treats a non-null typeface as
     * available now. Returns false for resource id 0 or a restricted context.
     */
    public final boolean canLoadFontSynchronously(Context context) {
        int resourceId = this.fontFamilyResourceId;
        Typeface typeface = null;
        if (resourceId != 0) {
            ThreadLocal threadLocal = MobileServiceIapProvider.typedValueCache;
            if (!context.isRestricted()) {
                typeface = MobileServiceIapProvider.loadFont(context, resourceId, new TypedValue(), 0, (MobileServiceIapProvider.FontRetrievalCallback) null, false, true);
            }
        }
        if (typeface != null) {
            return true;
        }
        return false;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, android.support.v4.media.b_2 callback) {
        ColorStateList textColors;
        // The measure state is updated first, so typeface, size and spacing are set before colors
        // and shadow.
        updateMeasureState(context, textPaint, callback);
        ColorStateList currentTextColor = this.textColor;
        if (currentTextColor != null) {
            textColors = currentTextColor;
        } else {
            // With no text color in the style, a single fixed color from ColorStateList.valueOf is
            // used.
            textColors = ColorStateList.valueOf(-16777216);
        }
        // Uses the color for the paint's current drawableState, or the list's default when no
        // state matches.
        textPaint.setColor(textColors.getColorForState(textPaint.drawableState, textColors.getDefaultColor()));
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList shadowColors = this.shadowColor;
        // With no shadow color list the shadow color stays 0, while radius and offsets are still
        // passed on.
        int shadow = 0;
        if (shadowColors != null) {
            shadow = shadowColors.getColorForState(textPaint.drawableState, shadowColors.getDefaultColor());
        }
        textPaint.setShadowLayer(radius, dx, dy, shadow);
    }

    public final void updateMeasureState(Context context, TextPaint textPaint, android.support.v4.media.b_2 callback) {
        if (canLoadFontSynchronously(context)) {
            // getFont returns the cached font once it has been resolved.
            applyFont(context, textPaint, getFont(context));
        } else {
            createFallbackFont();
            // The fallback is applied now so the paint is usable at once. The callback created
            // below reapplies the real font when it arrives and then notifies the caller's
            // callback.
            applyFont(context, textPaint, this.font);
            getFontAsync(context, new TextAppearanceCallback(this, context, textPaint, callback));
        }
    }
}
