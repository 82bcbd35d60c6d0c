// Stand-in for firebase-common FirebaseApp (renamed): holds the app's components; nothing to set up without Google services.
package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigRegistry;

public final class FirebaseAppHolder {
    private static FirebaseAppHolder instance;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public static FirebaseAppHolder initializeApp(Context context) {
        instance = new FirebaseAppHolder();
        instance.components.put(RemoteConfigRegistry.class, new RemoteConfigRegistry(context));
        return instance;
    }

    /**
     * Null before initializeApp here; FirebaseApp.getInstance throws IllegalStateException then.
     */
    public static FirebaseAppHolder getInstance() {
        return instance;
    }

    public void checkNotDeleted() {
    }
}
