/*
 * Gallery model over a fixed, non-null list of images given at construction.
 */
package app.gallery;

import cz.alrenex.a4e.model.Image;

import java.util.List;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesModel extends GalleryModel {
    public final List<Image> images;

    @Override
    public Observable<List<Image>> fetchImages() {
        // Emits the whole list once as a single item and then completes, so every subscriber
        // receives the same list.
        Observable observable = Observable.just(this.images);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(images)");
        return observable;
    }

    public ImagesModel(List<Image> images) {
        super();
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }
}
