// Stand-in for Firebase Auth (sign-in service, not rebuilt): anonymous sign-in, and credential sign-in for the account the credential names.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private static Object instanceApplication;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    /** Users already created for a credential, keyed by provider and token. */
    final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FirebaseUser currentUser;

    /** One instance per running application, as the real one is per FirebaseApp. */
    public static synchronized FirebaseAuth getInstance() {
        Object application = currentApplication();
        if (instance == null || instanceApplication != application) {
            instance = new FirebaseAuth();
            instanceApplication = application;
        }
        return instance;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The listener hears the current state at once (posted), then every change. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        mainHandler.post(() -> listener.onAuthStateChanged(this));
    }

    public Task<AuthResult> signInAnonymously() {
        return complete(() -> signIn(new FirebaseUser(this, UUID.randomUUID().toString(), true)));
    }

    /**
     * Any token is accepted; Firebase checks it with its server and fails the task for an invalid
     * one.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return complete(() -> {
            FirebaseUser user = accounts.get(credential.key());
            if (user == null) {
                user = new FirebaseUser(this, UUID.randomUUID().toString(), false);
                accounts.put(credential.key(), user);
            }
            return signIn(user);
        });
    }

    public void signOut() {
        if (currentUser != null) {
            currentUser = null;
            notifyListeners();
        }
    }

    private AuthResult signIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
        return () -> user;
    }

    void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }

    interface Call<T> {
        T run() throws Exception;
    }

    /** Sign-in calls answer later on the main thread, as a network call would. */
    <T> Task<T> complete(Call<T> call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        mainHandler.post(() -> {
            try {
                source.setResult(call.run());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
