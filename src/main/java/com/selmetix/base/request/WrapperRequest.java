/*
 * Wraps a request for use as a Retrofit call parameter; only the inner request is serialized, so
 * the wrapper adds no fields of its own.
 */
package com.selmetix.base.request;

import com.alibaba.fastjson.JSON;

/**
 * The body of every API call. On the wire it is the request's own JSON object (fastjson, its
 * JSONField names, the token under "token"); see FastJsonConverterFactory.
 */
public class WrapperRequest<T extends BaseRequest> {

    private final T request;

    /**
     * Private, so instances come only from Builder.
     */
    private WrapperRequest(T request) {
        this.request = request;
    }

    public String toJson() {
        return JSON.toJSONString(request);
    }

    public static class Builder<T extends BaseRequest> {

        private final T request;

        public Builder(T request) {
            this.request = request;
        }

        /**
         * Returns the raw type, so the request's type is lost at the call site.
         */
        public WrapperRequest build() {
            return new WrapperRequest<>(request);
        }
    }
}
