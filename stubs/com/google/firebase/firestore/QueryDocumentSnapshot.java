// STAND-IN: com.google.firebase.firestore.QueryDocumentSnapshot (Firestore is not served): a document in a query result.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }
}
