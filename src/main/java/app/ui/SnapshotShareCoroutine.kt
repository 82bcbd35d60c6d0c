/*
 * Writes a bitmap to a JPEG in the app's internal files directory and opens a share chooser for
 * it. invokeSuspend writes the file on the caller's dispatcher, then switches to Main. There
 * SendSnapshotIntent exposes the file through a FileProvider content URI and launches the chooser
 * from the fragment. Every call overwrites the same file name.
 */
package app.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class SnapshotShareCoroutine(private val activity: FragmentActivity, private val bitmap: Bitmap, private val fragment: HomeFragment) {
    suspend fun invokeSuspend() {
        val file = File(activity.filesDir, "ss.jpg")
        if (!file.exists()) file.createNewFile()
        val os = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        // The stream is flushed and closed before sharing, so the receiver reads the complete
        // image.
        os.flush()
        os.close()
        withContext(Dispatchers.Main){
            SendSnapshotIntent(fragment,activity,file).invokeSuspend()
        }
    }

    class SendSnapshotIntent(private val fragment: HomeFragment,private val activity: FragmentActivity,private val file: File){
        fun invokeSuspend(){
            when {
                else -> {
                    // The authority is the package name plus ".provider", and it has to match the
                    // FileProvider the app declares or getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(fragment.requireContext(), activity.packageName + ".provider", file)
                    val share = Intent(Intent.ACTION_SEND)

                    share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    share.putExtra(Intent.EXTRA_STREAM, photoURI)
                    share.putExtra(Intent.EXTRA_TEXT, "Log and track your Blood Pressure\n \nhttps://play.google.com/store/apps/details?id=" + fragment.requireContext()!!.packageName)
                    share.type = "image/jpg"
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //Grant permission to read the uri in received intent

                    // The chooser's result is delivered to the fragment under request code 1.
                    fragment.startActivityForResult(Intent.createChooser(share, "Share via"), 1)
                }
            }
        }
    }
}
