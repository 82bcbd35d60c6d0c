// Stand-in for firebase-config's internal ConfigContainer (renamed): a set of config values.
package configcache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigSnapshot {
    public static final Date defaultFetchTime = new Date(0L);
    public final JSONObject configs;

    /**
     * Keeps only configs; the real container also stores the other four arguments.
     */
    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject metadata, long templateVersion) throws JSONException {
        this.configs = configs;
    }
}
