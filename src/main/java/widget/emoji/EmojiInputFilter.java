/*
 * Runs EmojiCompat over text entered into a TextView and catches up once EmojiCompat finishes
 * loading. The filter itself processes only the inserted range. The nested callback holds the view
 * and the filter weakly. When EmojiCompat reports initialized, it reprocesses the view's whole
 * text, but only if this filter is still one of the view's filters and the view is attached; it
 * then sets the view's text and reapplies the selection.
 */
package widget.emoji;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Load state SUCCEEDED processes inserted text directly. LOADING and DEFAULT register initCallback
 * with EmojiCompat and return the text unchanged. Any other state passes the text through.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    /**
     * Created on the first filter call that finds EmojiCompat loading or in its default state,
     * then reused; it is registered again on each such call.
     */
    public EmojiFilterInitCallback initCallback;

    public static final class EmojiFilterInitCallback extends EmojiCompat.InitCallback {
        /**
         * Weak references mean a pending registration with EmojiCompat does not keep the view or
         * the filter alive.
         */
        public final WeakReference<TextView> textViewRef;

        public final WeakReference<InputFilter> filterRef;

        public EmojiFilterInitCallback(TextView view, EmojiInputFilter filter) {
            this.textViewRef = new WeakReference<>(view);
            this.filterRef = new WeakReference<>(filter);
        }

        @Override
        public final void onInitialized() {
            TextView view = this.textViewRef.get();
            InputFilter filter = this.filterRef.get();
            // Only reprocess when this filter is still installed on the view
            boolean installed = false;
            if (filter != null && view != null) {
                // Filters are compared by identity, so another EmojiInputFilter instance on the
                // same view does not count as installed.
                InputFilter[] filters = view.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; ++i) {
                        if (filters[i] == filter) {
                            installed = true;
                            break;
                        }
                    }
                }
            }

            if (!installed) {
                return;
            }

            // A detached view is left unchanged.
            if (view.isAttachedToWindow()) {
                CharSequence text = view.getText();
                EmojiCompat emojiCompat = EmojiCompat.get();
                int length;
                // A null text is processed over the range 0 to 0.
                if (text == null) {
                    length = 0;
                } else {
                    length = text.length();
                }

                CharSequence processed = emojiCompat.process(text, 0, length);
                // If process returns the very same object, the view's text and selection are not
                // touched.
                if (text == processed) {
                    return;
                }

                // The selection is read from the processed text before setText and then set on
                // that same spannable. -1 marks a missing edge; with only one edge found, a
                // collapsed cursor is placed there.
                int selectionStart = Selection.getSelectionStart(processed);
                int selectionEnd = Selection.getSelectionEnd(processed);
                view.setText(processed);
                if (processed instanceof Spannable) {
                    Spannable spannable = (Spannable) processed;
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                    }
                }
            }
        }
    }

    public EmojiInputFilter(TextView view) {
        this.textView = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // In layout-editor mode the input is accepted unchanged.
        if (this.textView.isInEditMode()) {
            return source;
        } else {
            int loadState = EmojiCompat.get().getLoadState();
            if (loadState != EmojiCompat.LOAD_STATE_LOADING) {
                if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) {
                    if (loadState != EmojiCompat.LOAD_STATE_DEFAULT) {
                        return source;
                    }
                } else {
                    boolean shouldProcess;
                    // Processing is skipped only when the destination is empty, the replaced range
                    // is 0..0, and source is the very object the view already holds as its text.
                    if (dend == 0 && dstart == 0 && dest.length() == 0 && source == this.textView.getText()) {
                        shouldProcess = false;
                    } else {
                        shouldProcess = true;
                    }

                    if (shouldProcess) {
                        // A null return tells InputFilter to accept the input as is.
                        if (source == null) {
                            return source;
                        }

                        CharSequence text;
                        // Only source[start,end) is processed, taking a subSequence unless that
                        // range is the whole source. The result replaces that range, per
                        // InputFilter's contract.
                        if (start == 0 && end == source.length()) {
                            text = source;
                        } else {
                            text = source.subSequence(start, end);
                        }

                        return EmojiCompat.get().process(text, 0, text.length());
                    } else {
                        return source;
                    }
                }
            }

            EmojiCompat emojiCompat = EmojiCompat.get();
            // The callback is created lazily with this view and filter.
            if (this.initCallback == null) {
                this.initCallback = new EmojiFilterInitCallback(this.textView, this);
            }

            emojiCompat.registerInitCallback(this.initCallback);
            return source;
        }
    }
}
