/*
 * Hosts the main screen: it inflates the layout, hides one of two ad containers based on the
 * stored purchase flag and connectivity, asks for notification permission on Android 13+ and for
 * exact-alarm access on Android 12+, and wires the bottom navigation and back button to listeners.
 * Inside a guarded block it gets SharedViewModel and attaches MainListObserver to its entries.
 * Still inside that block, it installs a billing-ready callback that shows the restart dialog and
 * puts one of two fragments into the container. Only after those steps does it start the billing
 * connection.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor

import android.app.AlarmManager
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.listeners.FinishActivityClickListener
import app.listeners.MainListObserver
import app.listeners.NavClickListener
import app.listeners.NoOpDialogClickListener
import app.listeners.RestartMainClickListener
import app.listeners.SettingListObserver
import app.listeners.getPreference
import app.listeners.isNetworkAvailable
import app.ui.AddReadingFragment
import app.ui.HomeFragment
import app.viewmodel.ReloadEntriesListener
import app.viewmodel.SharedViewModel
import app.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    lateinit var viewModel: SharedViewModel




    var position = 0
    /**
     * Put into the container at start unless NewMainActivity.adShown is true, in which case
     * healthFragment is used instead.
     */
    var waterFragment = HomeFragment()
    var healthFragment = AddReadingFragment()
    /**
     * Built during field initialization, so it holds this activity before onCreate runs; onCreate
     * later attaches it to viewModel.entries with this activity as lifecycle owner.
     */
    var observer = MainListObserver(this)


    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Purchase flag defaults to false when never saved; if it is false and a network is
        // available adMain is hidden, otherwise adCont is, so exactly one of the two is hidden.
        var premium = getPreference(this, "purchase", false)
        if (!(premium) && isNetworkAvailable(this)) {
            binding.adMain.setVisibility(View.GONE)
            Log.d("5423434", "Add Loaded Single Main Request")
        } else {
            binding.adCont.setVisibility(View.GONE)
        }



        // POST_NOTIFICATIONS is a runtime permission from Android 13 on; request code 101 is the
        // one checked again in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    101
                )
            }
        }



        val appClass = AppClass.shared


        // Only OutOfMemoryError is caught; if it is thrown before the ViewModel assignment
        // completes, the lateinit viewModel stays unset and any later read of it throws.
        try {


            viewModel = ViewModelProvider(this)[SharedViewModel::class.java]
            viewModel.entries.observe(this@MainActivity, observer)

            // Assigned before startConnection so the callback is already in place when the
            // connection work runs; runCatching stops an exception from showing the dialog from
            // propagating.
            viewModel.onBillingReady = {
                runCatching {
                    showRestartDialog(this@MainActivity)
                }
            }


            if (!NewMainActivity.adShown) {
                supportFragmentManager.beginTransaction().replace(binding.fragContainer.getId(), waterFragment)
                    .commit()
            } else {
                supportFragmentManager.beginTransaction().replace(binding.fragContainer.getId(), healthFragment)
                    .commit()
            }

            // Started last, after the observer and callback exist; ReloadEntriesListener is given
            // the ViewModel.
            viewModel.billingClient.startConnection(ReloadEntriesListener(viewModel))





        } catch (e: OutOfMemoryError) {
            // Logs the error and shows a non-cancelable dialog whose only button hands off to
            // FinishActivityClickListener.
            Log.e(ContentValues.TAG, "Memory error: " + e.localizedMessage)
            // Show a helpful error message to the user
            AlertDialog.Builder(this).setTitle("Memory Error")
                .setMessage("The application has encountered a memory error. Please try closing other apps or restarting your device.")
                .setPositiveButton(
                    "OK",
                    FinishActivityClickListener(this, 0)
                )
                .setCancelable(false).show()

        }



        binding.bottomNavigation.setOnItemSelectedListener(SettingListObserver(this))


        // Exact alarms need user consent from Android 12; while not granted, the system settings
        // screen for it is opened on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager =
                getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                val intent = Intent()
                intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                this.startActivity(intent)
                Log.d("TAG", "onCreate: SCHEDULE_EXACT_ALARM")
            }
        }

        binding.backBtn.setOnClickListener(NavClickListener(0, this))

    }



    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Matches the request code 101 used in onCreate.
        if (requestCode == 101) {
            Log.e("qweqweqwe", "2")
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }
    companion object {
        const val DEFAULT_STATE = 0
        const val counter = 0
        const val requestCode = 0
        const val state = 0
        const val INIT_FLAG = 0


        @JvmStatic
        public fun showRestartDialog(context: MainActivity) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Restart")
            builder.setMessage("Click restart to restart the app so ads can be removed")
            builder.setCancelable(false)
            builder.setPositiveButton("Restart", RestartMainClickListener(context))
            builder.setNegativeButton("Cancel", NoOpDialogClickListener())
            val restartAppDialog = builder.create()
            // Set on the created dialog after the builder's false, so the dialog that is shown can
            // be dismissed with the back key.
            restartAppDialog.setCancelable(true)
            restartAppDialog.show()
        }
    }
}
