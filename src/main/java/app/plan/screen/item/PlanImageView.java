package app.plan.screen.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import m.a.a.f_2;

import app.card.base.BaseContextView;
import app.ui.layout.ComponentBase;

/**
 * A single image row that fills the width and keeps its aspect ratio.
 */
public final class PlanImageView extends ComponentBase {
    public ImageView imageView;

    public PlanImageView(Context ctx) {
        super(ctx);
    }

    @Override
    public View onCreateUI(f_2<? extends Context> ui) {
        View view = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        ImageView image = (ImageView) view;
        image.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // CENTER_INSIDE only scales down, so small images keep their size and are never cropped.
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        m.a.a.a.a.a(ui, view);
        return imageView = (ImageView) view;
    }
}
