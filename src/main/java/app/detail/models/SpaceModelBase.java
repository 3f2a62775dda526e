/*
 * Epoxy model for blank vertical spacing. Each bind sets the Space view's height to spaceHeight in
 * dp, 8 by default, which at density 2.5 is 20 px.
 */
package app.detail.models;

import android.view.ViewGroup;
import android.widget.Space;

import com.airbnb.epoxy.EpoxyModelWithView;

import org.jetbrains.anko.DimensionsKt;

public class SpaceModelBase extends EpoxyModelWithView<Space> {

    public int spaceHeight = 8;

    @Override
    public void bind(Space view) {
        int height = DimensionsKt.dip(view.getContext(), this.spaceHeight);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
    }

    @Override
    public Space buildView(ViewGroup parent) {
        return new Space(parent.getContext());
    }
}
