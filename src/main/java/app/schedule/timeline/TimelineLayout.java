package app.schedule.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import kotlin.jvm.functions.Function1;

/**
 * Full-screen timeline with a 54 dp "now" button floating at the bottom right.
 */
public final class TimelineLayout extends ComponentBase {
    public TimelineView timeline;
    public FrameLayout layoutBtnNow;

    public TimelineLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(m.a.a.f_2<? extends Context> ui) {
        Function1<Context, m.a.a.l> frameLayoutFactory = m.a.a.d.a_4;
        View rootView = frameLayoutFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        m.a.a.l root = (m.a.a.l) rootView;
        // -1 is MATCH_PARENT, so the root fills its parent.
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        View timelineView = m.a.a.a.a.c(m.a.a.a.a.d(m.a.a.a.a.b(root), 0), TimelineView.class);
        TimelineView timelineLayout = (TimelineView) timelineView;
        timelineLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        m.a.a.a.a.a(root, timelineView);
        this.timeline = timelineLayout;

        // floating "now" button, hidden until needed
        View buttonContainerView = frameLayoutFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
        m.a.a.l buttonContainer = (m.a.a.l) buttonContainerView;
        // Starts hidden; NowVisibilityHandler shows it only when the current time is in an event
        // day.
        Extensions.setVisible(buttonContainer, false);

        View fabView = m.a.a.b0.a.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(buttonContainer), 0));
        ((FloatingActionButton) fabView).setCompatElevation(0.0F);
        m.a.a.a.a.a(buttonContainer, fabView);

        View labelView = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(buttonContainer), 0));
        TextView label = (TextView) labelView;
        Context labelContext = label.getContext();
        int textColor = Extensions.textPrimaryColor(labelContext);
        label.setTextColor(textColor);
        label.setTextSize(13.0F);
        // Elevation 16 keeps the label above the button, which a FrameLayout would otherwise draw
        // over it.
        label.setElevation(16.0F);
        label.setText(cz.alrenex.a4e.cdw.R.string.timeline_now);
        m.a.a.a.a.a(buttonContainer, labelView);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, centring the label over the button.
        labelParams.gravity = 17;
        labelView.setLayoutParams(labelParams);

        m.a.a.a.a.a(root, buttonContainerView);
        FrameLayout buttonLayout = (FrameLayout) buttonContainerView;
        Context widthContext = root.getContext();
        int width = s.d.i0.a.B(widthContext, 54);
        Context heightContext = root.getContext();
        int height = s.d.i0.a.B(heightContext, 54);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(width, height);
        // 85 is Gravity.BOTTOM | Gravity.END in absolute terms, that is bottom right.
        buttonParams.gravity = 85;
        Context rightMarginContext = root.getContext();
        // 16 dp margin from the right and bottom edges of the screen.
        buttonParams.rightMargin = s.d.i0.a.B(rightMarginContext, 16);
        Context bottomMarginContext = root.getContext();
        buttonParams.bottomMargin = s.d.i0.a.B(bottomMarginContext, 16);
        buttonLayout.setLayoutParams(buttonParams);
        layoutBtnNow = buttonLayout;

        m.a.a.a.a.a(ui, rootView);
        // The cast is valid because the root was made by the frame layout factory.
        return (FrameLayout) rootView;
    }

    public final TimelineView getTimeline() {
        return timeline;
    }
}
