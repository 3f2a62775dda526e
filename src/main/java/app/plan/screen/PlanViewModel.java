/*
 * Supplies the gallery's plan images: each list from the repository is sorted by order and reduced
 * to the images it holds, with the work subscribed on the IO scheduler through subscribeOnIo.
 */
package app.plan.screen;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.PlanImage;
import cz.alrenex.a4e.model.repository.PlanRepository;

import app.gallery.GalleryModel;
import f.m.a.Extensions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

public final class PlanViewModel extends GalleryModel {
    public final PlanRepository planRepository;

    public PlanViewModel(PlanRepository planRepository) {
        super();
        this.planRepository = planRepository;
    }

    @Override
    public Observable<List<Image>> fetchImages() {
        // The mapper runs once for each list the repository emits.
        Observable images = planRepository.fetchPlanImages().map(SortedImagesMapper.INSTANCE);
        return Extensions.subscribeOnIo(images);
    }

    // Sorts plan images by their order and keeps only the ones that have an image
    public static final class SortedImagesMapper<T, R> implements Function {
        /**
         * Stateless, so the single shared instance serves every emission.
         */
        public static final SortedImagesMapper INSTANCE = new SortedImagesMapper<>();

        @Override
        public Object apply(Object input) {
            List images = (List) input;
            // sortedWith returns a new stable-sorted list and leaves the input unchanged.
            Iterable sorted = CollectionsKt.sortedWith(images, new ImageOrderComparator<>());
            ArrayList result = new ArrayList<>();
            for (PlanImage planImage : (Iterable<PlanImage>) sorted) {
                Image image = planImage.getImage();
                // Entries with no image are dropped after sorting; orders 3, 1, 2 holding A, null,
                // C sort to null, C, A and yield [C, A].
                if (image != null) {
                    result.add(image);
                }
            }
            return result;
        }
    }
}
