/*
 * Callback that receives a new image list and hands it to the activity's pager adapter. When the
 * activity's restorePosition flag is set, it also moves the pager back to the page stored in the
 * view model.
 */
package app.gallery;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagesUpdater extends Lambda implements Function1 {
    public final GalleryActivity activity;

    @Override
    public Object invoke(Object value) {
        List images = (List) value;
        Intrinsics.checkNotNullParameter(images, "images");
        GalleryPagerAdapter adapter = this.activity.pagerAdapter;
        Objects.requireNonNull(adapter);

        Intrinsics.checkNotNullParameter(images, "images");
        adapter.images = images;
        // let the pager know that the data set changed
        adapter.notifyDataSetChanged();
        GalleryActivity activity = this.activity;
        if (activity.restorePosition) {
            GalleryLayout layout = activity.layout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }

            // The position is applied after notifyDataSetChanged, so the pager already has the new
            // page count.
            layout.getViewPager().setCurrentItem(activity.getViewModel().currentPosition);
        }

        // The flag is cleared in every case, so only the first list after it was set moves the
        // pager.
        activity.restorePosition = false;
        return Unit.INSTANCE;
    }

    public ImagesUpdater(GalleryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
