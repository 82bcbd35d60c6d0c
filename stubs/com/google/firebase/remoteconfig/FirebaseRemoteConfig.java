// Stand-in for firebase-config FirebaseRemoteConfig: the value reads the app makes (remoteconfig.RemoteConfig holds the values).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    /**
     * Always empty here; FirebaseRemoteConfig returns the active or default value for the key.
     */
    public String getString(String key) {
        return "";
    }
}
