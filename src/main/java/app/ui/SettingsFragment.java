/*
 * Builds the settings screen. onCreate takes the activity's SharedViewModel, and onCreateView
 * inflates the layout and binds nine required child views under a ScrollView root. onViewCreated
 * shows the current notification sound, hides the pro card once a purchase is recorded, and gives
 * each button or card its click listener. Each listener receives either this fragment or the host
 * activity. The language listener additionally needs that activity to be a SettingActivity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.databinding.FragmentSettingBinding;
import app.listeners.ActionClickListener3;
import app.listeners.SoundOptionClickListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.DiseaseClickListener;
import app.listeners.LanguageClickListener;
import app.listeners.MenuClickListener;
import app.listeners.SharePopupClickListener;
import app.listeners.UtilsKt;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends Fragment {
    /**
     * Constant 0 that nothing in this class reads.
     */
    public static final int DEFAULT_TAB;
    /**
     * Filled by onCreateView; onViewCreated rereads it before attaching each listener and throws
     * UninitializedPropertyAccessException if it is null.
     */
    public FragmentSettingBinding binding;
    /**
     * Activity-scoped view model from onCreate; it provides soundId for the notification label.
     */
    public SharedViewModel viewModel;

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSettingBinding fragmentSettingBinding = this.binding;
        if (fragmentSettingBinding != null) {
            TextView notiType = fragmentSettingBinding.notiType;
            SharedViewModel sharedViewModel = this.viewModel;
            if (sharedViewModel != null) {
                // soundId selects the label: 0 gives "Off", 2 gives "App", and any other value,
                // such as 1 or 7, gives "Default".
                int soundId = sharedViewModel.soundId;
                notiType.setText(soundId == 0 ? "Off" : soundId == 2 ? "App" : "Default");
                fragmentSettingBinding = this.binding;
                if (fragmentSettingBinding != null) {
                    fragmentSettingBinding.notificationSound.setOnClickListener(new SoundOptionClickListener(2, this));
                    // The "purchase" preference defaults to false when absent. True yields 8, the
                    // value of View.GONE, which removes the pro card from the layout; false keeps
                    // the card visible.
                    int visibility = ((Boolean) UtilsKt.getPreference(requireActivity(), "purchase", Boolean.FALSE)).booleanValue() ? 8 : View.VISIBLE;
                    fragmentSettingBinding = this.binding;
                    if (fragmentSettingBinding != null) {
                        ConstraintLayout proCard = fragmentSettingBinding.proCard;
                        proCard.setVisibility(visibility);
                        FragmentSettingBinding fragmentSettingBinding2 = this.binding;
                        if (fragmentSettingBinding2 != null) {
                            // share and shareApp are separate buttons: share gets an
                            // ActionClickListener3 bound to this fragment, while shareApp below
                            // gets a SharePopupClickListener bound to the activity.
                            fragmentSettingBinding2.share.setOnClickListener(new ActionClickListener3(2, this));
                            FragmentSettingBinding fragmentSettingBinding3 = this.binding;
                            if (fragmentSettingBinding3 != null) {
                                fragmentSettingBinding3.premium.setOnClickListener(new DiseaseClickListener(2, this));
                                FragmentSettingBinding fragmentSettingBinding4 = this.binding;
                                if (fragmentSettingBinding4 != null) {
                                    // The rating button's listener is built with 4, unlike the 2
                                    // used for the sound, share and premium listeners.
                                    fragmentSettingBinding4.rating.setOnClickListener(new MenuClickListener(4, this));
                                    FragmentSettingBinding fragmentSettingBinding5 = this.binding;
                                    if (fragmentSettingBinding5 != null) {
                                        fragmentSettingBinding5.shareApp.setOnClickListener(new SharePopupClickListener(0, requireActivity()));
                                        FragmentSettingBinding fragmentSettingBinding6 = this.binding;
                                        if (fragmentSettingBinding6 != null) {
                                            // The cast throws ClassCastException if the fragment
                                            // is hosted by any activity other than
                                            // SettingActivity.
                                            fragmentSettingBinding6.language.setOnClickListener(new LanguageClickListener((SettingActivity) requireActivity()));
                                            FragmentSettingBinding fragmentSettingBinding7 = this.binding;
                                            if (fragmentSettingBinding7 != null) {
                                                // This is the last listener; when every reread of
                                                // binding succeeds, the method returns here.
                                                fragmentSettingBinding7.privatePolicy.setOnClickListener(new PrivacyPolicyClickListener(1, this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the rereads of binding after the label is set finds null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater; the layoutInflater argument is only
        // null-checked.
        View view = getLayoutInflater()
                .inflate(R.layout.fragment_setting, viewGroup, false);
        // missingId tracks the view about to be looked up, so a null result leads to an exception
        // naming that view. If rating is absent, for example, the message ends with the resource
        // name of rating.
        int missingId = R.id.language;
        MaterialButton language = (MaterialButton) ViewBindings.findChildViewById(view, R.id.language);
        if (language != null) {
            missingId = R.id.noti_type;
            TextView notiType = (TextView) ViewBindings.findChildViewById(view, R.id.noti_type);
            if (notiType != null) {
                missingId = R.id.notification_sound;
                MaterialCardView notificationSound = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.notification_sound);
                if (notificationSound != null) {
                    missingId = R.id.premium;
                    MaterialCardView premium = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.premium);
                    if (premium != null) {
                        missingId = R.id.private_policy;
                        MaterialButton privatePolicy = (MaterialButton) ViewBindings.findChildViewById(view, R.id.private_policy);
                        if (privatePolicy != null) {
                            missingId = R.id.pro_card;
                            ConstraintLayout proCard = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.pro_card);
                            if (proCard != null) {
                                missingId = R.id.rating;
                                MaterialButton rating = (MaterialButton) ViewBindings.findChildViewById(view, R.id.rating);
                                if (rating != null) {
                                    missingId = R.id.share;
                                    MaterialButton share = (MaterialButton) ViewBindings.findChildViewById(view, R.id.share);
                                    if (share != null) {
                                        missingId = R.id.share_app;
                                        MaterialButton shareApp = (MaterialButton) ViewBindings.findChildViewById(view, R.id.share_app);
                                        if (shareApp != null) {
                                            // The root is cast to ScrollView, so the layout's top
                                            // view must be one.
                                            ScrollView scrollView = (ScrollView) view;
                                            binding = new FragmentSettingBinding(scrollView, language, notiType, notificationSound, premium, privatePolicy, proCard, rating, share, shareApp);
                                            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
                                            return scrollView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = view.getResources().getResourceName(missingId);
        throw new NullPointerException(new StringBuilder(
                "Missing required view with ID: ")
                .append(s)
                .toString());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Gets the same SharedViewModel that other fragments fetch through requireActivity().
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }
}
