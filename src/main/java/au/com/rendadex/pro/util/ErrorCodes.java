package au.com.rendadex.pro.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Error codes the backend returns in error bodies, and the messages shown for them. An error body
 * is a JSON object such as {"code": 5045, "message": "..."}.
 */
public class ErrorCodes {

    public static final int INVALID_PROVIDER_NUMBER = 5045;
    public static final int PROVIDER_NOT_FOUND = 5002;

    public static final String INVALID_PROVIDER_NUMBER_MESSAGE = "Invalid provider number!";
    public static final String PROVIDER_NOT_FOUND_MESSAGE = "Provider not found!";
    public static final String GENERIC_ERROR_MESSAGE = "An error occurred. Please try again later.";

    /**
     * Message for a raw error body: the fixed text of a known code, else the body's own message,
     * else the generic message. A body that is not a JSON object is searched for the known codes
     * as text.
     */
    public static String findError(String errorBody) {
        if (errorBody == null || errorBody.trim().isEmpty()) {
            return GENERIC_ERROR_MESSAGE;
        }
        try {
            JsonElement element = JsonParser.parseString(errorBody);
            if (element.isJsonObject()) {
                JsonObject error = element.getAsJsonObject();
                String message = messageForCode(getString(error, "code"));
                if (message == null) {
                    message = getString(error, "message");
                }
                return message == null || message.isEmpty() ? GENERIC_ERROR_MESSAGE : message;
            }
        } catch (JsonParseException e) {
            // Not JSON: fall through to the text search.
        }
        if (errorBody.contains(String.valueOf(INVALID_PROVIDER_NUMBER))) {
            return INVALID_PROVIDER_NUMBER_MESSAGE;
        } else if (errorBody.contains(String.valueOf(PROVIDER_NOT_FOUND))) {
            return PROVIDER_NOT_FOUND_MESSAGE;
        }
        return GENERIC_ERROR_MESSAGE;
    }

    private static String messageForCode(String code) {
        if (String.valueOf(INVALID_PROVIDER_NUMBER).equals(code)) {
            return INVALID_PROVIDER_NUMBER_MESSAGE;
        } else if (String.valueOf(PROVIDER_NOT_FOUND).equals(code)) {
            return PROVIDER_NOT_FOUND_MESSAGE;
        }
        return null;
    }

    /**
     * The member as text (numbers included), or null when it is absent, null or not a primitive.
     */
    private static String getString(JsonObject object, String name) {
        JsonElement member = object.get(name);
        if (member == null || !member.isJsonPrimitive()) {
            return null;
        }
        return member.getAsString();
    }
}
