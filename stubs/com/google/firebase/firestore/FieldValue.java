// STAND-IN: com.google.firebase.firestore.FieldValue (Firestore is not served): increment and array transforms applied on write.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    /** The new value of a field whose stored value is {@code old}. */
    abstract Object apply(Object old);

    public static FieldValue increment(long delta) {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                return old instanceof Double ? (Object) ((Double) old + delta) : (Object) ((old instanceof Long ? (Long) old : 0L) + delta);
            }
        };
    }

    public static FieldValue increment(double delta) {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                return (old instanceof Number ? ((Number) old).doubleValue() : 0d) + delta;
            }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object element : (List<?>) Data.write(Arrays.asList(elements))) {
                    if (!list.contains(element)) list.add(element);
                }
                return list;
            }
        };
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                list.removeAll((List<?>) Data.write(Arrays.asList(elements)));
                return list;
            }
        };
    }
}
