package app.challenge;

import org.json.JSONException;
import org.json.JSONObject;

import atd.json.JsonProvider;

/**
 * Represents a json field typically sent to ACS during a CReq
 *
 * @param <T> A circumstance specific field value
 */
public abstract class JsonField<T> implements JsonProvider {

    /**
     * Key and value are fixed at construction; subclasses choose both, and only isValid varies per
     * field.
     */
    private final String key;
    private final T value;


    /**
     * Indicates a correct field value
     *
     * @param data The field value
     * @return <code>true</code> If <em>data</em> is valid
     */
    public abstract boolean isValid(T data);


    /**
     * Constructor
     *
     * @param key   The field key value that will identify the value
     * @param value The field value
     */
    public JsonField(String key, T value) {
        this.key = key;
        this.value = value;

    }


    public String getKey() {
        return key;
    }


    public T getValue() {
        return value;
    }


    /**
     * Extension is determined by <em>isValid</em>
     *
     * @return If valid a <em>json</em> containing <em>key</em> and <em>value</em>, otherwise an empty <em>json</em>
     * @throws JSONException Malformed
     */
    @Override
    public JSONObject getJson() throws JSONException {
        // An invalid value yields an empty object rather than an exception, so the field's key is
        // left out entirely.
        JSONObject data = new JSONObject();
        if (isValid(getValue())) {
            data.put(getKey(), getValue());
        }
        return data;
    }
}
