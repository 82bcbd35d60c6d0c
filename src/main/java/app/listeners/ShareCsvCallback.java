/*
 * Called with the content uri of an exported CSV file, it opens a chooser for an ACTION_SEND
 * intent of type text/csv, then returns Unit to its Kotlin caller.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the exported CSV file's content uri and offers it to a share target.
 */
public final class ShareCsvCallback implements Function1<Uri, Unit> {
    public final Context context;

    public ShareCsvCallback(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share CSV"));
        return Unit.INSTANCE;
    }
}
