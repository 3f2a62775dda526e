// STAND-IN: com.google.firebase.firestore.DocumentReference (Firestore is not served): reads, writes and watches one document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    DocumentSnapshot snapshot() {
        synchronized (firestore) {
            return new DocumentSnapshot(firestore, path, firestore.documents.get(path));
        }
    }

    public Task<DocumentSnapshot> get() {
        return com.google.android.gms.tasks.Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        return firestore.write(path, Data.fields(data), false, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        // The options are ignored and every given field merges, so mergeFields options act like
        // SetOptions.merge().
        return firestore.write(path, Data.fields(data), true, false);
    }

    /** Fails with NOT_FOUND when the document does not exist. */
    public Task<Void> update(Map<String, Object> fields) {
        return firestore.write(path, Data.fields(fields), true, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // A trailing key without a value is dropped, where the real method throws; dotted names
        // stay literal keys here, not nested field paths.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    public Task<Void> delete() {
        return firestore.write(path, null, false, false);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, false, this::snapshot, listener);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
