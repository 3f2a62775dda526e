// STAND-IN: com.google.firebase.firestore.Transaction (Firestore is not served): reads now, writes when the transaction ends.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    final List<Object[]> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
    }

    /**
     * No reads-before-writes check here; Firestore refuses a read after the transaction has
     * written.
     */
    public DocumentSnapshot get(DocumentReference document) throws FirebaseFirestoreException {
        return document.snapshot();
    }

    public Transaction set(DocumentReference document, Object data) {
        writes.add(new Object[]{document.getPath(), Data.fields(data), false, false});
        return this;
    }

    public Transaction set(DocumentReference document, Object data, SetOptions options) {
        writes.add(new Object[]{document.getPath(), Data.fields(data), true, false});
        return this;
    }

    public Transaction update(DocumentReference document, Map<String, Object> fields) {
        writes.add(new Object[]{document.getPath(), Data.fields(fields), true, true});
        return this;
    }

    public Transaction delete(DocumentReference document) {
        writes.add(new Object[]{document.getPath(), null, false, false});
        return this;
    }
}
