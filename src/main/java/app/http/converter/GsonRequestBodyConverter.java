package app.http.converter;

import com.google.gson.stream.JsonWriter;

import e.i.b.J;
import e.i.b.q;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import l.H;

import m.h_2;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, l.T> {

    public static final H MEDIA_TYPE =
            H.b("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final q gson;
    public final J<T> adapter;

    public GsonRequestBodyConverter(q gson, J<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Serialises through a UTF-8 writer so the bytes match the charset declared in MEDIA_TYPE.
     */
    @Override public l.T convert(T value) throws IOException {
        h_2 buffer = new h_2();
        Writer writer = new OutputStreamWriter(buffer.k(), UTF_8);
        JsonWriter jsonWriter = gson.a(writer);
        adapter.a(jsonWriter, value);
        // Closing the JsonWriter closes the OutputStreamWriter, which flushes its encoded bytes.
        // The body must be built only after this.
        jsonWriter.close();
        return l.T.create(MEDIA_TYPE, buffer.l());
    }
}
