package app.ui;

import android.util.Log;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

import app.databinding.FragmentHomeBinding;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a date range picked on the home screen. It writes the formatted text to the date label
 * and logs both bounds.
 */
public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final HomeFragment owner;

    public DateRangeListener(HomeFragment homeFragmentOwner) {
        this.owner = homeFragmentOwner;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        HomeFragment owner = this.owner;
        Pair periodTrade = (Pair) obj;
        int zeroValue = HomeFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentHomeBinding binding = owner.binding;
        if (binding != null) {
            // Update date range text
            TextView dateRangeView = binding.dateRange;
            SharedViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                Object startObj = periodTrade.first; // Start date from selection
                Intrinsics.checkNotNullExpressionValue(startObj, "it.first");
                long startDate = ((Number) startObj).longValue();

                Object endObj = periodTrade.second; // End date from selection
                Intrinsics.checkNotNullExpressionValue(endObj, "it.second");
                long endDate = ((Number) endObj).longValue();

                // Format and display date range
                String formattedDateRange = viewModel.formatDateRange(startDate, endDate);
                dateRangeView.setText(formattedDateRange);

                // Log the selected date range
                Object startDateObj = periodTrade.first;
                Intrinsics.checkNotNullExpressionValue(startDateObj, "it.first");
                long startTimestamp = ((Number) startDateObj).longValue();
                String startDateString = new Date(startTimestamp).toString();

                Object endDateObj = periodTrade.second;
                Intrinsics.checkNotNullExpressionValue(endDateObj, "it.second");
                long endTimestamp = ((Number) endDateObj).longValue();
                String endDateString = new Date(endTimestamp).toString();

                Log.e("qwqwqwqwqw", "dateRangePicker: " + startDateString + "," + endDateString + " ");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
