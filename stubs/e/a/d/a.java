// HAND-ON: the image transformation under its R8 name e.a.d.a (FIT = the app's ImageTransformation.FIT)
package e.a.d;

import app.ui.images.ImageTransformation;

public final class a {
    public static final ImageTransformation FIT = ImageTransformation.FIT;

    private a() {
    }
}
