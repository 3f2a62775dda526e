/*
 * Sizes the gaps that the program list's space divider leaves between items, looking up the model
 * at each position through the fragment's list controller. SharedProgramFragment installs it in
 * its divider builder just after assigning the controller, so the controller is already set when a
 * gap is measured.
 */
package app.friends.share.program;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;

import org.jetbrains.anko.DimensionsKt;

// Larger spacing after user header items, default spacing elsewhere
public final class ItemSpacingProvider implements SizeManager {
    public final SharedProgramFragment fragment;

    public ItemSpacingProvider(SharedProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int itemSize(Drawable drawable, int orientation, int spanCount, int position) {
        EpoxyControllerAdapter adapter = SharedProgramFragment.getController(this.fragment).getAdapter();
        int itemCount = adapter.getItemCount();
        int size;
        // Positions outside the adapter's range, whether negative or at or past the item count,
        // take the 8dp default before getModelAtPosition is reached; e.g. with 5 items, position 5
        // gets 8dp and position 2 gets 24dp only if its model is a SharingUserHeaderModelBase.
        if (position < 0 || itemCount <= position || !(SharedProgramFragment.getController(this.fragment).getAdapter().getModelAtPosition(position) instanceof SharingUserHeaderModelBase)) {
            android.content.Context activity = this.fragment.requireActivity();
            size = DimensionsKt.dip(activity, 8);
        } else {
            android.content.Context activity = this.fragment.requireActivity();
            size = DimensionsKt.dip(activity, 24);
        }
        return size;
    }
}
