package app.gallery;

import cz.alrenex.a4e.model.Image;

import java.util.List;

import io.reactivex.Observable;

import t.w.c.j;

/**
 * Gallery model over a fixed list; observers receive that one list and nothing later.
 */
public final class ImagesModel extends GalleryModel {
    public final List<Image> images;

    @Override
    public Observable<List<Image>> fetchImages() {
        // Emits the stored list once and completes.
        Observable observable = Observable.just(this.images);
        j.d(observable, "Observable.just(images)");
        return observable;
    }

    public ImagesModel(List<Image> images) {
        super();
        j.e(images, "images");
        this.images = images;
    }
}
