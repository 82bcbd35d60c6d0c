package app.adapters;

import android.text.Html;
import android.text.Spanned;

/**
 * Parses HTML into styled text.
 */
public final class HtmlUtils {
    public static Spanned toSpanned(String str) {
        // FROM_HTML_MODE_COMPACT sets every FROM_HTML separator flag, which needs API 24 and up.
        return Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT);
    }
}
