/*
 * Package-visible constant fixing US-ASCII for text reading in app.io.text.
 */
package app.io.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset LineReader reads. */
final class TextCharsets {
    static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
