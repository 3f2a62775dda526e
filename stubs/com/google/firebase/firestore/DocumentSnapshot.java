// STAND-IN: com.google.firebase.firestore.DocumentSnapshot (Firestore is not served): one document's fields at one moment.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    /**
     * This gives out the stored map itself, so changes to it reach the stored document; Firestore
     * builds a new map.
     */
    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return FieldPath.DOCUMENT_ID.equals(field) ? getId() : data == null ? null : data.get(field);
    }

    /** The fields set onto a new {@code type} (no-argument constructor, fields by name); null when there is no document. */
    public <T> T toObject(Class<T> type) {
        return data == null ? null : Data.toObject(data, type);
    }
}
