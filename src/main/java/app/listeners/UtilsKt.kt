/*
 * Helpers for typed key-value storage, network checks, opening the app's store page, appending to
 * a file and showing toasts from any thread. The DataStore named auth_store is reached through
 * suspend functions that must run in a coroutine, while the SharedPreferences file prefs is read
 * and written synchronously; the two are separate, so a value saved in one is not seen in the
 * other. In both, the runtime type of the default or value selects the typed accessor.
 */
@file:JvmName("UtilsKt")

package app.listeners

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresPermission
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.first
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** The native ad preloaded at the splash, shown by later screens; null until one loads. */
var preloadedNativeAd: NativeAd? = null

/** DataStore holding the app's preferences */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_store")


/**
 * Fetch a value based on the passed default type, silently.
 *
 * @param name Key name
 * @param default Default value & determines return type
 */
suspend fun Context.getFromDS(name: String, default: Any): Any {
    // first() takes one snapshot of the preferences flow; a missing key yields the default, and a
    // default other than Int, Boolean or String is returned without reading.
    val prefs = dataStore.data.first()
    return when (default) {
        is Int    -> prefs[intPreferencesKey(name)]    ?: default
        is Boolean-> prefs[booleanPreferencesKey(name)] ?: default
        is String -> prefs[stringPreferencesKey(name)]  ?: default
        else      -> default
    }
}

suspend fun saveToDS(ctx: Context, name: String, value: Any) = ctx.saveinDS(name, value)

/**
 * Without its own JVM name this extension and the top-level saveToDS would both compile to a
 * static method taking Context, String, Any and a continuation, which clashes.
 */
@JvmName("saveToDSExt")
suspend fun Context.saveToDS(name: String, value: Any) = saveinDS(name, value)

/**
 * Same clash as above, here with the extension getFromDS.
 */
@JvmName("getFromDSOf")
suspend fun getFromDS(ctx: Context, name: String, default: Any): Any = ctx.getFromDS(name, default)

/**
 * Persist value based on runtime type, silently.
 *
 * @param name Key name
 * @param value Value to store (Int, Boolean, String are supported)
 */
suspend fun Context.saveinDS(name: String, value: Any) {
    // edit suspends until the change is written; a value of another type leaves the transaction
    // empty, so nothing is stored and no error is raised.
    dataStore.edit { prefs ->
        when (value) {
            is Int    -> prefs[intPreferencesKey(name)]    = value
            is Boolean-> prefs[booleanPreferencesKey(name)] = value
            is String -> prefs[stringPreferencesKey(name)]  = value
        }
    }
}

fun rateApp(context: Context) {
    val pkg = context.packageName
    // The market URI is resolved against installed activities so the store app can be started by
    // explicit component.
    val uri = Uri.parse("market://details?id=$pkg")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Try to find the Play Store package
    val infos = context.packageManager.queryIntentActivities(intent, 0)
    var found = false
    for (info in infos) {
        val pkgName = info.activityInfo.applicationInfo.packageName
        // Only the Play Store package is accepted; other handlers of market links are passed over
        // and the first match wins.
        if (pkgName == "com.android.vending") {
            val ai = info.activityInfo
            val comp = ComponentName(ai.applicationInfo.packageName, ai.name)
            // NEW_TASK lets this start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.component = comp
            context.startActivity(intent)
            found = true
            break
        }
    }
    // The web page uses the same package id; nothing here catches ActivityNotFoundException, so it
    // reaches the caller.
    if (!found) {
        // fallback to web URL
        val web =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
        context.startActivity(web)
    }
}



fun writePurchaseFile(context: Context, data: String) {
    var stream: FileOutputStream? = null
    try {

        // App-specific external storage needs no storage permission.
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        val file = File(folder, "purchasefile.txt")
        // true opens in append mode, so each call adds data after earlier contents with no
        // separator.
        stream = FileOutputStream(file, true)
        stream.write(data.toByteArray())
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // stream stays null if opening failed, so close runs only on an opened file.
        if (stream != null) {
            try {
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}


@Suppress("UNCHECKED_CAST")
fun <T : Any> getPreference(ctx: Context, name: String, default: T): T {
    val prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    // SharedPreferences throws ClassCastException when the key was stored with another type, e.g.
    // an Int read with default false.
    val result = when (default) {

        is Boolean -> prefs.getBoolean(name, default)
        is Int     -> prefs.getInt(name, default)
        is String  -> prefs.getString(name, default)
        is Long    -> prefs.getLong(name, default)
        else       -> null
    }
    // null comes only from an unsupported default type and falls back to default; each getter
    // returns the same type as default, so the cast holds.
    return (result ?: default) as T
}
@RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From Android 10 the active network must carry Wi-Fi, Ethernet or cellular transport; this
    // shows a link exists, not that it reaches the internet.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network = cm.activeNetwork ?: return false
        val caps   = cm.getNetworkCapabilities(network) ?: return false
        (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    } else {
        // Older versions use NetworkInfo, where a connection still being set up also counts.
        @Suppress("DEPRECATION")
        cm.activeNetworkInfo?.isConnectedOrConnecting == true
    }
}

/**
 * Same check as isNetworkAvailable without the RequiresPermission annotation, so lint does not
 * flag callers; the permission is still needed at runtime.
 */
fun isInternetConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network = cm.activeNetwork ?: return false
        val caps   = cm.getNetworkCapabilities(network) ?: return false
        (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    } else {
        @Suppress("DEPRECATION")
        cm.activeNetworkInfo?.isConnectedOrConnecting == true
    }
}


/**
 * With default typed Any, T is inferred as Any, so callers must cast the result.
 */
fun readSetting(ctx: Context, name: String, default: Any): Any = getPreference(ctx, name, default)

fun hasNetworkConnection(context: Context) = isNetworkAvailable(context)

fun savePreference(ctx: Context, name: String, value: Any) {
    val prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    val editor = prefs.edit()
    // Another type, such as Float, is skipped, yet apply still runs and the save is still logged.
    when (value) {
        is Boolean -> editor.putBoolean(name, value)
        is Int     -> editor.putInt(name, value)
        is String  -> editor.putString(name, value)
        is Long    -> editor.putLong(name, value)
    }
    // apply updates the in-memory values at once and writes to disk in the background, so a
    // following getPreference already sees the value.
    editor.apply()
    Log.e("QWQWQW","Saved")
}
fun Context.showToast(message: String) {
    // An Activity shows the toast on its UI thread; any other Context posts it to the main thread.
    val mainActivity = this as? Activity
    // runOnUiThread returns Unit, so the elvis branch runs only when this Context is not an
    // Activity.
    mainActivity?.runOnUiThread {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    } ?: android.os.Handler(android.os.Looper.getMainLooper()).post {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
