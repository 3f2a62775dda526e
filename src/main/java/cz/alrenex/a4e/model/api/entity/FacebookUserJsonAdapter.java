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

/**
 * Moshi adapter for FacebookUser. All three fields are required and non-null: a JSON null fails at
 * once with unexpectedNull, and an absent key fails after the object with missingProperty.
 */
public final class FacebookUserJsonAdapter extends JsonAdapter<FacebookUser> {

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
            // selectName gives the index into options ("id", "name", "picture"), or -1 for unknown
            // keys. Unknown keys are skipped, so extra fields sent by the server are tolerated.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException e = Util.unexpectedNull("id", "id", reader);
                        throw e;
                    }
                    break;
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        JsonDataException e = Util.unexpectedNull("name", "name", reader);
                        throw e;
                    }
                    break;
                // The last case needs no break because it ends the switch.
                case 2:
                    picture = this.facebookUserPictureAdapter.fromJson(reader);
                    if (picture == null) {
                        JsonDataException e = Util.unexpectedNull("picture", "picture", reader);
                        throw e;
                    }
            }
        }

        reader.endObject();
        // Checked only after endObject, so a key repeated later in the object replaces the earlier
        // value.
        if (id == null) {
            JsonDataException e = Util.missingProperty("id", "id", reader);
            throw e;
        }

        if (name == null) {
            JsonDataException e = Util.missingProperty("name", "name", reader);
            throw e;
        }

        if (picture == null) {
            JsonDataException e = Util.missingProperty("picture", "picture", reader);
            throw e;
        }

        FacebookUser user = new FacebookUser(id, name, picture);
        return user;
    }

    @Override
    public void toJson(JsonWriter writer, FacebookUser value) throws IOException {
        // Non-null only; wrap the adapter with nullSafe() to write nulls.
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
        // Option order must match the case numbers in fromJson.
        JsonReader.Options options = JsonReader.Options.of("id", "name", "picture");
        this.options = options;
        Set<Annotation> noAnnotations = Collections.emptySet();
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.facebookUserPictureAdapter = moshi.adapter(FacebookUserPicture.class, noAnnotations, "picture");
    }
}
