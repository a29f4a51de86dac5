package app.http.converter;

import android.text.TextUtils;

import com.zaldavan.video.http.converter.HttpErrResult;
import com.zaldavan.video.http.converter.HttpResult;

import app.helper.AesCrypto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Unwraps the HttpResult envelope. Only code 1 yields a value; every other code becomes an
 * exception for the observer's onError.
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Reads the whole body once because it may be parsed up to three times. The finally block
        // closes it on every path, including the throws.
        String response = value.string();
        try {
            HttpResult result = gson.fromJson(response, HttpResult.class);
            int code = result.getCode();
            String dataType = result.getType();

            // Code 2 maps to TokenOverTimeException. Zero, negative codes and any code above 2 map
            // to ApiException.
            if (code != 1) {
                HttpErrResult errResult = gson.fromJson(response, HttpErrResult.class);
                if (code < 1) {
                    throw new ApiException(errResult.getMsg(), code);
                } else if (code == 2) {
                    throw new TokenOverTimeException(errResult.getMsg(), code);
                }
                throw new ApiException(errResult.getMsg(), code);
            }

            if ("json".equals(dataType)) {
                return gson.fromJson(response, type);
            }
            // Other payloads carry encrypted data: decrypt it, put it back into the result and parse again
            String decrypted = AesCrypto.decrypt(result.getData().toString());
            // An empty decryption result yields null instead of a parsed value.
            if (TextUtils.isEmpty(decrypted)) {
                return null;
            }

            // Strips every backslash, e.g. {\"a\":1} becomes {"a":1}.
            decrypted = decrypted.replaceAll("\\\\", "");
            // Data declared as String or Object takes the text; any other data takes it as JSON.
            Type dataClass = ((ParameterizedType) type).getActualTypeArguments()[0];
            result.setData(String.class.equals(dataClass) || Object.class.equals(dataClass) ? decrypted
                    : gson.fromJson(decrypted, JsonElement.class));

            // The envelope is re-serialised with the decrypted data, then parsed as the requested
            // type.
            return gson.fromJson(gson.toJson(result), type);
        } finally {
            value.close();
        }
    }
}
