// Stand-in: small replacement for Anko's _LinearLayout (Anko is not served): the LinearLayout its factories build
package org.jetbrains.anko;

import android.content.Context;
import android.widget.LinearLayout;

public class _LinearLayout extends LinearLayout {
    public _LinearLayout(Context ctx) {
        super(ctx);
    }
}
