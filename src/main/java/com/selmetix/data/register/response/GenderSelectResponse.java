/*
 * Reuses ProfileEditResponse unchanged, so it parses the same items result.
 */
package com.selmetix.data.register.response;

public class GenderSelectResponse extends ProfileEditResponse {
    public GenderSelectResponse() {
    }
}
