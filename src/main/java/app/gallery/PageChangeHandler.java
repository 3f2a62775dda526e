/*
 * Page-selected callback that writes the selected index into the gallery view model's
 * currentPosition. It reaches the activity through the configurator that created it.
 */
package app.gallery;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageChangeHandler extends Lambda implements Function1 {
    public final PagerConfigurator configurator;

    @Override
    public Object invoke(Object value) {
        // The page index arrives boxed as an Object and is unboxed through Number.
        int pos = ((Number) value).intValue();
        GalleryActivity activity = this.configurator.activity;
        activity.getViewModel().currentPosition = pos;
        return Unit.INSTANCE;
    }

    public PageChangeHandler(PagerConfigurator configurator) {
        super(1);
        this.configurator = configurator;
    }
}
