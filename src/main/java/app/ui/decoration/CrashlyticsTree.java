package app.ui.decoration;

import android.util.Log;

import java.util.Date;

/**
 * Tree forwarding log messages and exceptions to the crash reporter.
 */
public final class CrashlyticsTree extends y.a.a.b {

  public final KoinHolder koinHolder = new KoinHolder();

  @Override
  public void d(int priority, String tag, String message, Throwable throwable) {
    t.w.c.j.e(message, "message");

    // Fetches the crash reporter from the dependency container on every log call.
    f.g.c.q.e_2 crashlytics = (f.g.c.q.e_2) koinHolder.d().a.a().a(t.w.c.w_2.a(f.g.c.q.e_2.class), null, null);

    // Any priority not matched below, including VERBOSE, is reported as "V".
    String level = "V";
    switch (priority) {
      case Log.DEBUG:
        level = "D";
        break;
      case Log.INFO:
        level = "I";
        break;
      case Log.WARN:
        level = "W";
        break;
      case Log.ERROR:
        level = "E";
        break;
      case Log.ASSERT:
        level = "A";
        break;
    }

    // A null tag is written as an empty string, e.g. "W/: message".
    String log = new StringBuilder().append(level).append('/').append(tag==null?"":tag).append(": ").append(message).toString();

    f.g.c.q.f.g.y_2 controller = crashlytics.a;
    // The timestamp is relative to the value in controller.c, not absolute epoch time.
    long timestamp = System.currentTimeMillis() - controller.c;

    f.g.c.q.f.g.r_2 reporter = controller.f_4;
    reporter.d_4.b(new f.g.c.q.f.g.s_2(reporter, timestamp, log));

    // Exceptions are reported separately from the log line and only when one is given.
    if (throwable != null) {
      f.g.c.q.f.g.r_2 reporter2 = crashlytics.a.f_4;
      Thread currentThread = Thread.currentThread();

      Date date = new Date();
      f.g.c.q.f.g.f_2 worker = reporter2.d_4;
      worker.b(new f.g.c.q.f.g.g(worker, new f.g.c.q.f.g.t_2(reporter2, date, throwable, currentThread)));
    }
  }
}
