/*
 * Configures an Anko page-change listener builder by registering a PageChangeHandler for page
 * selection. No other page events are given a callback here.
 */
package app.gallery;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.support.v4.__ViewPager_OnPageChangeListener;

public final class PagerConfigurator extends Lambda implements Function1 {
    public final GalleryActivity activity;

    @Override
    public Object invoke(Object value) {
        __ViewPager_OnPageChangeListener pageListener = (__ViewPager_OnPageChangeListener) value;
        Intrinsics.checkNotNullParameter(pageListener, "$receiver");
        // Passing this lets the handler reach the activity through the configurator's field.
        PageChangeHandler listener = new PageChangeHandler(this);
        pageListener.onPageSelected(listener);
        return Unit.INSTANCE;
    }

    public PagerConfigurator(GalleryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
