/*
 * Koin definition function that chooses the gallery screen's model from two call-site parameters:
 * a GalleryActivity.GalleryType at position 0 and a List of images at position 1. The type's
 * ordinal selects either a PlanViewModel backed by the scope's PlanRepository or an ImagesModel
 * that wraps the given list.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.List;

import app.gallery.GalleryModel;
import app.gallery.ImagesModel;
import app.plan.screen.PlanViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GalleryViewModelFactory extends Lambda implements Function2 {

    public static final GalleryViewModelFactory INSTANCE = new GalleryViewModelFactory();

    public GalleryViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        GalleryModel model;
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Both elements are read before branching, so a caller must always pass two parameters,
        // even when the plan branch ignores the list. A missing position makes elementAt throw.
        GalleryActivity.GalleryType galleryType = (GalleryActivity.GalleryType) ((org.koin.core.parameter.DefinitionParameters) it).elementAt(0, Reflection.getOrCreateKotlinClass(GalleryActivity.GalleryType.class));
        List images = (List) ((org.koin.core.parameter.DefinitionParameters) it).elementAt(1, Reflection.getOrCreateKotlinClass(List.class));
        // Ordinal 0 ignores the images and builds a PlanViewModel. Ordinal 1 uses only the list:
        // for example, parameters (type with ordinal 1, [a, b]) give ImagesModel([a, b]). Any
        // other ordinal throws NoWhenBranchMatchedException.
        switch (galleryType.ordinal()) {
            case 0:
                model = new PlanViewModel((PlanRepository) scope.get(Reflection.getOrCreateKotlinClass(PlanRepository.class), null, null));
                break;
            case 1:
                model = new ImagesModel(images);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return model;
    }
}
