/*
 * An IOException that keeps, beside its message, a numeric status code, an error code string and
 * the JSON body, all fixed at construction.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONObject;

public final class JsonResponseException extends IOException {

    public final int statusCode;

    public final String errorCode;

    public final JSONObject body;

    public JsonResponseException(int statusCode, String errorCode, String message, JSONObject body) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.body = body;
    }
}
