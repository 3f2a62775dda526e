// STAND-IN: com.google.firebase.firestore.CollectionReference (Firestore is not served): the documents under one path.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        // Unchecked path; the real method throws on invalid ones.
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
