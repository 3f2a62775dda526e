package app.ui.decoration;

import f.g.c.w.j0.i0;
import f.g.c.w.j0.n0;
import f.g.c.w.j0.o0;

import java.util.concurrent.Executor;

/**
 * Generic observable to listen for firestore query changes.
 */
public final class FirestoreObservable<T> implements s.d.q_2<T> {

  public final f.g.c.w.w_2 query;
  public final t.w.b.l mapper;

  @Override
  public final void subscribe(s.d.p_2<T> emitter) {
    t.w.c.j.e(emitter, "emitter");

    f.g.c.w.w_2 query = this.query;
    f.g.c.w.h eventListener = new f.g.c.w.h() {
      @Override
      public void onEvent(Object value, f.g.c.w.n error) {
        f.g.c.w.y_2 snapshot = (f.g.c.w.y_2) value;
        // When the emitter rejects an error because it is already terminated, the error goes to
        // the global handler instead.
        if (error != null) {
          if (!((s.d.f0.e.e.a0.a) emitter).b(error)) {
            s.d.i0.a.p0(error);
          }
        }

        // Snapshots are mapped and emitted even after an error, whenever one is present.
        if (snapshot != null) {
          ((s.d.f0.e.e.a0.a) emitter).a(FirestoreObservable.this.mapper.invoke(snapshot));
        }
      }
    };

    Executor executor = f.g.c.w.o0.o.a;
    f.g.a.e.a.q(executor, "Provided executor must not be null.");
    f.g.a.e.a.q(eventListener, "Provided EventListener must not be null.");
    f.g.c.w.j0.r_2.a options = new f.g.c.w.j0.r_2.a();
    // All listen options are off, so metadata-only changes do not trigger events.
    options.a = false;
    options.b = false;
    options.c = false;
    // A limit-to-last query without any ordering is rejected before the listener is registered.
    if (query.a_4.f() && query.a_4.a_4.isEmpty()) {
      throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
    } else {
      f.g.c.w.v_2 listener = new f.g.c.w.v_2(query, eventListener);
      f.g.c.w.j0.l asyncListener = new f.g.c.w.j0.l<>(executor, listener);
      f.g.c.w.j0.b0 firestore = query.b.h;
      n0 queryCore = query.a_4;
      firestore.b();
      o0 listenerWrapper = new o0(queryCore, options, asyncListener);
      f.g.c.w.o0.f_2 queue = firestore.c;
      f.g.c.w.j0.z_2 listenTask = new f.g.c.w.j0.z_2(firestore, listenerWrapper);
      // Registering the listener is queued on the Firestore async queue rather than run inline.
      queue.a(new f.g.c.w.o0.c(listenTask));
      i0 registration = new i0(query.b.h, listenerWrapper, asyncListener);
      f.g.a.e.a.b(null, registration);
      t.w.c.j.d(registration, "addSnapshotListener { qu\u2026t(mapper(it)) }\n        }");

      // registration to remover
      Runnable remover = new RegistrationRemover(registration);

      // Disposing the subscription removes the snapshot listener, so it never outlives its
      // subscribers.
      s.d.c0.c subscription = new s.d.c0.c(remover);
      s.d.f0.a.d.h((s.d.f0.e.e.a0.a) emitter, subscription);
    }
  }


  public FirestoreObservable(f.g.c.w.w_2 query, t.w.b.l mapper) {
    this.query = query;
    this.mapper = mapper;
  }
}
