/*
 * Updates the now button each time it receives a Boolean. The button container is shown only when
 * the current time falls within an event day and the value is false, so a value of true always
 * hides it.
 */
package app.schedule.timeline;

import android.widget.FrameLayout;
import f.m.a.Extensions;

import timeline.TimelineData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NowVisibilityHandler extends Lambda implements Function1 {
    public final TimelineListFragment timelineHolder;
    public final TimelineData timelineData;

    @Override
    public Object invoke(Object value) {
        boolean scrolled = (Boolean) value;
        FrameLayout layoutBtnNow = timelineHolder.layout.layoutBtnNow;
        Extensions.setVisible(layoutBtnNow, timelineData.isCurrentTimeInEventDays && !scrolled);
        return Unit.INSTANCE;
    }

    public NowVisibilityHandler(TimelineListFragment timelineHolder, TimelineData timelineData) {
        super(1);
        this.timelineHolder = timelineHolder;
        this.timelineData = timelineData;
    }
}
