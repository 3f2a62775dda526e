// Stand-in: small replacement for Anko appcompat-v7's _Toolbar (Anko is not served)
package org.jetbrains.anko.appcompat.v7;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class _Toolbar extends Toolbar {
    public _Toolbar(Context ctx) {
        super(ctx);
    }
}
