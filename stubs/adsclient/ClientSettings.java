// Stand-in for play-services-ads' internal client settings and their flag reader (renamed).
package adsclient;

import adsinternal.Flag;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final ClientSettings flags = this;

    public Object get(Flag flag) {
        return flag.get();
    }
}
