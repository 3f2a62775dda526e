// HAND-ON: Fondesa recycler-view-divider DrawableManager under its R8 name f.a.a.d.a.b (itemDrawable = a)
package f.a.a.d.a;

import android.graphics.drawable.Drawable;

import com.fondesa.recyclerviewdivider.manager.drawable.DrawableManager;

public interface b extends DrawableManager {

    Drawable a(int groupCount, int groupIndex);

    @Override
    default Drawable itemDrawable(int groupCount, int groupIndex) {
        return a(groupCount, groupIndex);
    }
}
