// Stand-in: small replacement for Anko's DimensionsKt (Anko is not served): the dip helper the app calls
package org.jetbrains.anko;

import android.content.Context;

public final class DimensionsKt {
    private DimensionsKt() {
    }

    /** Context.dip(Int): dp to px. */
    public static int dip(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
