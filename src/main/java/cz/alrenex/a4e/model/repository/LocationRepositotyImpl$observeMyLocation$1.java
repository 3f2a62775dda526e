package cz.alrenex.a4e.model.repository;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import f.g.a.d.e.k.l.e0;
import f.g.a.d.e.k.l.f_2;
import f.g.a.d.e.k.l.h0;
import f.g.a.d.e.k.l.i0;
import f.g.a.d.e.k.l.k0;
import f.g.a.d.e.k.l.l;
import f.g.a.d.e.k.l.m_2;
import f.g.a.d.e.k.l.r_2;
import f.g.a.d.e.k.l.u0;
import f.g.a.d.i.a;
import f.g.a.d.i.d;
import f.g.a.d.i.e_2;
import f.g.a.d.i.y_2;
import f.g.a.d.o.f0;
import f.g.a.d.o.k;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

import s.d.f0.e.e.a0;

import t.w.c.j;

/**
 * Subscribe logic: emit the last known location, then stream updates until the subscription is
 * cancelled.
 */
public final class LocationRepositotyImpl$observeMyLocation$1<T> implements ObservableOnSubscribe<Location> {
    public final LocationRepositotyImpl this$0;

    public LocationRepositotyImpl$observeMyLocation$1(LocationRepositotyImpl locationRepository) {
        this.this$0 = locationRepository;
    }

    @Override
    public final void subscribe(ObservableEmitter<Location> emitter) {
        j.e(emitter, "emitter");
        // Emit the last known location first
        a client = this.this$0.fusedLocationProviderClient;
        Objects.requireNonNull(client);
        f.g.a.d.e.k.l.q_2.a builder = f.g.a.d.e.k.l.q_2.a();
        builder.a_4 = new y_2(client);
        builder.d = 2414;
        ((f0) client.b(0, builder.a())).d(k.a, new LocationRepositotyImpl$observeMyLocation$1$1(emitter));
        // Then register the callback for location updates on the current looper
        LocationRepositotyImpl$observeMyLocation$1$locationCallback$1 locationcallback = new LocationRepositotyImpl$observeMyLocation$1$locationCallback$1(emitter);
        a updatesClient = this.this$0.fusedLocationProviderClient;
        LocationRequest locationRequest = this.this$0.locationRequest;
        Objects.requireNonNull(updatesClient);
        zzba requestInternal = new zzba(locationRequest, zzba.t, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        // Callbacks are delivered on the subscribing thread's looper, so subscribing from a thread
        // without a prepared Looper fails this check.
        f.g.a.d.c.a.o(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
        Looper looper = Looper.myLooper();
        String simpleName = LocationCallback.class.getSimpleName();
        f.g.a.d.c.a.m(locationcallback, "Listener must not be null");
        f.g.a.d.c.a.m(looper, "Looper must not be null");
        f.g.a.d.c.a.m(simpleName, "Listener type must not be null");
        // The listener holder ties the callback to the looper and is later used to find the same
        // registration when unregistering.
        f.g.a.d.e.k.l.i listenerHolder = new f.g.a.d.e.k.l.i<>(looper, locationcallback, simpleName);
        e_2 unregisterFunction = new e_2(updatesClient, listenerHolder);
        d registerFunction = new d(updatesClient, unregisterFunction, locationcallback, null, requestInternal, listenerHolder);
        m_2 registration = new m_2<>(null);
        registration.a = registerFunction;
        registration.b = unregisterFunction;
        registration.c = listenerHolder;
        registration.d = 2436;
        // The builder requires a register function, an unregister function and a holder before it
        // can be used.
        f.g.a.d.c.a.e(true, "Must set register function");
        f.g.a.d.c.a.e(registration.b != null, "Must set unregister function");
        f.g.a.d.c.a.e(registration.c != null, "Must set holder");
        f.g.a.d.e.k.l.i.a listenerKey = registration.c.c;
        f.g.a.d.c.a.m(listenerKey, "Key must not be null");
        f.g.a.d.e.k.l.i holder;
        // The holder and its key are taken from the same registration so that register and
        // unregister refer to one listener.
        l registerMethod = new i0(registration, holder = registration.c, null, true, registration.d);
        r_2 unregisterMethod = new k0(registration, listenerKey);
        Runnable runnable = h0.i;
        f.g.a.d.c.a.m(holder.c, "Listener has already been released.");
        f.g.a.d.c.a.m(unregisterMethod.a, "Listener has already been released.");
        f_2 apiManager = updatesClient.j;
        Objects.requireNonNull(apiManager);
        f.g.a.d.o.j<Void> taskSource = new f.g.a.d.o.j<>();
        // Registration is posted to the API manager's handler, so it runs asynchronously after
        // subscribe returns.
        apiManager.b(taskSource, registerMethod.d, updatesClient);
        u0 registerCall = new u0(new f.g.a.d.e.k.l.f0(registerMethod, unregisterMethod, runnable), taskSource);
        Handler handler = apiManager.m;
        handler.sendMessage(handler.obtainMessage(8, new e0(registerCall, apiManager.i.get(), updatesClient)));
        // Stop the updates when the subscription is cancelled
        s.d.f0.a.d.h((a0.a) emitter, new s.d.f0.a.b(new LocationRepositotyImpl$observeMyLocation$1$2(this, locationcallback)));
    }
}
