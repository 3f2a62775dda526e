// STAND-IN part of the Firestore replacement: turns app objects into stored values and back (toObject), compares stored
// values, and reads the JSON data file ({"path": {fields}}; {"$timestamp": "2024-06-01T10:00:00Z"} and
// {"$geopoint": [lat, lng]} stand for Timestamp and GeoPoint values).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {
    private Data() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        return (Map<String, Object>) write(data);
    }

    /** The stored form of a value: whole numbers as Long, Date as Timestamp, enums by name, objects as field maps. */
    static Object write(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof Timestamp
                || value instanceof GeoPoint || value instanceof FieldValue || value instanceof Double) return value;
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        // Arrays become lists here; the real mapper throws when asked to serialize an array.
        if (value instanceof Object[]) return write(java.util.Arrays.asList((Object[]) value));
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) list.add(write(element));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            // Keys go through String.valueOf, while the real mapper rejects maps whose keys are
            // not strings.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(entry.getKey()), write(entry.getValue()));
            return map;
        }
        // Every non-static, non-transient field of any visibility is read, up the superclasses,
        // whereas the real mapper uses public getters and public fields and honors @Exclude and
        // @PropertyName.
        for (Class<?> type = value.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || field.isSynthetic()) continue;
                field.setAccessible(true);
                try {
                    map.put(field.getName(), write(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Field field = findField(type, entry.getKey());
                // Unknown names are skipped silently; the real mapper logs a warning for them.
                if (field == null) continue;
                Object value = read(entry.getValue(), field.getGenericType());
                if (value != null || !field.getType().isPrimitive()) field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (; type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                if (Modifier.isStatic(field.getModifiers())) return null;
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type instanceof Class ? type : Object.class);
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[]{Object.class, Object.class};
        if (value instanceof List && (Collection.class.isAssignableFrom(raw) || raw == Object.class)) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) list.add(read(element, elementType(arguments[0])));
            return list;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // Out-of-range values wrap silently here, while the real mapper throws for numbers
            // outside the 32-bit range.
            if (raw == int.class || raw == Integer.class) return number.intValue();
            if (raw == long.class || raw == Long.class) return number.longValue();
            if (raw == double.class || raw == Double.class) return number.doubleValue();
            if (raw == float.class || raw == Float.class) return number.floatValue();
            return number;
        }
        if (value instanceof Timestamp && raw == Date.class) return ((Timestamp) value).toDate();
        if (value instanceof String && raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, (String) value);
        if (value instanceof Map && !Map.class.isAssignableFrom(raw) && raw != Object.class) return toObject((Map<String, Object>) value, raw);
        if (!raw.isPrimitive() && !raw.isInstance(value)) {
            throw new RuntimeException("Could not deserialize " + value + " to " + raw.getName());
        }
        return value;
    }

    private static Type elementType(Type type) {
        return type instanceof java.lang.reflect.WildcardType ? ((java.lang.reflect.WildcardType) type).getUpperBounds()[0] : type;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a == null ? b == null : a.equals(b);
    }

    /** Orders values as Firestore does across types: null, booleans, numbers, timestamps, strings, then the rest. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        // Double.compare sorts NaN above every number, whereas Firestore puts NaN before all
        // numbers.
        if (rankA == 2) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return 0;
    }

    private static int rank(Object value) {
        // Bytes, references, geopoints, arrays and maps share one rank here, while Firestore
        // orders them in that sequence after strings.
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof Timestamp ? 3 : value instanceof String ? 4 : 5;
    }

    static Map<String, Map<String, Object>> load(String file) {
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
            for (Iterator<String> paths = root.keys(); paths.hasNext(); ) {
                String path = paths.next();
                documents.put(path, fields(fromJson(root.get(path))));
            }
            return documents;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read Firestore data file " + file, e);
        }
    }

    private static Object fromJson(Object json) throws Exception {
        if (json == JSONObject.NULL) return null;
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(fromJson(((JSONArray) json).get(i)));
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.has("$timestamp")) return new Timestamp(Date.from(Instant.parse(object.getString("$timestamp"))));
            if (object.has("$geopoint")) return new GeoPoint(object.getJSONArray("$geopoint").getDouble(0), object.getJSONArray("$geopoint").getDouble(1));
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        return json;
    }
}
