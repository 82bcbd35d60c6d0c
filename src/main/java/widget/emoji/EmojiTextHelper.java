/*
 * Keeps a TextView's emoji support in step with an enabled flag. When enabled, it adds this
 * helper's single EmojiInputFilter to the view's filters and wraps the transformation method in
 * EmojiTransformationMethod. When disabled, it removes every EmojiInputFilter and unwraps the
 * transformation. EmojiTextHelper always wraps the view in an InitAwareEmojiHelper, which forwards
 * to an EnabledEmojiHelper only while EmojiCompat is configured. processFilters only returns an
 * array; only setEnabled installs the result on the view.
 */
package widget.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextHelper {
    /**
     * Always an InitAwareEmojiHelper, built in the constructor.
     */
    public final EmojiHelperBase helper;

    /**
     * Each base method executes throw null, which raises a NullPointerException, so only
     * overriding subclasses can be used.
     */
    public static class EmojiHelperBase {
        public void setAllCaps(boolean allCaps) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public InputFilter[] processFilters(InputFilter[] filters) {
            throw null;
        }
    }

    public static final class EnabledEmojiHelper extends EmojiHelperBase {
        public final TextView textView;

        public final EmojiInputFilter emojiInputFilter;

        public boolean enabled;

        public EnabledEmojiHelper(TextView view) {
            this.textView = view;
            this.enabled = true;
            // This one filter instance is what processFilters looks for, and appends, while
            // enabled.
            this.emojiInputFilter = new EmojiInputFilter(view);
        }

        /**
         * Only true triggers updateTransformationMethod, which wraps whatever transformation the
         * view now has; false changes nothing.
         */
        @Override
        public final void setAllCaps(boolean allCaps) {
            if (allCaps) {
                this.updateTransformationMethod();
            }

        }

        @Override
        public final void setEnabled(boolean enabled) {
            // The flag is set first because both updateTransformationMethod and processFilters
            // read it.
            this.enabled = enabled;
            this.updateTransformationMethod();
            InputFilter[] filters = this.textView.getFilters();
            this.textView.setFilters(this.processFilters(filters));
        }

        @Override
        public final InputFilter[] processFilters(InputFilter[] filters) {
            if (!this.enabled) {
                // Strip every emoji filter, keeping the others in order
                SparseArray emojiFilters = new SparseArray(1);

                // Indices of emoji filters are collected, then copied around. For example, [A, E1,
                // B, E2] records keys 1 and 3 and returns [A, B].
                int i;
                for(i = 0; i < filters.length; ++i) {
                    InputFilter filter = filters[i];
                    if (filter instanceof EmojiInputFilter) {
                        emojiFilters.put(i, filter);
                    }
                }

                // With no emoji filter present, the same array object is returned.
                if (emojiFilters.size() == 0) {
                    return filters;
                }

                int length = filters.length;
                InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];
                int next = 0;

                for(i = 0; i < length; ++i) {
                    if (emojiFilters.indexOfKey(i) < 0) {
                        remaining[next] = filters[i];
                        next++;
                    }
                }

                return remaining;
            } else {
                // Only this helper's own filter is searched for, by identity. For example, [A]
                // becomes [A, emojiInputFilter], and a different EmojiInputFilter already present
                // does not stop the append.
                int length = filters.length;
                boolean missing = true;

                for(int i = 0; i < length; ++i) {
                    if (filters[i] == this.emojiInputFilter) {
                        missing = false;
                        break;
                    }
                }

                if (missing) {
                    InputFilter[] extended = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, extended, 0, length);
                    extended[length] = this.emojiInputFilter;
                    return extended;
                } else {
                    return filters;
                }
            }
        }

        public final void updateTransformationMethod() {
            TransformationMethod transformationMethod = this.textView.getTransformationMethod();
            if (this.enabled) {
                // Password transformations and existing wrappers are left as they are. A null
                // method fails both instanceof tests and gets wrapped too.
                if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod = new EmojiTransformationMethod(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformationMethod) {
                // Disabling restores the method held inside the wrapper.
                transformationMethod = ((EmojiTransformationMethod)transformationMethod).originalTransformationMethod;
            }

            // setTransformationMethod is called even when the method did not change.
            this.textView.setTransformationMethod(transformationMethod);
        }
    }

    public static final class InitAwareEmojiHelper extends EmojiHelperBase {
        public final EmojiTextHelper.EnabledEmojiHelper helper;

        public InitAwareEmojiHelper(TextView view) {
            this.helper = new EmojiTextHelper.EnabledEmojiHelper(view);
        }

        @Override
        public final void setAllCaps(boolean allCaps) {
            // When EmojiCompat is not configured, the call is dropped entirely.
            if (EmojiCompat.isConfigured()) {
                this.helper.setAllCaps(allCaps);
            }

        }

        @Override
        public final void setEnabled(boolean enabled) {
            // While EmojiCompat is not configured only the flag is recorded. The view's filters and transformation
            // are left untouched until a later call finds EmojiCompat configured.
            if (EmojiCompat.isConfigured()) {
                this.helper.setEnabled(enabled);
            } else {
                this.helper.enabled = enabled;
            }

        }

        @Override
        public final InputFilter[] processFilters(InputFilter[] filters) {
            // The filters pass through unchanged while EmojiCompat is not configured.
            return EmojiCompat.isConfigured() ? this.helper.processFilters(filters) : filters;
        }
    }

    /**
     * A null view fails fast with the message below.
     */
    public EmojiTextHelper(TextView view) {
        if (view != null) {
            this.helper = new InitAwareEmojiHelper(view);
        } else {
            throw new NullPointerException("textView cannot be null");
        }
    }
}
