/*
 * Keeps a session when the stored instant lies between its start and end, with both ends
 * inclusive.
 */
package app.home;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Session;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Filter used to select active sessions according to its start and end date.
 */
public final class SessionActiveFilter extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        Session session = (Session) o;
        Intrinsics.checkNotNullParameter(session, "session");
        Timestamp timeFrom = session.getTimeFrom();
        // Both timestamps must be non-null, or checkNotNull throws a NullPointerException.
        Intrinsics.checkNotNull(timeFrom);
        long startSeconds = timeFrom.getSeconds();
        Timestamp timeTo = session.getTimeTo();
        Intrinsics.checkNotNull(timeTo);
        boolean active = true;
        // timeMillis is compared with Timestamp seconds, so it must hold seconds. With start 100
        // and end 200, the values 150 and 200 pass and 201 fails.
        if (startSeconds > this.timeMillis || timeTo.getSeconds() < this.timeMillis) {
            active = false;
        }
        return active;
    }

    public final long timeMillis;

    public SessionActiveFilter(long timeMillis) {
        super(1);
        this.timeMillis = timeMillis;
    }

}
