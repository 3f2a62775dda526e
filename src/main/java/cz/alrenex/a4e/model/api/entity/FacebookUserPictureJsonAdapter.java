/*
 * A Moshi adapter for FacebookUserPicture, a JSON object whose only known key is data. The nested
 * value is parsed by the FacebookUserPictureData adapter obtained from Moshi in the constructor.
 * For example, {"data":{…},"extra":1} yields FacebookUserPicture(data), with extra skipped. toJson
 * writes only the data key.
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

public final class FacebookUserPictureJsonAdapter extends JsonAdapter<FacebookUserPicture> {

    private final JsonReader.Options options;
    private final JsonAdapter<FacebookUserPictureData> facebookUserPictureDataAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FacebookUserPicture)";
    }

    @Override
    public FacebookUserPicture fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        FacebookUserPictureData data = null;

        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated data key overwrites the earlier value; an explicit null throws
                    // right away.
                    data = this.facebookUserPictureDataAdapter.fromJson(reader);
                    if (data == null) {
                        throw Util.unexpectedNull("data", "data", reader);
                    }
            }
        }

        reader.endObject();
        // An object without a data key fails here, after the whole object has been consumed.
        if (data == null) {
            throw Util.missingProperty("data", "data", reader);
        }

        return new FacebookUserPicture(data);
    }

    @Override
    public void toJson(JsonWriter writer, FacebookUserPicture value) throws IOException {
        // A null value throws instead of writing JSON null; wrapping with nullSafe() handles null.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("data");
            this.facebookUserPictureDataAdapter.toJson(writer, value.getData());
            writer.endObject();
        }
    }

    public FacebookUserPictureJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("data");
        Set<Annotation> noAnnotations = Collections.emptySet();
        // The nested adapter is looked up once here and reused for every read and write through
        // this instance.
        this.facebookUserPictureDataAdapter = moshi.adapter(FacebookUserPictureData.class, noAnnotations, "data");
    }
}
