// HAND-ON: Fondesa recycler-view-divider SizeManager under its R8 name f.a.a.d.c.c (itemSize = a)
package f.a.a.d.c;

import android.graphics.drawable.Drawable;

import com.fondesa.recyclerviewdivider.manager.size.SizeManager;

public interface c extends SizeManager {

    int a(Drawable drawable, int orientation, int groupCount, int groupIndex);

    @Override
    default int itemSize(Drawable drawable, int orientation, int groupCount, int groupIndex) {
        return a(drawable, orientation, groupCount, groupIndex);
    }
}
