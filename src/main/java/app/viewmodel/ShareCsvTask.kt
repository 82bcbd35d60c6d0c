/*
 * Exports the view model's current entries as a CSV file in the app cache. A FileProvider content
 * URI for that file is passed to the callback on the main thread. The file name is fixed, so each
 * export overwrites the last. If the write throws, the callback is skipped and a toast is shown.
 */
package app.viewmodel

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import app.listeners.showToast
import app.utils.DateUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class ShareCsvTask(
    private val viewModel: SharedViewModel,
    private val callback: (Uri) -> Unit,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the task serve directly as a coroutine body; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val file = File(viewModel.getApplication<Application>().cacheDir, "Health Records - Blood Pressure Tracker.csv")
        val entries = viewModel.entries.value
        // With null or empty entries, only this header row is written.
        val sb = StringBuilder().apply { append("Date,Time,Systolic,Diastolic,Pulse,Position,Notes\n") }
        if (!entries.isNullOrEmpty()) {
            for (entry in entries) {
                // Code 1 is Standing and 2 is Sitting; every other value becomes Lying.
                val position = when (entry.position) {
                    1 -> "Standing"
                    2 -> "Sitting"
                    else -> "Lying"
                }
                // The formatted timestamp contains a comma, so it fills both the Date and Time
                // columns. Notes are quoted with inner quotes doubled, so say "hi" becomes "say
                // ""hi""".
                sb.append("${DateUtils.formatTime(entry.timestamp, "dd/MM/yy, hh:mm a")},")
                    .append("${entry.systolic},")
                    .append("${entry.diastolic},")
                    .append("${entry.pulse},")
                    .append("$position,\"")
                    .append("${entry.notes?.replace("\"", "\"\"")}\"\n")
            }
        }
        // runCatching captures any exception from opening or writing the file, and the branches
        // below depend on it.
        val fileSaveResult = runCatching {
            FileOutputStream(file).use { fos ->
                fos.write(sb.toString().toByteArray(Charsets.UTF_8))
            }
        }
        if (fileSaveResult.isSuccess) {
            val application = viewModel.getApplication<Application>()
            val contentUri = FileProvider.getUriForFile(
                application, "${application.packageName}.provider", file
            )
            withContext(Dispatchers.Main) {
                callback(contentUri)
            }
        }
        if (fileSaveResult.exceptionOrNull() != null) {
            withContext(Dispatchers.Main) {
                viewModel.getApplication<Application>().showToast("Some Error Occurred")
            }
        }
    }
}
