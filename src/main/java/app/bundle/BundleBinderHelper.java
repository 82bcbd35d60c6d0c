package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Helper for putting an IBinder into a Bundle.
 */
public final class BundleBinderHelper {
  /**
   * Checks bundle and key for null before putting the binder; value may be null.
   */
  public static final void putBinder(Bundle bundle, String key, IBinder value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
    bundle.putBinder(key, value);
  }
}
