package v4;

import org.json.JSONObject;

/** Stand-in for Firebase's Path under R8's name: slash-separated child names. */
public class i_2 {
    public final String[] segments;

    public i_2(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        segments = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    public int size() {
        return segments.length;
    }

    /** The value at this path under a node, or null. */
    public Object in(JSONObject node) {
        Object value = node;
        for (String segment : segments) {
            value = value instanceof JSONObject ? ((JSONObject) value).opt(segment) : null;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
