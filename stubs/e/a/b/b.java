// HAND-ON: Ackee anko-constraint-layout's _ConstraintLayout under its R8 name e.a.b.b (the library is not served); the app's AutoIdLayout is that layout
package e.a.b;

import android.content.Context;

import app.layout.AutoIdLayout;

public class b extends AutoIdLayout {
    public b(Context context) {
        super(context);
    }
}
