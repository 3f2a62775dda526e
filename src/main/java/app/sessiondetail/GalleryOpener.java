/*
 * Starts GalleryActivity at the tapped image. It is invoked with a start position and the list of
 * image strings, builds the intent from the consumer's fragment and starts the activity from that
 * fragment.
 */
package app.sessiondetail;

import android.content.Context;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryOpener extends Lambda<Unit> implements Function2<Integer, List<? extends String>, Unit> {
    public final SessionDetailConsumer consumer;

    public GalleryOpener(SessionDetailConsumer consumer) {
        super(2);
        this.consumer = consumer;
    }

    @Override
    public Unit invoke(Integer position, List<? extends String> images) {
        int startPosition = position.intValue();
        Intrinsics.checkNotNullParameter(images, "images");
        SessionDetailFragment fragment = this.consumer.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so a tap
        // at that point fails here.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        fragment.startActivity(GalleryActivity.newIntent(context, startPosition, images));
        return Unit.INSTANCE;
    }
}
