package app.schedule.timeline;

import android.view.ViewGroup;

import kotlin.Unit;
import t.w.c.l;

/**
 * Redraws the timeline, for example once a bitmap has loaded.
 */
public final class TimelineInvalidator extends l implements t.w.b.a {
    public final TimelineView timeline;

    @Override
    public Object e() {
        ViewGroup view = this.timeline;
        // requestLayout is also needed because new content can change the measured size, which
        // invalidate alone does not redo.
        view.invalidate();
        view.requestLayout();
        return Unit.INSTANCE;
    }

    public TimelineInvalidator(TimelineView timeline) {
        super(0);
        this.timeline = timeline;
    }
}
