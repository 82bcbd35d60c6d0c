/*
 * Settings screen that gets its own SharedViewModel and observes the stored entries. It reads the
 * notification sound choice synchronously to label it, then attaches one click listener to each
 * row.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivitySettingBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler;
import app.listeners.DialogClickListener;
import app.listeners.DialogClickListener2;
import app.listeners.LanguageClickListener;
import app.listeners.MainButtonListener;
import app.listeners.NavClickListener;
import app.listeners.RateDialogClickListener;
import app.listeners.SettingListObserver;
import app.listeners.SettingPurchaseListener;
import app.listeners.SharePopupClickListener;
import app.listeners.UtilsKt;
import app.viewmodel.SharedViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Settings screen opened from the dashboard: notification sound, data export, premium,
 * subscriptions, rating, sharing, language and the app's web pages.
 */
public class SettingActivity extends AppCompatActivity {
    public static int counter;
    public static int requestCode;
    public static int REQUEST_CODE;
    public ActivitySettingBinding binding;
    public SharedViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider(this) scopes the view model to this activity, so it is a separate
        // instance from those of other activities.
        viewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        // Observed for the activity's lifetime, with this activity as owner.
        viewModel.getEntries().observe(this, new SettingListObserver(this));
        // The view model's soundId is kept only when the read below is interrupted.
        int soundId = viewModel.soundId;
        try {
            // runBlocking holds the main thread until the "sound" value is read, with 1 as its
            // default.
            soundId = (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> UtilsKt.getFromDS(this, "sound", 1, c));
        } catch (InterruptedException e) {
            // Restores the interrupt flag that InterruptedException clears.
            Thread.currentThread().interrupt();
        }
        // 0 shows off, 2 shows app, and any other value, including the default 1, shows defaultt.
        binding.soundText.setText(getString(soundId == 0 ? R.string.off : soundId == 2 ? R.string.app : R.string.defaultt));
        binding.backBtn.setOnClickListener(new MainButtonListener(0, this));
        binding.notificationSound.setOnClickListener(new DialogClickListener(1, this));
        binding.share.setOnClickListener(new DialogClickListener2(0, this));
        binding.premium.setOnClickListener(new SettingPurchaseListener(0, this));
        binding.manageSubscription.setOnClickListener(new NavClickListener(1, this));
        binding.rating.setOnClickListener(new RateDialogClickListener(1, this));
        binding.rateApp.setOnClickListener(new ActionClickListener2(0, this));
        binding.shareApp.setOnClickListener(new SharePopupClickListener(0, this));
        binding.language.setOnClickListener(new LanguageClickListener(this));
        binding.privatePolicy.setOnClickListener(new ActionClickListener(this, 1));
        binding.moreApps.setOnClickListener(new ClickHandler(this, 1));
    }
}
