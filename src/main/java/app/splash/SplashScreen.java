package app.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.layout.ComponentBase;

import m.a.a.c;
import m.a.a.d;
import m.a.a.l;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Splash layout: a cropped background image filling the screen with a logo centred on top.
 */
public final class SplashScreen extends ComponentBase {
    public SplashScreen(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(m.a.a.f_2<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = d.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        FrameLayout $this$frameLayout = (l) view;
        // Match parent on both axes so the splash covers the whole window.
        $this$frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Function1<Context, ImageView> factory = c.e_4;
        View background = factory.invoke(m.a.a.a.a.d(m.a.a.a.a.b($this$frameLayout), 0));
        ImageView $this$apply = (ImageView) background;
        // Center crop fills the screen without distortion, cutting edges when aspect ratios
        // differ.
        $this$apply.setScaleType(ImageView.ScaleType.CENTER_CROP);
        $this$apply.setImageResource(cz.alrenex.a4e.cdw.R.drawable.splash_bg);
        m.a.a.a.a.a($this$frameLayout, background);
        ((ImageView) background).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // The same factory builds the logo; it is added after the background so it draws above it.
        View logo = factory.invoke(m.a.a.a.a.d(m.a.a.a.a.b($this$frameLayout), 0));
        ((ImageView) logo).setImageResource(cz.alrenex.a4e.cdw.R.drawable.splash_logo);
        m.a.a.a.a.a($this$frameLayout, logo);
        View $this$apply1 = (ImageView) logo;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity 17 is center, placing the wrap-content logo in the middle of the frame.
        layoutParams.gravity = 17;
        $this$apply1.setLayoutParams(layoutParams);
        m.a.a.a.a.a(ui, view);
        return (FrameLayout) view;
    }
}
