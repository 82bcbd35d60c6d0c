/*
 * Stores android.util.Size and SizeF values in a Bundle under a string key, using Kotlin parameter
 * checks that throw on a null bundle or key before the platform put method runs.
 */
package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

/**
 * Helper for putting Size and SizeF into a Bundle.
 */
public final class BundleSizeHelper {
  public static final void putSize(Bundle bundle, String key, Size value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
    // The value itself is not checked, so a null Size is passed straight to the Bundle.
    bundle.putSize(key, value);
  }

  public static final void putSizeF(Bundle bundle, String key, SizeF value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
    bundle.putSizeF(key, value);
  }
}
