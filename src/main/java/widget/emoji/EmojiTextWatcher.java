/*
 * Runs EmojiCompat over text as it is inserted into an EditText. onTextChanged processes the new
 * range in place once EmojiCompat has loaded. While EmojiCompat is loading or in its default
 * state, onTextChanged registers a lazily created init callback; on initialization that callback
 * calls processEditableText to reprocess the whole editable and reapply its selection.
 * beforeTextChanged and afterTextChanged do nothing.
 */
package widget.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;

    /**
     * The constructor always sets this to false, so watching is skipped while EmojiCompat is not configured.
     */
    public final boolean expectInitialized;

    /**
     * Starts true; while false, onTextChanged does nothing.
     */
    public boolean enabled;

    public EditTextInitCallback initCallback;

    public static final class EditTextInitCallback extends EmojiCompat.InitCallback {
        /**
         * Held weakly so the registration with EmojiCompat does not keep the EditText alive.
         */
        public final WeakReference<EditText> editTextRef;

        public EditTextInitCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public final void onInitialized() {
            // SUCCEEDED is passed explicitly so processEditableText's state check passes. A
            // cleared reference gives null, which that check rejects.
            EmojiTextWatcher.processEditableText(this.editTextRef.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
        }
    }

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.expectInitialized = false;
        this.enabled = true;
    }

    public static void processEditableText(EditText editText, int loadState) {
        // Works only for the SUCCEEDED state and a non-null EditText that is attached to a window.
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            // The selection is captured before processing and set again afterward; an edge of -1
            // is treated as missing.
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int length;
            // A null editable is processed over 0..0.
            if (editable == null) {
                length = 0;
            } else {
                length = editable.length();
            }
            emojiCompat.process(editable, 0, length);

            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }

        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!this.editText.isInEditMode()) {
            boolean skip;
            // Skips when disabled, or when EmojiCompat is not configured, since expectInitialized
            // is always false.
            if (!this.enabled || !this.expectInitialized && !EmojiCompat.isConfigured()) {
                skip = true;
            } else {
                skip = false;
            }

            // Only edits that do not shrink the text are handled. Typing one character gives
            // before 0 and count 1 and is processed; deleting one gives before 1 and count 0 and
            // is ignored.
            if (!skip && before <= count) {
                // Text that is not Spannable cannot be processed in place, so it is left alone.
                if (!(text instanceof Spannable)) {
                    return;
                }

                int loadState = EmojiCompat.get().getLoadState();
                if (loadState != EmojiCompat.LOAD_STATE_LOADING) {
                    if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) {
                        if (loadState != EmojiCompat.LOAD_STATE_DEFAULT) {
                            return;
                        }
                    } else {
                        // Processes only the inserted range [start, start + count) of the live
                        // text.
                        EmojiCompat.get().process((Spannable)text, start, count + start);
                        return;
                    }
                }

                // Reached for LOADING and DEFAULT; the same callback object is registered on each
                // such edit.
                EmojiCompat emojiCompat = EmojiCompat.get();
                if (this.initCallback == null) {
                    this.initCallback = new EditTextInitCallback(this.editText);
                }

                emojiCompat.registerInitCallback(this.initCallback);
            }

        }
    }
}
