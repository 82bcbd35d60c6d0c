package app.adapters;

import android.text.Html;
import android.text.Spanned;

/**
 * Parses HTML into styled text.
 */
public final class HtmlUtils {
    public static Spanned toSpanned(String str) {
        // 63 sets every FROM_HTML separator flag, which needs API 24 and up.
        return Html.fromHtml(str, 63);
    }
}
