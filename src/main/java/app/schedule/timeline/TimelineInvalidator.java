/*
 * Redraws the timeline view and requests a new layout pass each time it is invoked. As a
 * no-argument callback returning Unit, it matches the shape of BitmapLoader's onBitmapLoaded.
 */
package app.schedule.timeline;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimelineInvalidator extends Lambda implements Function0 {
    public final TimelineView timeline;

    @Override
    public Object invoke() {
        ViewGroup view = this.timeline;
        view.invalidate();
        view.requestLayout();
        return Unit.INSTANCE;
    }

    public TimelineInvalidator(TimelineView timeline) {
        super(0);
        this.timeline = timeline;
    }
}
