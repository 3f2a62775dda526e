/*
 * Kotlin-style Context helpers that resolve theme dimension attributes, colors, drawables, strings
 * and the status bar height. resolveTintedDrawable combines the color and drawable lookups. Each
 * helper fails fast on a null context before doing any lookup.
 */
package app.context.ext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtilsKt {
    /**
     * The attribute's resolved data is read as a complex dimension and converted to whole pixels
     * with the display metrics, so a 16dp attribute at density 2.0 yields 32.
     */
    public static final int resolveAttrDimen(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "$this$attribute");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        int data = typedValue.data;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.complexToDimensionPixelSize(data, metrics);
    }

    public static final int resolveColor(Context context, int color) {
        Intrinsics.checkNotNullParameter(context, "$this$color");
        return ContextCompat.getColor(context, color);
    }

    public static final Drawable resolveDrawable(Context context, int drawable) {
        Intrinsics.checkNotNullParameter(context, "$this$drawable");
        return ContextCompat.getDrawable(context, drawable);
    }

    /**
     * Returns the platform status_bar_height dimen in pixels, or 0 when getIdentifier finds no
     * such resource and returns 0.
     */
    public static int statusBarHeight(Context context, boolean addNotchPadding, int defaultsMask) {

        // Bit 1 of defaultsMask forces addNotchPadding to true, overriding the value the caller
        // passed.
        if ((defaultsMask & 1) != 0) {
            addNotchPadding = true;
        }

        Intrinsics.checkNotNullParameter(context, "$this$statusBarHeight");
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return ((identifier > 0) && (!addNotchPadding || addNotchPadding)) ? context.getResources().getDimensionPixelSize(identifier) : 0;
    }

    public static final String resolveString(Context context, int string) {
        Intrinsics.checkNotNullParameter(context, "$this$string");
        String text = context.getString(string);
        Intrinsics.checkNotNullExpressionValue(text, "getString(res)");
        return text;
    }

    /**
     * colorInt is looked up as a color resource id, not used as a color value; the result is null
     * when the drawable resource yields none.
     */
    public static final Drawable resolveTintedDrawable(Context context, int drawable, int colorInt) {
        Intrinsics.checkNotNullParameter(context, "$this$tintedDrawable");
        int tint = resolveColor(context, colorInt);
        Drawable tinted = resolveDrawable(context, drawable);
        if (tinted != null) {
            tinted.mutate();
        }
        // mutate gives this drawable its own state, so setTint does not recolor other drawables
        // loaded from the same resource.
        if (tinted != null) {
            tinted.mutate();
            tinted.setTint(tint);
        }
        return tinted;
    }


}
