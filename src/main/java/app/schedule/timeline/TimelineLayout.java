/*
 * Builds the timeline screen: a full-size frame holding the TimelineView, with a hidden 54dp
 * container for the now button above it. The container sits at the bottom right with 16dp margins
 * and holds a floating action button with a text label centred over it. The timeline and the
 * container are kept in public fields, the container as layoutBtnNow, whose visibility
 * NowVisibilityHandler sets.
 */
package app.schedule.timeline;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.design.$$Anko$Factories$DesignView;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TimelineLayout extends ComponentBase {
    public TimelineView timeline;
    public FrameLayout layoutBtnNow;

    public TimelineLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        // The frame factory is reused below for the button container, each call with a context
        // wrapped from its parent.
        View rootView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _FrameLayout root = (_FrameLayout) rootView;
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View timelineView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0), TimelineView.class);
        TimelineView timelineLayout = (TimelineView) timelineView;
        timelineLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added first, so the button container added later draws over the timeline.
        AnkoInternals.addView(root, timelineView);
        this.timeline = timelineLayout;

        // floating "now" button, hidden until needed
        View buttonContainerView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        _FrameLayout buttonContainer = (_FrameLayout) buttonContainerView;
        Extensions.setVisible(buttonContainer, false);

        View fabView = $$Anko$Factories$DesignView.INSTANCE.getFLOATING_ACTION_BUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(buttonContainer), 0));
        ((FloatingActionButton) fabView).setCompatElevation(0.0F);
        AnkoInternals.addView(buttonContainer, fabView);

        View labelView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(buttonContainer), 0));
        TextView label = (TextView) labelView;
        Context labelContext = label.getContext();
        int textColor = Extensions.textPrimaryColor(labelContext);
        label.setTextColor(textColor);
        label.setTextSize(13.0F);
        // The label's elevation of 16 against the button's zero makes it draw above the button,
        // since views with higher elevation are drawn on top regardless of the order they were
        // added.
        label.setElevation(16.0F);
        label.setText(cz.alrenex.a4e.cdw.R.string.timeline_now);
        AnkoInternals.addView(buttonContainer, labelView);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centres the label over the button.
        labelParams.gravity = Gravity.CENTER;
        labelView.setLayoutParams(labelParams);

        AnkoInternals.addView(root, buttonContainerView);
        Context widthContext = root.getContext();
        // At a density of 2, 54dp gives a 108 px square and the 16dp margins give 32 px each.
        int width = DimensionsKt.dip(widthContext, 54);
        Context heightContext = root.getContext();
        int height = DimensionsKt.dip(heightContext, 54);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(width, height);
        // Bottom right, in absolute terms.
        buttonParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        Context rightMarginContext = root.getContext();
        buttonParams.rightMargin = DimensionsKt.dip(rightMarginContext, 16);
        Context bottomMarginContext = root.getContext();
        buttonParams.bottomMargin = DimensionsKt.dip(bottomMarginContext, 16);
        buttonContainer.setLayoutParams(buttonParams);
        // layoutBtnNow is the container, not the button itself, so showing or hiding it covers
        // both the button and its label.
        layoutBtnNow = buttonContainer;

        AnkoInternals.addView(ui, rootView);
        return rootView;
    }

    /**
     * Null until createView has run.
     */
    public final TimelineView getTimeline() {
        return timeline;
    }
}
