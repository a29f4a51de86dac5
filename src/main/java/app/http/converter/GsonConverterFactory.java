package app.http.converter;

import e.i.b.J;
import e.i.b.q;
import e.i.b.r;
import e.i.b.c.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.T;
import l.W;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Supplies Retrofit with converters built on one shared gson instance. Parameter and method
 * annotations are ignored, so every type is handled here.
 */
public class GsonConverterFactory extends Converter.Factory {

    public final q gson;

    /**
     * Always builds a fresh instance from the fixed configuration below. Use create(q) to share a
     * different one.
     */
    public static GsonConverterFactory create() {
        r gsonBuilder = new r()
                .a("yyyy-MM-dd'T'HH:mm:ss")
                .b();
        return create(gsonBuilder.a());
    }

    public static GsonConverterFactory create(q gson) {
        return new GsonConverterFactory(gson);
    }

    public GsonConverterFactory(q gson) {
        // A null gson fails here, at construction, instead of on the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, T> requestBodyConverter(Type type,
                                                         Annotation[] parameterAnnotations,
                                                         Annotation[] methodAnnotations, Retrofit retrofit) {
        J<?> adapter = gson.a(a_2.a(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<W, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
