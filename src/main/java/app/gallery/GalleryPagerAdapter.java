/*
 * Pager adapter that shows each image of its list as a full-size PhotoView. It creates pages when
 * the pager asks for them and removes them when the pager discards them.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.images.ImageTransformation;

import cz.alrenex.a4e.model.Image;
import f.m.a.Extensions;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import uk.co.senab.photoview.PhotoView;

/**
 * View pager adapter for gallery images.
 */
public final class GalleryPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * The list starts empty, so the pager shows no pages at first. After the list is replaced,
     * notifyDataSetChanged must be called for the pager to see the new count.
     */
    public List<Image> images;

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // This comparison works because instantiateItem returns the page view itself as the page
        // key.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        PhotoView view = new PhotoView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_INSIDE shows each image whole, scaling down only images larger than the page.
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Extensions.loadImage(view, this.images.get(position), false, false, ImageTransformation.FIT, false, 18);
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The key is the view added in instantiateItem, so this cast holds.
        container.removeView((View) obj);
    }

    public GalleryPagerAdapter() {
        super();
        this.images = CollectionsKt.emptyList();
    }
}
