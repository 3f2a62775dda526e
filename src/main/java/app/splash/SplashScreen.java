/*
 * Builds the splash screen as a full-size frame holding a background image cropped to fill it and
 * a logo image centred on top. The frame is attached to the Anko context and returned as the root
 * view.
 */
package app.splash;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.layout.ComponentBase;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplashScreen extends ComponentBase {
    public SplashScreen(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        FrameLayout frame = (_FrameLayout) view;
        // The frame uses match-parent on both axes so it covers its whole parent.
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // One image-view factory is reused for both the background and the logo.
        Function1<Context, ImageView> factory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View background = factory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        ImageView backgroundImage = (ImageView) background;
        // CENTER_CROP scales the background to cover the frame while keeping its aspect ratio,
        // cropping whatever overflows.
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundImage.setImageResource(cz.alrenex.a4e.cdw.R.drawable.splash_bg);
        AnkoInternals.addView(frame, background);
        background.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        View logo = factory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        ((ImageView) logo).setImageResource(cz.alrenex.a4e.cdw.R.drawable.splash_logo);
        // The logo is added after the background, so it is drawn above it.
        AnkoInternals.addView(frame, logo);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centre gravity places the wrap-content logo in the middle of the frame.
        layoutParams.gravity = Gravity.CENTER;
        logo.setLayoutParams(layoutParams);
        AnkoInternals.addView(ui, view);
        return view;
    }
}
