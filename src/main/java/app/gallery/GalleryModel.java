/*
 * Abstract gallery view model in which subclasses supply the image stream, while currentPosition
 * records the selected page.
 */
package app.gallery;

import cz.alrenex.a4e.model.Image;

import java.util.List;

import app.base.ScreenViewModel;
import io.reactivex.Observable;

public abstract class GalleryModel extends ScreenViewModel {

    public int currentPosition;

    public abstract Observable<List<Image>> fetchImages();
}
