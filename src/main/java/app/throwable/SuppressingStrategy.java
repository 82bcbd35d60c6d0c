/*
 * Adds one throwable as suppressed under another. It uses Throwable.addSuppressed when the Android
 * SDK level is 19 or higher, or when no level can be found. Otherwise it falls back to the Kotlin
 * PlatformImplementations base method. SdkVersion reads the level once, by reflection, when the
 * class is first used.
 */
package app.throwable;

import java.lang.reflect.Field;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class SuppressingStrategy extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // An unknown SDK version (not running on Android) also uses the platform method.
        boolean shouldUsePlatform = SuppressingStrategy.SdkVersion.sdkVersion == null || SuppressingStrategy.SdkVersion.sdkVersion >= 19;
        if (shouldUsePlatform) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkVersion {
        /**
         * Null when not running on Android, when the read fails, or when the value is not a
         * positive Integer.
         */
        public static final Integer sdkVersion;

        static {
            Integer sdkIntVersion;
            try {
                // Loaded by name, so the class has no compile-time tie to Android; on a plain JVM
                // this throws and the catch below yields null.
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildClass.getField("SDK_INT");
                Object sdkInt = sdkIntField.get(null);
                sdkIntVersion = sdkInt instanceof Integer ? (Integer) sdkInt : null;
            } catch (Throwable e) {
                sdkIntVersion = null;
            }
            Integer version = sdkIntVersion;
            // Zero or a negative level counts as unknown, so for example 0 becomes null and
            // selects the platform path.
            sdkVersion = version != null && version > 0 ? version : null;
        }
    }
}
