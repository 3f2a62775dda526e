package app.sessiondetail;

import android.content.Context;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the full-screen gallery at the tapped position with the whole list of image strings.
 */
public final class GalleryOpener extends Lambda<Unit> implements Function2<Integer, List<? extends String>, Unit> {
    public final SessionDetailConsumer consumer;

    public GalleryOpener(SessionDetailConsumer sessionDetailConsumer) {
        super(2);
        this.consumer = sessionDetailConsumer;
    }

    @Override
    public Unit invoke(Integer num, List<? extends String> list) {
        int intValue = num.intValue();
        List<? extends String> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "images");
        SessionDetailFragment sessionDetailFragment = this.consumer.fragment;
        // Throws if the fragment is no longer attached to a context.
        Context requireContext = sessionDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The gallery starts as a separate activity, not as a fragment in this host.
        sessionDetailFragment.startActivity(GalleryActivity.newIntent(requireContext, intValue, list2));
        return Unit.INSTANCE;
    }
}
