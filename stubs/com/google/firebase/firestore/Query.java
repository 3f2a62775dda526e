// STAND-IN: com.google.firebase.firestore.Query (Firestore is not served): equality filters, ordering and a limit over one
// collection, evaluated against the in-memory documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Object[]> filters, List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return whereEqualTo(FieldPath.of(field), value);
    }

    public Query whereEqualTo(FieldPath field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field.name, Data.write(value)});
        return new Query(firestore, path, more, orders, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[]{field, direction});
        return new Query(firestore, path, filters, more, limit);
    }

    /**
     * Any value is accepted and a negative one means no limit; Firestore throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        // The snapshot is built on the calling thread and returned as an already-completed task,
        // whereas Firestore completes the task later.
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(path, true, this::snapshot, listener);
    }

    /** Documents missing an ordered field are left out, as Firestore does; ties go by document id. */
    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> document : firestore.documents.entrySet()) {
                if (FirebaseFirestore.parentOf(document.getKey()).equals(path) && matches(new QueryDocumentSnapshot(firestore, document.getKey(), document.getValue()))) {
                    result.add(new QueryDocumentSnapshot(firestore, document.getKey(), document.getValue()));
                }
            }
        }
        Comparator<QueryDocumentSnapshot> comparator = (a, b) -> 0;
        for (Object[] order : orders) {
            String field = (String) order[0];
            Comparator<QueryDocumentSnapshot> byField = (a, b) -> Data.compare(a.get(field), b.get(field));
            comparator = comparator.thenComparing(order[1] == Direction.DESCENDING ? byField.reversed() : byField);
        }
        result.sort(comparator.thenComparing(DocumentSnapshot::getId));
        return new QuerySnapshot(limit >= 0 && result.size() > limit ? result.subList(0, (int) limit) : result);
    }

    private boolean matches(DocumentSnapshot document) {
        for (Object[] filter : filters) {
            if (!Data.same(document.get((String) filter[0]), filter[1])) return false;
        }
        for (Object[] order : orders) {
            if (document.get((String) order[0]) == null) return false;
        }
        return true;
    }
}
