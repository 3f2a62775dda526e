/*
 * A Moshi adapter that reads and writes FacebookUser as a JSON object with id, name and picture.
 * fromJson matches each key against the options built in the constructor. It hands string values
 * to one String adapter and the nested object to the FacebookUserPicture adapter. All three fields
 * are required, and none of them may be null. toJson writes the same three keys in a fixed order.
 */
package cz.alrenex.a4e.model.api.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class FacebookUserJsonAdapter extends JsonAdapter<FacebookUser> {

    /**
     * selectName returns 0, 1 or 2 according to the order of names given to Options.of, so the
     * switch cases depend on that order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<FacebookUserPicture> facebookUserPictureAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FacebookUser)";
    }

    @Override
    public FacebookUser fromJson(JsonReader reader) throws IOException {
        String id = null;
        String name = null;
        FacebookUserPicture picture = null;
        reader.beginObject();

        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // An unknown key is skipped along with its value, so extra fields in the input do
                // not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key repeats, the later value overwrites the earlier one.
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here at once. A key that never appears is caught
                    // only after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    picture = this.facebookUserPictureAdapter.fromJson(reader);
                    if (picture == null) {
                        throw Util.unexpectedNull("picture", "picture", reader);
                    }
            }
        }

        reader.endObject();
        // Each required field is checked in turn, so the first missing one, in the order id, name,
        // picture, names the error.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }

        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }

        if (picture == null) {
            throw Util.missingProperty("picture", "picture", reader);
        }

        return new FacebookUser(id, name, picture);
    }

    @Override
    public void toJson(JsonWriter writer, FacebookUser value) throws IOException {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // handles null.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value.getId());
            writer.name("name");
            this.stringAdapter.toJson(writer, value.getName());
            writer.name("picture");
            this.facebookUserPictureAdapter.toJson(writer, value.getPicture());
            writer.endObject();
        }
    }

    public FacebookUserJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("id", "name", "picture");
        Set<Annotation> noAnnotations = Collections.emptySet();
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.facebookUserPictureAdapter = moshi.adapter(FacebookUserPicture.class, noAnnotations, "picture");
    }
}
