/*
 * Unit tests for small library classes under Robolectric. The line reader test writes a temp file
 * with mixed line endings and checks line splitting, end-of-file handling and the charset check.
 * The parcel test writes through one wrapper and reads back through a second over the same Parcel
 * from position 0. The emoji test holds EmojiCompat in its loading state to see how the input
 * filter and text watcher behave before and after a failed load.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.text.SpannableString;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;
import org.robolectric.RuntimeEnvironment;

import app.io.text.LineReader;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import versionedparcelable.VersionedParcelParcel;
import widget.emoji.EmojiInputFilter;
import widget.emoji.EmojiTextWatcher;

/** The library pieces with logic of their own: LineReader, the parcel writer VersionedParcelParcel, the emoji filter and watcher. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void lineReaderSplitsLinesAndEndsWithEof() throws Exception {
        File file = File.createTempFile("lines", ".txt");
        // CRLF and LF must both end a line; the last line has no ending.
        Files.write(file.toPath(), "first\r\nsecond\nlast".getBytes(StandardCharsets.US_ASCII));
        try (LineReader reader = new LineReader(new FileInputStream(file), StandardCharsets.US_ASCII)) {
            assertEquals("first", reader.readLine());
            assertEquals("second", reader.readLine());
            try {
                reader.readLine();
                // A trailing line without a newline must raise EOFException instead of being
                // returned.
                fail("a last line without \\n is not returned");
            } catch (EOFException expected) {
            }
        }
        try {
            new LineReader(new FileInputStream(file), StandardCharsets.UTF_8);
            // The constructor must accept US-ASCII only and reject UTF-8 with
            // IllegalArgumentException.
            fail("only US-ASCII is read");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void parcelFieldsAreWrittenAndReadById() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel out = new VersionedParcelParcel(parcel);
        out.n(1);
        out.r(42);
        out.n(2);
        out.u("text");
        out.w();
        // Rewinds so the second wrapper reads from the start of what the first wrote.
        parcel.setDataPosition(0);
        VersionedParcelParcel in = new VersionedParcelParcel(parcel);
        assertTrue(in.h(1));
        assertEquals(42, in.i());
        assertTrue(in.h(2));
        assertEquals("text", in.l());
        // 3 was never passed to n, and h(3) is expected to return false.
        assertFalse(in.h(3));
        parcel.recycle();
    }

    @Test
    public void emojiFilterAndWatcherWaitForEmojiCompat() {
        EmojiCompat.MetadataRepoLoaderCallback[] pending = new EmojiCompat.MetadataRepoLoaderCallback[1];
        // The loader only keeps the callback and never completes, so EmojiCompat stays in LOADING
        // until the test fails the load by hand.
        EmojiCompat.reset(new EmojiCompat.Config(callback -> pending[0] = callback) { });
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        EmojiInputFilter filter = new EmojiInputFilter(editText);
        SpannableString source = new SpannableString("abc");
        // While loading, the filter must return the source unchanged and register a callback for
        // when loading ends.
        assertSame(source, filter.filter(source, 0, 3, new SpannableString(""), 0, 0));
        assertNotNull("the filter waits for loading to end", filter.initCallback);
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        watcher.onTextChanged(source, 0, 0, 3);
        assertNotNull(watcher.initCallback);
        assertEquals(EmojiCompat.LOAD_STATE_LOADING, EmojiCompat.get().getLoadState());
        // Failing the load moves EmojiCompat to FAILED, and the filter must still pass text
        // through untouched afterwards.
        pending[0].onFailed(new Throwable("no font"));
        assertEquals(EmojiCompat.LOAD_STATE_FAILED, EmojiCompat.get().getLoadState());
        assertSame(source, filter.filter(source, 0, 3, new SpannableString(""), 0, 0));
    }
}
