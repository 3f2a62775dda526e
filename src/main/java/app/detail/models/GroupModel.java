/*
 * Binds a Group to a GroupView card. The title gets the group name, and taps on the card run the
 * onClick callback with the group through GroupClickListener. The image view loads the first of
 * the group's images. The group must be set before binding, or bind throws
 * UninitializedPropertyAccessException. A null onClick fails only later, when the card is tapped.
 */
package app.detail.models;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;
import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Image;
import f.m.a.Extensions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class GroupModel extends BaseEpoxyModel {

    public Group group;

    public Function1<? super Group, Unit> onClick;

    @Override
    public void bind(ComponentBase holder) {
        GroupView view = (GroupView) holder;
        Group group = this.group;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
        List<Image> images = group.getImages();
        // getOrNull gives null for an empty list, so a null or empty image list takes the else
        // branch below; with the list [a, b] it picks a.
        Image image = images != null ? CollectionsKt.getOrNull(images, 0) : null;
        TextView txtTitle = view.txtTitle;
        if (txtTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        Group currentGroup = this.group;
        if (currentGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
        txtTitle.setText(currentGroup.getName());
        Extensions.clicks(view.getView(), 0L, new GroupClickListener(this), 1);
        if (image != null) {
            Group imageGroup = this.group;
            if (imageGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("group");
                throw null;
            }
            List<Image> groupImages = imageGroup.getImages();
            if (groupImages != null) {
                Image firstImage = CollectionsKt.getOrNull(groupImages, 0);
                if (firstImage != null) {
                    ImageView imgGroup = view.imgGroup;
                    if (imgGroup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgGroup");
                        throw null;
                    }
                    Extensions.loadImage(imgGroup, firstImage, false, false, null, false, 30);
                }
            }
        } else {
            ImageView imgGroup = view.imgGroup;
            if (imgGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgGroup");
                throw null;
            }
            // With no image the view still gets a load call, with an Image built from nulls,
            // rather than being left as it was.
            Extensions.loadImage(imgGroup, new Image(null, null, null, null, 15, null), false, false, null, false, 30);
        }
    }

    @Override
    public ComponentBase createHolder(ViewGroup parent) {
        // Builds the card with the parent's context; bind later casts the holder back to
        // GroupView.
        return new GroupView(parent.getContext());
    }
}
