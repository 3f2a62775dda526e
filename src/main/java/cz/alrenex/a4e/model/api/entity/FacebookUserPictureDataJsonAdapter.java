/*
 * A Moshi adapter that reads and writes FacebookUserPictureData as a JSON object with width,
 * height, is_silhouette and url. The JSON key is_silhouette maps to the isSilhouette property, so
 * error messages pass both names. fromJson collects each value into a boxed local, so null means
 * the key has not been seen yet. After the object closes, it unboxes the values and builds the
 * result. For example, {"height":50,"width":40,"is_silhouette":true,"url":"a"} gives
 * FacebookUserPictureData(40, 50, true, "a"), because key order in the input does not matter.
 */
package cz.alrenex.a4e.model.api.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class FacebookUserPictureDataJsonAdapter extends JsonAdapter<FacebookUserPictureData> {

    private final JsonReader.Options options;
    /**
     * The int and boolean adapters still yield the boxed Integer and Boolean, which is why the
     * locals below start as null.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FacebookUserPictureData)";
    }

    @Override
    public FacebookUserPictureData fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer width = null;
        Integer height = null;
        Boolean isSilhouette = null;
        String url = null;

        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // An unknown key is skipped together with its value, so extra fields do not fail
                // parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The value is read into a temporary and checked before it is stored. An
                    // explicit JSON null then throws with the field's path, and it never gets
                    // stored as if the key were absent.
                    Integer readWidth = this.intAdapter.fromJson(reader);
                    if (readWidth == null) {
                        throw Util.unexpectedNull("width", "width", reader);
                    }

                    width = readWidth;
                    break;
                case 1:
                    Integer readHeight = this.intAdapter.fromJson(reader);
                    if (readHeight == null) {
                        throw Util.unexpectedNull("height", "height", reader);
                    }

                    height = readHeight;
                    break;
                case 2:
                    Boolean readSilhouette = this.booleanAdapter.fromJson(reader);
                    if (readSilhouette == null) {
                        // The first argument is the property name and the second is the JSON key;
                        // here they differ.
                        throw Util.unexpectedNull("isSilhouette", "is_silhouette", reader);
                    }

                    isSilhouette = readSilhouette;
                    break;
                case 3:
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
            }
        }

        reader.endObject();
        // A key missing after the loop throws. Each check comes before its unboxing, so the
        // unboxing never meets a null.
        if (width == null) {
            throw Util.missingProperty("width", "width", reader);
        }

        int widthValue = width;
        if (height == null) {
            throw Util.missingProperty("height", "height", reader);
        }

        int heightValue = height;
        if (isSilhouette == null) {
            throw Util.missingProperty("isSilhouette", "is_silhouette", reader);
        }

        boolean silhouetteValue = isSilhouette;
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }

        return new FacebookUserPictureData(widthValue, heightValue, silhouetteValue, url);
    }

    @Override
    public void toJson(JsonWriter writer, FacebookUserPictureData value) throws IOException {
        // A null value throws instead of writing JSON null; use nullSafe() for that.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("width");
            this.intAdapter.toJson(writer, value.getWidth());
            writer.name("height");
            this.intAdapter.toJson(writer, value.getHeight());
            // The JSON key is written as is_silhouette, matching what fromJson expects, so a value
            // written here reads back unchanged.
            writer.name("is_silhouette");
            this.booleanAdapter.toJson(writer, value.isSilhouette());
            writer.name("url");
            this.stringAdapter.toJson(writer, value.getUrl());
            writer.endObject();
        }
    }

    public FacebookUserPictureDataJsonAdapter(Moshi moshi) {
        super();
        // The order of these names sets the indexes 0 to 3 used in the fromJson switch.
        this.options = JsonReader.Options.of("width", "height", "is_silhouette", "url");
        Set<Annotation> noAnnotations = Collections.emptySet();
        this.intAdapter = moshi.adapter(int.class, noAnnotations, "width");
        this.booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "isSilhouette");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "url");
    }
}
