/*
 * Plugs fastjson into Retrofit as the body converter. Every reply body is read whole as a string
 * and parsed into the method's declared return type. Only WrapperRequest parameters are written,
 * as the JSON of the request they wrap.
 */
package com.selmetix.base.http;

import com.alibaba.fastjson.JSON;
import com.selmetix.base.request.WrapperRequest;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app's wire format: a WrapperRequest goes out as its request's JSON object, and every reply
 * is read by fastjson into the response class that the API method names.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // This converter is returned for every type, so Retrofit, which takes the first factory
        // that accepts a type, never reaches a factory added after this one for responses.
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return JSON.parseObject(value.string(), type);
                } finally {
                    // Closing in finally releases the body even when parsing throws.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // A parameter declared as WrapperRequest<FooRequest> is a ParameterizedType, so its raw
        // type is the one compared.
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (raw != WrapperRequest.class) {
            // Null tells Retrofit that this factory does not handle the type, so Retrofit asks the
            // next factory.
            return null;
        }
        return new Converter<WrapperRequest, RequestBody>() {
            @Override
            public RequestBody convert(WrapperRequest value) {
                return RequestBody.create(JSON_TYPE, value.toJson());
            }
        };
    }
}
