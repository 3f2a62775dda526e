// Stand-in: small replacement for Anko's CustomViewPropertiesKt (Anko is not served): the property setters the app calls
package org.jetbrains.anko;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class CustomViewPropertiesKt {
    private CustomViewPropertiesKt() {
    }

    /** View.backgroundColorResource setter. */
    public static void setBackgroundColorResource(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** View.bottomPadding setter. */
    public static void setBottomPadding(View view, int value) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), value);
    }

    /** View.horizontalPadding setter. */
    public static void setHorizontalPadding(View view, int value) {
        view.setPadding(value, view.getPaddingTop(), value, view.getPaddingBottom());
    }

    /** View.leftPadding setter. */
    public static void setLeftPadding(View view, int value) {
        view.setPadding(value, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /** TextView.textColorResource setter. */
    public static void setTextColorResource(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** View.topPadding setter. */
    public static void setTopPadding(View view, int value) {
        view.setPadding(view.getPaddingLeft(), value, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** View.verticalPadding setter. */
    public static void setVerticalPadding(View view, int value) {
        view.setPadding(view.getPaddingLeft(), value, view.getPaddingRight(), value);
    }
}
