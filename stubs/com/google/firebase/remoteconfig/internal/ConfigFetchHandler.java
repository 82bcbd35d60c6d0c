// Stand-in for firebase-config's internal ConfigFetchHandler (minified members as the code uses them); nothing is fetched.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configcache.ConfigCacheClient;
import executors.InlineExecutor;

public class ConfigFetchHandler {
    public static final long i = 43200L;
    public final Executor c = InlineExecutor.INSTANCE;
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final Metadata g;
    public final Map<String, String> h = new HashMap<>();

    public ConfigFetchHandler(Context context) {
        g = new Metadata(context.getSharedPreferences("frc_metadata", 0));
    }

    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences a) {
            this.a = a;
        }
    }
}
