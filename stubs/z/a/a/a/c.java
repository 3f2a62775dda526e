// HAND-ON: PhotoView under its R8 name z.a.a.a.c (the app builds its gallery pages with this name)
package z.a.a.a;

import android.content.Context;

public class c extends uk.co.senab.photoview.PhotoView {
    public c(Context context) {
        super(context);
    }
}
