package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Builds a ParsedModel from its JSON representation.
 */
public interface JsonBuilder
{
	/**
	 * Declared to throw JSONException so implementations can pass org.json read errors upward.
	 */
	public ParsedModel buildFromJson(JsonParseContext context, JSONObject token) throws JSONException;
}
