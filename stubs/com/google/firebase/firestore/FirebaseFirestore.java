// STAND-IN: com.google.firebase.firestore.FirebaseFirestore (Firestore is not served and its server can't be had): an
// in-memory document database. Documents are keyed by path ("languages/en/sessions/s1"); the system property
// "firestore.data" names a JSON file of {path: fields} loaded by getInstance(). Snapshot listeners fire at once and on
// every write to what they watch.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration<?>> registrations = new ArrayList<>();
    private final Map<String, FirebaseFirestoreException> listenErrors = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            String file = System.getProperty("firestore.data");
            if (file != null) {
                instance.documents.putAll(Data.load(file));
            }
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, path);
    }

    /** Runs the function alone against the stored documents; its writes apply together when it returns. */
    public <T> Task<T> runTransaction(Transaction.Function<T> function) {
        Transaction transaction = new Transaction(this);
        T result;
        synchronized (this) {
            TreeMap<String, Map<String, Object>> before = new TreeMap<>(documents);
            try {
                // The function runs once, on the calling thread and under this lock, whereas the
                // real one runs it off the main thread and retries on contention.
                result = function.apply(transaction);
                for (Object[] write : transaction.writes) {
                    apply((String) write[0], (Map<String, Object>) write[1], (Boolean) write[2], (Boolean) write[3]);
                }
            } catch (Exception e) {
                documents.clear();
                documents.putAll(before);
                return Tasks.forException(e);
            }
        }
        for (Object[] write : transaction.writes) {
            changed((String) write[0]);
        }
        return Tasks.forResult(result);
    }

    /** Drops every stored document (and every listen error). */
    public Task<Void> clearPersistence() {
        synchronized (this) {
            // Drops all data at once; the real method only clears the local cache and fails unless
            // the instance is not yet started or terminated.
            documents.clear();
            listenErrors.clear();
        }
        return Tasks.forResult(null);
    }

    /**
     * Stand-in hook: listens on the collection at {@code collectionPath} fail with {@code error}, as when the server's
     * rules refuse them; current listeners get the error and stop. {@code null} lets new listens run again.
     */
    public void setListenError(String collectionPath, FirebaseFirestoreException error) {
        List<Registration<?>> affected = new ArrayList<>();
        synchronized (this) {
            if (error == null) {
                listenErrors.remove(collectionPath);
            } else {
                listenErrors.put(collectionPath, error);
            }
            for (Registration<?> registration : registrations) {
                if (registration.collectionPath.equals(collectionPath)) affected.add(registration);
            }
        }
        if (error != null) {
            for (Registration<?> registration : affected) registration.fire();
        }
    }

    static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    Task<Void> write(String path, Map<String, Object> fields, boolean merge, boolean mustExist) {
        try {
            apply(path, fields, merge, mustExist);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
        changed(path);
        // The task completes before returning, while the real one completes only when the server
        // accepts the write.
        return Tasks.forResult(null);
    }

    /** Writes one document: {@code fields} null deletes it; merge keeps the fields not given; FieldValues transform. */
    synchronized void apply(String path, Map<String, Object> fields, boolean merge, boolean mustExist) throws FirebaseFirestoreException {
        Map<String, Object> old = documents.get(path);
        if (mustExist && old == null) {
            throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
        }
        if (fields == null) {
            documents.remove(path);
            return;
        }
        Map<String, Object> document = (merge || mustExist) && old != null ? new LinkedHashMap<>(old) : new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            document.put(field.getKey(), value instanceof FieldValue ? ((FieldValue) value).apply(old == null ? null : old.get(field.getKey())) : value);
        }
        documents.put(path, document);
    }

    private void changed(String path) {
        List<Registration<?>> affected = new ArrayList<>();
        synchronized (this) {
            for (Registration<?> registration : registrations) {
                if (registration.collection ? parentOf(path).equals(registration.watched) : path.equals(registration.watched)) {
                    affected.add(registration);
                }
            }
        }
        for (Registration<?> registration : affected) registration.fire();
    }

    <T> ListenerRegistration listen(String watched, boolean collection, Supplier<T> snapshot, EventListener<T> listener) {
        Registration<T> registration = new Registration<>(watched, collection, snapshot, listener);
        synchronized (this) {
            registrations.add(registration);
        }
        // The first snapshot reaches the listener before addSnapshotListener returns; the real one
        // delivers it later, on the main thread by default.
        registration.fire();
        return registration;
    }

    private final class Registration<T> implements ListenerRegistration {
        final String watched;
        final boolean collection;
        final String collectionPath;
        final Supplier<T> snapshot;
        final EventListener<T> listener;

        Registration(String watched, boolean collection, Supplier<T> snapshot, EventListener<T> listener) {
            this.watched = watched;
            this.collection = collection;
            this.collectionPath = collection ? watched : parentOf(watched);
            this.snapshot = snapshot;
            this.listener = listener;
        }

        void fire() {
            FirebaseFirestoreException error;
            synchronized (FirebaseFirestore.this) {
                if (!registrations.contains(this)) return;
                error = listenErrors.get(collectionPath);
            }
            if (error != null) {
                remove();
                listener.onEvent(null, error);
            } else {
                listener.onEvent(snapshot.get(), null);
            }
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }
}
