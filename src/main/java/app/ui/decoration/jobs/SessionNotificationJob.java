package app.ui.decoration.jobs;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import app.ui.decoration.ResourceIds;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.screens.RouterActivity;

import java.util.Date;

import q.i.b.k;
import q.i.b.l;
import q.i.b.p_2;

import t.w.c.j;

public final class SessionNotificationJob extends f.d.a.a.b {

  @Override
  public f.d.a.a.b.c f(f.d.a.a.b.b_2 params) {
    j.e(params, "params");
    String sessionId = params.a().a("session_id", "");
    String sessionName = params.a().a("session_name", "");
    String sessionVenueName = params.a().a("venue_name", "");
    Object storedTime = params.a().a.get("session_time");
    // A missing or non-Long time becomes 0.
    long sessionTime = storedTime instanceof Long ? (long) storedTime : 0L;
    j.d(sessionId, "sessionId");
    DeepLink.SessionLink link = new DeepLink.SessionLink(sessionId);
    Context context = b();
    Intent intent = new Intent(context, RouterActivity.class);
    intent.putExtra("deeplink", link);
    String formattedTime = DateFormat.getTimeFormat(b())
        .format(new Date(sessionTime));
    // Whole minutes left, rounded; negative if the session has already started.
    float f = (float) (sessionTime - System.currentTimeMillis()) / ((float) 60000);
    int remainingMinutes = s.d.i0.a.z0(f);
    Context context2 = b();
    ResourceIds resourceIds = ResourceIds.INSTANCE;
    String title = context2.getString(ResourceIds.reminderTitleRes, Integer.valueOf(remainingMinutes), formattedTime, sessionVenueName);
    j.d(title, "context.getString(EventL…matted, sessionVenueName)");
    // Immutable pending intents are only requested on API 23 and above.
    int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    l builder = new l(b(), "session_reminders");
    builder.s.icon = R.mipmap.ic_notification;
    builder.e(sessionName);
    builder.j = 0;
    builder.d(title);
    k bigTextStyle = new k();
    bigTextStyle.d(title);
    builder.g(bigTextStyle);
    builder.c(true);
    builder.g = PendingIntent.getActivity(
        b(),
        sessionId.hashCode(),
        intent,
        immutableFlag);
    Notification notification = builder.a();
    j.d(notification, "NotificationCompat.Build…ag))\n            .build()");
    Context context3 = b();
    new p_2(context3).a(sessionId.hashCode(), notification);
    return f.d.a.a.b.c.SUCCESS;
  }
}
