/*
 * Creates an empty flexbox container for tags in code with Anko and keeps it in flexLayout, which
 * stays null until createView runs. The box spans the parent's width and is only as tall as its
 * rows. It sits 12 dp in from each side with 8 dp below, which at density 2 is 24 px per side and
 * 16 px below.
 */
package app.detail.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.layout.ComponentBase;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TagsHolder extends ComponentBase {

    public FlexboxLayout flexLayout;

    public TagsHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        FlexboxLayout layout = new FlexboxLayout(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        int horizontalMargin = DimensionsKt.dip(layout.getContext(), 12);
        params.leftMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;
        params.bottomMargin = DimensionsKt.dip(layout.getContext(), 8);
        layout.setLayoutParams(params);
        // Wrap tags onto further lines
        layout.setFlexWrap(FlexWrap.WRAP);
        AnkoInternals.addView(ui, layout);
        flexLayout = layout;
        return layout;
    }
}
