// HAND-ON: Fondesa recycler-view-divider TintManager under its R8 name f.a.a.d.d.b (itemTint = a)
package f.a.a.d.d;

import com.fondesa.recyclerviewdivider.manager.tint.TintManager;

public interface b extends TintManager {

    int a(int groupCount, int groupIndex);

    @Override
    default int itemTint(int groupCount, int groupIndex) {
        return a(groupCount, groupIndex);
    }
}
