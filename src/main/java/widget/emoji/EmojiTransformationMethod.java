/*
 * Lets text show emoji through EmojiCompat while keeping any existing transformation.
 * getTransformation first applies the wrapped method, when there is one, then processes the result
 * with EmojiCompat. onFocusChanged only passes focus changes on to the wrapped method.
 */
package widget.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/** Wraps a TransformationMethod and passes its result through EmojiCompat once that has loaded. */
final class EmojiTransformationMethod implements TransformationMethod {
    final TransformationMethod originalTransformationMethod;

    EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.originalTransformationMethod = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the text is returned untouched, without even the wrapped
        // transformation.
        if (view.isInEditMode()) {
            return source;
        }
        if (originalTransformationMethod != null) {
            source = originalTransformationMethod.getTransformation(source, view);
        }
        // When the text is null or EmojiCompat has not loaded successfully, the text is returned
        // as the wrapped method left it.
        if (source != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(source);
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (originalTransformationMethod != null) {
            originalTransformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
