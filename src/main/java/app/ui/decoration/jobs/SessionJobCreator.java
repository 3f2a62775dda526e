/*
 * Maps job tags to jobs. Any tag starting with session_notification_job_ (case-sensitive) gets a
 * new SessionNotificationJob; any other tag is logged through Timber as an
 * IllegalArgumentException and gets null.
 */
package app.ui.decoration.jobs;

import com.evernote.android.job.JobCreator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class SessionJobCreator implements JobCreator {

  @Override
  public com.evernote.android.job.Job create(String tag) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    SessionNotificationJob job = null;
    if (StringsKt.startsWith(tag, "session_notification_job_", false)) {
      job = new SessionNotificationJob();
    } else {
      Timber.e(new IllegalArgumentException("No corresponding job for given tag: " + tag));
    }

    return job;
  }

}
