/*
 * Resolves color state lists and drawables from styled attributes, and checks whether the font
 * scale is large. Each lookup first tries the attribute's resource id through ThemeColors or
 * v4_2.f. It falls back to the attribute's own value when the attribute is absent, holds no
 * resource id, or that loader returns null.
 */
package text.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.c1_2;

import com.google.android.gms.internal.measurement.v4_2;

import compat.ThemeColors;

public final class MaterialResources {
    /**
     * Works like getColorStateList below, except that it reads the TypedArray held in attributes.b
     * and falls back to attributes.a(i).
     */
    public static ColorStateList getWrappedColorStateList(Context context, c1_2 attributes, int i) {
        TypedArray typedArray = attributes.b;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            // getResourceId gives 0 when the attribute is not a resource reference, for example an
            // inline color. In that case nothing can be loaded by id.
            if (resourceId != 0) {
                ColorStateList colorStateList = ThemeColors.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.a(i);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ThemeColors.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // This is also reached when the attribute is missing, and then
        // TypedArray.getColorStateList returns null.
        return typedArray.getColorStateList(i);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = v4_2.f(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        // The array's own getDrawable is used when loading by id gave nothing.
        return typedArray.getDrawable(i);
    }

    /**
     * The threshold is inclusive. A fontScale of 1.3 or 1.5 returns true, and 1.15 returns false.
     */
    public static boolean isFontScaleLarge(Context context) {
        if (context.getResources().getConfiguration().fontScale >= 1.3f) {
            return true;
        }
        return false;
    }
}
