// Stand-in: small replacement for Anko's _FrameLayout (Anko is not served): the FrameLayout its factories build
package org.jetbrains.anko;

import android.content.Context;
import android.widget.FrameLayout;

public class _FrameLayout extends FrameLayout {
    public _FrameLayout(Context ctx) {
        super(ctx);
    }
}
