/*
 * Shows a form for entering or editing one blood-pressure reading. The form has three number
 * pickers (systolic, diastolic, pulse), date and time cards, three posture cards, a notes field
 * and a category panel. onCreateView inflates the layout and builds the binding. onViewCreated
 * then sets the date and time fields of an activity-scoped SharedViewModel, either from the record
 * being edited or from the clock, copies the model's values into the views and attaches every
 * listener. The binding and the view model are the shared state: every later method reads both and
 * throws if either was never set, so onCreate and onCreateView must run before anything else.
 * updateCategory and setupSelectors redraw the category panel and posture cards from the model,
 * and onActivityResult pops the back stack on a successful result for request code 1.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Date;
import java.util.Iterator;

import app.data.BloodPressureRecord;
import app.databinding.BloodPressureBinding;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler;
import app.listeners.DialogClickListener2;
import app.listeners.MainButtonListener;
import app.listeners.NavClickListener;
import app.listeners.SettingPurchaseListener;
import app.listeners.SharePopupClickListener;
import app.viewmodel.SharedViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every click and picker listener created in onViewCreated receives this fragment as an argument,
 * except ValueChangeTouchListener, which gets only a shared flag.
 */
public final class AddReadingFragment extends Fragment {

    /**
     * Built in onCreateView from the inflated layout and null until then. Every method that reads
     * it throws UninitializedPropertyAccessException through Intrinsics when it is still null.
     */
    public BloodPressureBinding binding;

    /**
     * Static, so one value is shared by every instance of this fragment. updateCategory writes the
     * number (1 to 6) of the category icon it left visible, or 0 when no icon is visible.
     */
    public static int selectedCategory;


    /**
     * Obtained from a ViewModelProvider keyed on the host activity, so anything else that asks the
     * same activity gets the same SharedViewModel, and it outlives this fragment's view. It holds
     * the reading being entered: picker values, date and time parts, note, category and selected
     * posture index.
     */
    public SharedViewModel viewModel;

    public static String cachedText = "";

    /**
     * Runs before onCreateView and onViewCreated, so the view model is in place when they read it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    /**
     * Loads the model into the form and wires all listeners. Each step reads binding and viewModel
     * afresh and throws at the first one found null, so nothing after a failed check runs. The
     * normal path ends at the return after the last listener is set.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Date date;
        Intrinsics.checkNotNullParameter(view, "view");
        SharedViewModel viewModel2 = this.viewModel;
        BottomNavigationView bottomNavigationView = null;
        if (viewModel2 != null) {
            // In edit mode (isLoading) the date and time come from the stored record's timestamp;
            // otherwise the current time is used, so a new reading defaults to now.
            if (viewModel2.isLoading) {
                BloodPressureRecord selectedEntry = viewModel2.selectedEntry;
                if (selectedEntry != null) {
                    date = new Date(selectedEntry.timestamp);
                } else {
                    // This call throws, so the null assignment below is never used. Edit mode
                    // therefore needs selectedEntry set before this fragment's view is created.
                    Intrinsics.throwUninitializedPropertyAccessException("bpTableToBeUpdated");
                    date = null;
                }
            } else {
                date = new Date();
            }
            // Date counts years from 1900, so 1900 is added to get the calendar year. Month stays
            // zero-based as getMonth returns it (0 for January), and getDate is the day of the
            // month. These fields are overwritten on every view creation, so any date or time
            // stored earlier in the model is replaced by the record's or the current one.
            viewModel2.year = date.getYear() + 1900;
            viewModel2.month = date.getMonth();
            viewModel2.day = date.getDate();
            viewModel2.hour = date.getHours();
            viewModel2.minute = date.getMinutes();
            // getActivity is null when the fragment is detached; the navigation lookup is then
            // skipped and bottomNavigationView stays null.
            Activity activity = getActivity();
            if (activity != null) {
                bottomNavigationView = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
            }
            BottomNavigationView bottomNavigationView2 = bottomNavigationView;
            if (bottomNavigationView2 != null) {
                // Hides the bottom navigation while the form is shown.
                bottomNavigationView2.setVisibility(View.GONE);
            }
            BloodPressureBinding bloodPressureBinding = this.binding;
            if (bloodPressureBinding != null) {
                NumberPicker numberPicker = bloodPressureBinding.systolic;
                // The range is set before setValue so the stored value is not limited by the
                // picker's earlier range. All three pickers use the same 20 to 300 range.
                numberPicker.setMinValue(20);
                numberPicker.setMaxValue(300);
                SharedViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    numberPicker.setValue(viewModel3.systolic);
                    // Shared between the picker's listeners
                    kotlin.jvm.internal.Ref.BooleanRef isValueChanged = new kotlin.jvm.internal.Ref.BooleanRef();
                    // The touch, scroll and value-change listeners all get the same flag object,
                    // so a change recorded by one is seen by the others.
                    numberPicker.setOnTouchListener(new ValueChangeTouchListener(isValueChanged));
                    numberPicker.setOnScrollListener(new PickerScrollListener(isValueChanged, this));
                    numberPicker.setOnValueChangedListener(new PickerValueChangeListener(isValueChanged, this));
                    BloodPressureBinding bloodPressureBinding2 = this.binding;
                    if (bloodPressureBinding2 != null) {
                        NumberPicker numberPicker2 = bloodPressureBinding2.diastolic;
                        numberPicker2.setMinValue(20);
                        numberPicker2.setMaxValue(300);
                        SharedViewModel viewModel4 = this.viewModel;
                        if (viewModel4 != null) {
                            numberPicker2.setValue(viewModel4.diastolic);
                            // A separate flag for the diastolic picker, so the two pressure
                            // pickers never share state.
                            kotlin.jvm.internal.Ref.BooleanRef diastolicChanged = new kotlin.jvm.internal.Ref.BooleanRef();
                            numberPicker2.setOnTouchListener(new ValueChangeTouchListener(diastolicChanged));
                            numberPicker2.setOnScrollListener(new PickerScrollListener(diastolicChanged, this));
                            numberPicker2.setOnValueChangedListener(new PickerValueChangeListener(diastolicChanged, this));
                            BloodPressureBinding bloodPressureBinding3 = this.binding;
                            if (bloodPressureBinding3 != null) {
                                NumberPicker numberPicker3 = bloodPressureBinding3.pulse;
                                numberPicker3.setMinValue(20);
                                numberPicker3.setMaxValue(300);
                                SharedViewModel viewModel5 = this.viewModel;
                                if (viewModel5 != null) {
                                    numberPicker3.setValue(viewModel5.pulse);
                                    // Pulse has only a value-change listener, with no touch or
                                    // scroll flag, unlike the two pressure pickers.
                                    numberPicker3.setOnValueChangedListener(new SelectedValueListener(this));
                                    // Called after all picker values are set. It redraws icons,
                                    // ball color, status and range text from viewModel.category,
                                    // which this method does not compute.
                                    updateCategory();
                                    // Tints the three posture cards and their labels from
                                    // viewModel.selectedIndex.
                                    setupSelectors();
                                    // The back button is shown unless an ad was
                                    // just shown. In that case it is hidden, and the static flag
                                    // is reset so only this one entry is affected.
                                    if (!NewMainActivity.adShown) {
                                        BloodPressureBinding bloodPressureBinding4 = this.binding;
                                        if (bloodPressureBinding4 != null) {
                                            bloodPressureBinding4.back.setVisibility(View.VISIBLE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        }
                                    } else {
                                        BloodPressureBinding bloodPressureBinding5 = this.binding;
                                        if (bloodPressureBinding5 != null) {
                                            bloodPressureBinding5.back.setVisibility(View.GONE);
                                            NewMainActivity.adShown = false;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        }
                                    }
                                    BloodPressureBinding bloodPressureBinding6 = this.binding;
                                    if (bloodPressureBinding6 != null) {
                                        TextView textView = bloodPressureBinding6.notes;
                                        SharedViewModel viewModel6 = this.viewModel;
                                        if (viewModel6 != null) {
                                            // Note, time and date views are filled from the model;
                                            // time and date use the fields set at the top of this
                                            // method.
                                            textView.setText(viewModel6.note);
                                            TextView textView2 = bloodPressureBinding6.time;
                                            SharedViewModel viewModel7 = this.viewModel;
                                            if (viewModel7 != null) {
                                                // formatTime and formatDate receive the raw fields,
                                                // including the zero-based month.
                                                textView2.setText(viewModel7.formatTime(viewModel7.hour, viewModel7.minute));
                                                TextView textView3 = bloodPressureBinding6.date;
                                                SharedViewModel viewModel8 = this.viewModel;
                                                if (viewModel8 != null) {
                                                    textView3.setText(viewModel8.formatDate(viewModel8.year, viewModel8.month, viewModel8.day));
                                                    SharedViewModel viewModel9 = this.viewModel;
                                                    if (viewModel9 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                        throw null;
                                                    }
                                                    // Only edit mode changes the title and save button
                                                    // text. Otherwise the texts defined in the layout
                                                    // stay.
                                                    if (viewModel9.isLoading) {
                                                        bloodPressureBinding6.title.setText(getString(R.string.edit_reading));
                                                        bloodPressureBinding6.save.setText(requireActivity().getString(R.string.update));
                                                    }
                                                    // Each click listener gets a small int, which its
                                                    // own class interprets, together with this fragment.
                                                    // ClickHandler takes the two in the reverse order.
                                                    bloodPressureBinding6.back.setOnClickListener(new ActionClickListener2(2, this));
                                                    bloodPressureBinding6.dateCard.setOnClickListener(new ClickHandler(this, 3));
                                                    bloodPressureBinding6.timeCard.setOnClickListener(new MainButtonListener(2, this));
                                                    // The stand, sit and lie cards get their listeners
                                                    // here. Their tints were already drawn by
                                                    // setupSelectors from selectedIndex.
                                                    bloodPressureBinding6.standCard.setOnClickListener(new DialogClickListener2(1, this));
                                                    bloodPressureBinding6.sitCard.setOnClickListener(new NavClickListener(2, this));
                                                    bloodPressureBinding6.lieCard.setOnClickListener(new SettingPurchaseListener(1, this));

                                                    // The save listener is the only one that receives
                                                    // the binding directly, along with 0 and this
                                                    // fragment.
                                                    bloodPressureBinding6.save.setOnClickListener(new SaveOrTuesdayClickListener(bloodPressureBinding6, 0, this));
                                                    bloodPressureBinding6.bpPopupOpenerCard.setOnClickListener(new SharePopupClickListener(1, this));
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
    }

    /**
     * Shows only the icon whose number equals viewModel.category, then reads back which icon is
     * visible to set selectedCategory. It then colors the ball and fills the status and range
     * texts from the same category. Example: category 4 leaves only hyper1 visible, so
     * selectedCategory becomes 4, the ball gets R.color.hyper1, and the texts become
     * hypertension_1 and "SYS 130-139 and DIA 80-89".
     */
    public final void updateCategory() {
        String text;
        String expression;
        int n;
        BloodPressureBinding bloodPressureBinding = this.binding;
        if (bloodPressureBinding != null) {
            ImageView imageView = bloodPressureBinding.hypertensive;
            Intrinsics.checkNotNullExpressionValue(imageView, "hypertensive");
            // Numbers 6 down to 1 map to hypertensive, hyper2, hyper1, elevated, normal and
            // hypotension. The array and the if chain below use the same order.
            setCategoryIcon(imageView, 6);
            ImageView imageView2 = bloodPressureBinding.hyper2;
            Intrinsics.checkNotNullExpressionValue(imageView2, "hyper2");
            setCategoryIcon(imageView2, 5);
            ImageView imageView3 = bloodPressureBinding.hyper1;
            Intrinsics.checkNotNullExpressionValue(imageView3, "hyper1");
            setCategoryIcon(imageView3, 4);
            ImageView imageView4 = bloodPressureBinding.elevated;
            Intrinsics.checkNotNullExpressionValue(imageView4, "elevated");
            setCategoryIcon(imageView4, 3);
            ImageView imageView5 = bloodPressureBinding.normal;
            Intrinsics.checkNotNullExpressionValue(imageView5, "normal");
            setCategoryIcon(imageView5, 2);
            ImageView imageView6 = bloodPressureBinding.hypotension;
            Intrinsics.checkNotNullExpressionValue(imageView6, "hypotension");
            setCategoryIcon(imageView6, 1);
            // The array is searched in this order, so if several icons were visible the highest
            // number would win. After the calls above, at most one is visible.
            ImageView[] imageViewArray = new ImageView[6];
            BloodPressureBinding bloodPressureBinding2 = this.binding;
            if (bloodPressureBinding2 != null) {
                imageViewArray[0] = bloodPressureBinding2.hypertensive;
                imageViewArray[1] = bloodPressureBinding2.hyper2;
                imageViewArray[2] = bloodPressureBinding2.hyper1;
                imageViewArray[3] = bloodPressureBinding2.elevated;
                imageViewArray[4] = bloodPressureBinding2.normal;
                imageViewArray[5] = bloodPressureBinding2.hypotension;
                // First visible category indicator, or null if none is shown
                Iterator it = java.util.Arrays.asList(imageViewArray).iterator();
                Object selectedView;
                while (true) {
                    if (!it.hasNext()) {
                        selectedView = null;
                        break;
                    }
                    selectedView = it.next();
                    // Visibility 0 is View.VISIBLE; setCategoryIcon set the other icons to
                    // INVISIBLE.
                    if (((ImageView) selectedView).getVisibility() == 0) {
                        break;
                    }
                }
                // Compares the found view with each binding view to turn it back into its number.
                if (Intrinsics.areEqual(selectedView, bloodPressureBinding2.hypertensive)) {
                    n = 6;
                } else if (Intrinsics.areEqual(selectedView, bloodPressureBinding2.hyper2)) {
                    n = 5;
                } else if (Intrinsics.areEqual(selectedView, bloodPressureBinding2.hyper1)) {
                    n = 4;
                } else if (Intrinsics.areEqual(selectedView, bloodPressureBinding2.elevated)) {
                    n = 3;
                } else if (Intrinsics.areEqual(selectedView, bloodPressureBinding2.normal)) {
                    n = 2;
                } else {
                    // With a category outside 1 to 6 no icon is visible, selectedView stays null,
                    // and this gives 0.
                    n = Intrinsics.areEqual(selectedView, bloodPressureBinding2.hypotension) ? 1 : 0;
                }
                selectedCategory = n;
                int color = 0;
                ImageView imageView7 = bloodPressureBinding2.ball;
                Context context = requireContext();
                SharedViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    // Categories outside 2 to 6, including 0 and 1, fall to the default and get
                    // the hypotension color. So category 0 colors the ball as hypotension while
                    // selectedCategory is 0.
                    switch (viewModel3.category) {
                        case 2:
                            color = R.color.normal;
                            break;
                        case 3:
                            color = R.color.elevated;
                            break;
                        case 4:
                            color = R.color.hyper1;
                            break;
                        case 5:
                            color = R.color.hyper2;
                            break;
                        case 6:
                            color = R.color.hypertensive;
                            break;
                        default:
                            color = R.color.hypotension;
                            break;
                    }
                    // SRC_IN paints the ball image in the category color while keeping its shape
                    // from the image's alpha.
                    imageView7.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
                    TextView textView = bloodPressureBinding2.status;
                    SharedViewModel viewModel4 = this.viewModel;
                    if (viewModel4 != null) {
                        // Status strings are read through the host activity, so this throws if the
                        // fragment is no longer attached.
                        Context requireActivity = requireActivity();
                        // Category 6 is the hypertensive crisis; the default shows Hypotension.
                        switch (viewModel4.category) {
                            case 2:
                                text = requireActivity.getString(R.string.normal);
                                expression = "requireActivity.getString(R.string.normal)";
                                break;
                            case 3:
                                text = requireActivity.getString(R.string.elevated);
                                expression = "requireActivity.getString(R.string.elevated)";
                                break;
                            case 4:
                                text = requireActivity.getString(R.string.hypertension_1);
                                expression = "requireActivity.getString(R.string.hypertension_1)";
                                break;
                            case 5:
                                text = requireActivity.getString(R.string.hypertension_2);
                                expression = "requireActivity.getString(R.string.hypertension_2)";
                                break;
                            case 6:
                                text = requireActivity.getString(R.string.hypertensive);
                                expression = "requireActivity.getString(R.string.hypertensive)";
                                break;
                            default:
                                text = requireActivity.getString(R.string.Hypotension);
                                expression = "requireActivity.getString(R.string.Hypotension)";
                                break;
                        }
                        // The expression string is only the message Intrinsics uses if getString
                        // returned null.
                        Intrinsics.checkNotNullExpressionValue(text, expression);
                        textView.setText(text);
                        TextView textView2 = bloodPressureBinding2.info;
                        SharedViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            // These range texts are fixed English strings, not resources, so they
                            // are not translated like the status text. The default text joins its
                            // bounds with "or"; the others use "and".
                            switch (viewModel.category) {
                                case 2:
                                    text = "SYS 90-119 and DIA 60-79";
                                    break;
                                case 3:
                                    text = "SYS 120-129 and DIA <80";
                                    break;
                                case 4:
                                    text = "SYS 130-139 and DIA 80-89";
                                    break;
                                case 5:
                                    text = "SYS 140-180 and DIA 90-120";
                                    break;
                                case 6:
                                    text = "SYS > 180 and DIA > 120";
                                    break;
                                default:
                                    text = "SYS <90 or DIA < 60";
                                    break;
                            }
                            textView2.setText(text);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    /**
     * Makes the icon visible only when its number equals viewModel.category. INVISIBLE rather than
     * GONE keeps the icon's space in the layout, so the row does not shift when the category
     * changes.
     */
    public final void setCategoryIcon(ImageView view, int category) {
        boolean isVisible;
        SharedViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            if (viewModel2.category == category) {
                isVisible = true;
            } else {
                isVisible = false;
            }
            view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
    }

    /**
     * Posture indexes are 1 stand, 2 sit and 3 lie. The same index drives the card tint here and
     * the label color set by the view model's setTabTextColor.
     */
    public final void setupSelectors() {
        BloodPressureBinding bloodPressureBinding = this.binding;
        if (bloodPressureBinding != null) {
            MaterialCardView materialCardView = bloodPressureBinding.standCard;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "standCard");
            updateCardTint(materialCardView, 1);
            MaterialCardView materialCardView2 = bloodPressureBinding.sitCard;
            Intrinsics.checkNotNullExpressionValue(materialCardView2, "sitCard");
            updateCardTint(materialCardView2, 2);
            MaterialCardView materialCardView3 = bloodPressureBinding.lieCard;
            Intrinsics.checkNotNullExpressionValue(materialCardView3, "lieCard");
            updateCardTint(materialCardView3, 3);
            SharedViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                TextView textView = bloodPressureBinding.stand;
                Intrinsics.checkNotNullExpressionValue(textView, "stand");
                viewModel2.setTabTextColor(textView, 1);
                TextView textView2 = bloodPressureBinding.sit;
                Intrinsics.checkNotNullExpressionValue(textView2, "sit");
                viewModel2.setTabTextColor(textView2, 2);
                TextView textView3 = bloodPressureBinding.lie;
                Intrinsics.checkNotNullExpressionValue(textView3, "lie");
                viewModel2.setTabTextColor(textView3, 3);
                return;
            }
            // Reached only when viewModel is null. The call throws, so the binding exception below
            // is reached only when binding itself is null.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    /**
     * Uses viewModel.selected when index equals viewModel.selectedIndex, otherwise unselected. For
     * example, selectedIndex 2 gives only sitCard the selected tint. The name string is only the
     * null-check message.
     */
    public final void updateCardTint(MaterialCardView view, int index) {
        ColorStateList colorStateList;
        String name;
        SharedViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            if (index == viewModel2.selectedIndex) {
                colorStateList = viewModel2.selected;
                name = "selected";
            } else {
                colorStateList = viewModel2.unselected;
                name = "unselected";
            }
            Intrinsics.checkNotNullExpressionValue(colorStateList, name);
            view.setBackgroundTintList(colorStateList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
    }

    /**
     * Only request code 1 with result -1, the value of Activity.RESULT_OK, pops the top entry off
     * the activity's fragment back stack. Any other result, or a detached fragment with no
     * activity, leaves the stack unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {

            if (resultCode == -1) {
                FragmentActivity activity = getActivity();
                FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
        }
    }

    /**
     * Looks up each required child of the inflated layout in turn. n always holds the id being
     * looked up, so a missing view is named in the exception at the end. The inflater parameter is
     * only null-checked: inflation uses the fragment's own getLayoutInflater. attachToRoot is
     * false because the fragment manager adds the returned view to the container.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.adding_fragment, container, false);
        int n = R.id.back;
        ImageView back = ViewBindings.findChildViewById(inflate, R.id.back);
        if (back != null) {
            n = R.id.ball;
            ImageView btn = ViewBindings.findChildViewById(inflate, R.id.ball);
            if (btn != null) {
                n = R.id.bp_popup_opener_card;
                MaterialCardView popup = ViewBindings.findChildViewById(inflate, R.id.bp_popup_opener_card);
                if (popup != null) {
                    n = R.id.date;
                    TextView date = ViewBindings.findChildViewById(inflate, R.id.date);
                    if (date != null) {
                        n = R.id.date_card;
                        MaterialCardView dateCard = ViewBindings.findChildViewById(inflate, R.id.date_card);
                        if (dateCard != null) {
                            n = R.id.diastolic;
                            NumberPicker diastolicPicker = ViewBindings.findChildViewById(inflate, R.id.diastolic);
                            if (diastolicPicker != null) {
                                n = R.id.elevated;
                                ImageView elevetid_btn = ViewBindings.findChildViewById(inflate, R.id.elevated);
                                if (elevetid_btn != null) {
                                    n = R.id.hyper1;
                                    ImageView hyper1_btn = ViewBindings.findChildViewById(inflate, R.id.hyper1);
                                    if (hyper1_btn != null) {
                                        n = R.id.hyper2;
                                        ImageView hyper2_btn = ViewBindings.findChildViewById(inflate, R.id.hyper2);
                                        if (hyper2_btn != null) {
                                            n = R.id.hypertensive;
                                            ImageView hypertensive_btn = ViewBindings.findChildViewById(inflate, R.id.hypertensive);
                                            if (hypertensive_btn != null) {
                                                n = R.id.hypotension;
                                                ImageView hypotension_btn = ViewBindings.findChildViewById(inflate, R.id.hypotension);
                                                if (hypotension_btn != null) {
                                                    n = R.id.info;
                                                    TextView info = ViewBindings.findChildViewById(inflate, R.id.info);
                                                    if (info != null) {
                                                        n = R.id.info_l_l;
                                                        // info_l_l, linearLayout_ and textview must exist
                                                        // but are not kept in the binding.
                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.info_l_l)) != null) {
                                                            n = R.id.lie;
                                                            TextView lie = ViewBindings.findChildViewById(inflate, R.id.lie);
                                                            if (lie != null) {
                                                                n = R.id.lie_card;
                                                                MaterialCardView lieCard = ViewBindings.findChildViewById(inflate, R.id.lie_card);
                                                                if (lieCard != null) {
                                                                    n = R.id.linearLayout_;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout_)) != null) {
                                                                        n = R.id.normal;
                                                                        ImageView normal = ViewBindings.findChildViewById(inflate, R.id.normal);
                                                                        if (normal != null) {
                                                                            n = R.id.notes;
                                                                            EditText notes = ViewBindings.findChildViewById(inflate, R.id.notes);
                                                                            if (notes != null) {
                                                                                n = R.id.pulse;
                                                                                NumberPicker numberPicker = ViewBindings.findChildViewById(inflate, R.id.pulse);
                                                                                if (numberPicker != null) {
                                                                                    n = R.id.save;
                                                                                    MaterialButton save = ViewBindings.findChildViewById(inflate, R.id.save);
                                                                                    if (save != null) {
                                                                                        n = R.id.sit;
                                                                                        TextView sit = ViewBindings.findChildViewById(inflate, R.id.sit);
                                                                                        if (sit != null) {
                                                                                            n = R.id.sit_card;
                                                                                            MaterialCardView sitCard = ViewBindings.findChildViewById(inflate, R.id.sit_card);
                                                                                            if (sitCard != null) {
                                                                                                n = R.id.stand;
                                                                                                TextView stand = ViewBindings.findChildViewById(inflate, R.id.stand);
                                                                                                if (stand != null) {
                                                                                                    n = R.id.stand_card;
                                                                                                    MaterialCardView standCard = ViewBindings.findChildViewById(inflate, R.id.stand_card);
                                                                                                    if (standCard != null) {
                                                                                                        n = R.id.status;
                                                                                                        TextView status = ViewBindings.findChildViewById(inflate, R.id.status);
                                                                                                        if (status != null) {
                                                                                                            n = R.id.systolic;
                                                                                                            NumberPicker systolicPicker = ViewBindings.findChildViewById(inflate, R.id.systolic);
                                                                                                            if (systolicPicker != null) {
                                                                                                                n = R.id.textview;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textview)) != null) {
                                                                                                                    n = R.id.time;
                                                                                                                    TextView time = ViewBindings.findChildViewById(inflate, R.id.time);
                                                                                                                    if (time != null) {
                                                                                                                        n = R.id.time_card;
                                                                                                                        MaterialCardView timeCard = ViewBindings.findChildViewById(inflate, R.id.time_card);
                                                                                                                        if (timeCard != null) {
                                                                                                                            n = R.id.title;
                                                                                                                            TextView title = ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                                                            if (title != null) {
                                                                                                                                // The layout root must be a ConstraintLayout or the
                                                                                                                                // cast fails. It becomes both the binding's root and
                                                                                                                                // the returned view.
                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                this.binding = new BloodPressureBinding(constraintLayout, back, btn, popup, date, dateCard, diastolicPicker, elevetid_btn, hyper1_btn, hyper2_btn, hypertensive_btn, hypotension_btn, info, lie, lieCard, normal, notes, numberPicker, save, sit, sitCard, stand, standCard, status, systolicPicker, time, timeCard, title);
                                                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                                                                                                return constraintLayout;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. getResourceName turns n into the resource
        // name of the first missing id.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(n));
    }
}
