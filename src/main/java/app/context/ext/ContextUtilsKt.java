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
     * Resolves a theme dimension attribute to whole pixels, following references since resolveRefs
     * is true.
     */
    public static final int resolveAttrDimen(Context $this$attrDimen, int attr) {
        Intrinsics.checkNotNullParameter($this$attrDimen, "$this$attribute");
        TypedValue typedValue = new TypedValue();
        $this$attrDimen.getTheme().resolveAttribute(attr, typedValue, true);
        int data = typedValue.data;
        Resources resources = $this$attrDimen.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Converts the packed complex value, for example 8dp at density 2.0 gives 16 px.
        int value = TypedValue.complexToDimensionPixelSize(data, metrics);

        return value;
    }

    public static final int resolveColor(Context $this$color, int color) {
        Intrinsics.checkNotNullParameter($this$color, "$this$color");
        return ContextCompat.getColor($this$color, color);
    }

    public static final Drawable resolveDrawable(Context $this$drawable, int drawable) {
        Intrinsics.checkNotNullParameter($this$drawable, "$this$drawable");
        return ContextCompat.getDrawable($this$drawable, drawable);
    }

    /**
     * Bit 0 of defaultsMask forces addNotchPadding to true, like a default argument.
     */
    public static int statusBarHeight(Context $this$statusBarHeight, boolean addNotchPadding, int defaultsMask) {

        if ((defaultsMask & 1) != 0) {
            addNotchPadding = true;
        }

        Intrinsics.checkNotNullParameter($this$statusBarHeight, "$this$statusBarHeight");
        int identifier = $this$statusBarHeight.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The flag condition is always true, so the result depends only on the resource: its size
        // in pixels, or 0 when it is absent.
        return ((identifier > 0) && (!addNotchPadding || addNotchPadding)) ? $this$statusBarHeight.getResources().getDimensionPixelSize(identifier) : 0;
    }

    public static final String resolveString(Context $this$string, int string) {
        Intrinsics.checkNotNullParameter($this$string, "$this$string");
        String string_ = $this$string.getString(string);
        Intrinsics.checkNotNullExpressionValue(string_, "getString(res)");
        return string_;
    }

    /**
     * colorInt is a color resource id, resolved through resolveColor before tinting.
     */
    public static final Drawable resolveTintedDrawable(Context $this$tintedDrawable, int drawable, int colorInt) {
        Intrinsics.checkNotNullParameter($this$tintedDrawable, "$this$tintedDrawable");
        int tint = resolveColor($this$tintedDrawable, colorInt);
        Drawable tinted = resolveDrawable($this$tintedDrawable, drawable);
        if (tinted != null) {
            // mutate gives this drawable its own state, so the tint does not reach other users of
            // the same resource.
            tinted.mutate();
        }
        if (tinted != null) {
            tinted.mutate();
            tinted.setTint(tint);
        }
        return tinted;
    }


}
