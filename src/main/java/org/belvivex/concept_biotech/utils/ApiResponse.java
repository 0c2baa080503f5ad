package org.belvivex.concept_biotech.utils;

import com.google.gson.JsonElement;

/**
 * One state of a request as the screens observe it: LOADING, SUCCESS with the body in data, or
 * ERROR with the cause in error.
 */
public class ApiResponse {

    public final Status status;

    public final JsonElement data;

    public final Throwable error;

    private ApiResponse(Status status, JsonElement data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static ApiResponse loading() {
        return new ApiResponse(Status.LOADING, null, null);
    }

    public static ApiResponse success(JsonElement data) {
        return new ApiResponse(Status.SUCCESS, data, null);
    }

    public static ApiResponse error(Throwable error) {
        return new ApiResponse(Status.ERROR, null, error);
    }
}
