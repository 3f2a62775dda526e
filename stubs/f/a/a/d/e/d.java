// HAND-ON: Fondesa recycler-view-divider VisibilityManager under its R8 name f.a.a.d.e.d (itemVisibility = a, VisibilityType = a)
package f.a.a.d.e;

import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;

public interface d extends VisibilityManager {

    a a(int groupCount, int groupIndex);

    @Override
    default VisibilityType itemVisibility(int groupCount, int groupIndex) {
        return VisibilityType.valueOf(a(groupCount, groupIndex).name());
    }

    enum a { NONE, ALL }
}
