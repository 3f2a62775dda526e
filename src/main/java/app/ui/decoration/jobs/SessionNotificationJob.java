/*
 * Posts a reminder notification for one session when the scheduled job runs. It reads the session
 * id, name, venue and time from the job extras. It builds a title from the minutes left, the
 * formatted start time and the venue, and attaches a PendingIntent that opens RouterActivity with
 * a session deep link.
 */
package app.ui.decoration.jobs;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import app.ui.decoration.ResourceIds;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.screens.RouterActivity;

import java.util.Date;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class SessionNotificationJob extends com.evernote.android.job.Job {

  @Override
  public Result onRunJob(Params params) {
    Intrinsics.checkNotNullParameter(params, "params");
    // Missing string extras default to empty strings rather than null.
    String sessionId = params.getExtras().getString("session_id", "");
    String sessionName = params.getExtras().getString("session_name", "");
    String sessionVenueName = params.getExtras().getString("venue_name", "");
    Object storedTime = params.getExtras().get("session_time");
    // Only a Long stored under session_time is used; anything else falls back to 0, which then
    // feeds both the formatted time and the minute count.
    long sessionTime = storedTime instanceof Long ? (long) storedTime : 0L;
    Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
    DeepLink.SessionLink link = new DeepLink.SessionLink(sessionId);
    Intent intent = new Intent(getContext(), RouterActivity.class);
    intent.putExtra("deeplink", link);
    String formattedTime = DateFormat.getTimeFormat(getContext())
        .format(new Date(sessionTime));
    // Milliseconds until the session, converted to minutes and rounded: 930000 ms gives 15.5,
    // which rounds to 16.
    int remainingMinutes = MathKt.roundToInt((float) (sessionTime - System.currentTimeMillis()) / 60000);
    String title = getContext().getString(ResourceIds.reminderTitleRes, Integer.valueOf(remainingMinutes), formattedTime, sessionVenueName);
    Intrinsics.checkNotNullExpressionValue(title, "context.getString(EventL…matted, sessionVenueName)");
    // FLAG_IMMUTABLE exists from API 23, so older devices pass no flags.
    int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    // From API 26 on, the notification shows only if a channel with id session_reminders exists.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), "session_reminders");
    builder.setSmallIcon(R.mipmap.ic_notification);
    builder.setContentTitle(sessionName);
    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
    builder.setContentText(title);
    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    bigTextStyle.bigText(title);
    builder.setStyle(bigTextStyle);
    builder.setAutoCancel(true);
    // Using sessionId.hashCode() as both the request code and the notification id means a later
    // reminder for the same session replaces the earlier notification.
    builder.setContentIntent(PendingIntent.getActivity(
        getContext(),
        sessionId.hashCode(),
        intent,
        immutableFlag));
    Notification notification = builder.build();
    Intrinsics.checkNotNullExpressionValue(notification, "NotificationCompat.Build…ag))\n            .build()");
    NotificationManagerCompat.from(getContext()).notify(sessionId.hashCode(), notification);
    return Result.SUCCESS;
  }
}
