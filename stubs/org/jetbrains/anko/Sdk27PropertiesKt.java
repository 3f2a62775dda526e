// Stand-in: small replacement for Anko's Sdk27PropertiesKt (Anko is not served): the property setters the app calls
package org.jetbrains.anko;

import android.view.View;
import android.widget.ImageView;

public final class Sdk27PropertiesKt {
    private Sdk27PropertiesKt() {
    }

    /** View.backgroundResource setter. */
    public static void setBackgroundResource(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    /** ImageView.imageResource setter. */
    public static void setImageResource(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }
}
