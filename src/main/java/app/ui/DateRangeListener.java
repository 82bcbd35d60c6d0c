/*
 * Handles the positive button of a date range picker for either the history or the home fragment.
 * It reads the selected start and end from the picker's Pair and shifts each by the default time
 * zone offset. The fragment's SharedViewModel then formats the pair, and the result goes into that
 * fragment's dateRange view. Any owner that is not a HistoryFragment is cast to HomeFragment, so
 * only those two fragment types can be passed in.
 */
package app.ui;

import android.util.Log;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

import app.databinding.FragmentHomeBinding;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Fragment whose binding and view model receive the selection; it is set once in the
     * constructor.
     */
    public final androidx.fragment.app.Fragment owner;

    public DateRangeListener(androidx.fragment.app.Fragment homeFragmentOwner) {
        this.owner = homeFragmentOwner;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        androidx.fragment.app.Fragment owner = this.owner;
        Pair periodTrade = (Pair) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Home and history each show the range in their own dateRange text.
        Object binding = owner instanceof HistoryFragment ? ((HistoryFragment) owner).binding : ((HomeFragment) owner).binding;
        // A null binding means the owner's view was never created, and the listener then throws
        // instead of updating anything.
        if (binding != null) {
            // Update date range text
            TextView dateRangeView = owner instanceof HistoryFragment ? ((HistoryFragment) owner).binding.dateRange : ((FragmentHomeBinding) binding).dateRange;
            SharedViewModel viewModel = owner instanceof HistoryFragment ? ((HistoryFragment) owner).viewModel : ((HomeFragment) owner).viewModel;
            if (viewModel != null) {
                Object startObj = periodTrade.first; // Start date from selection
                Intrinsics.checkNotNullExpressionValue(startObj, "it.first");
                long startDate = ((Number) startObj).longValue();
                // The picker gives UTC midnights; formatDateRange reads local dates.
                startDate -= java.util.TimeZone.getDefault().getOffset(startDate);

                Object endObj = periodTrade.second; // End date from selection
                Intrinsics.checkNotNullExpressionValue(endObj, "it.second");
                long endDate = ((Number) endObj).longValue();
                // This is the same shift as for the start: with a default zone of UTC+3, a picked
                // end of 86,400,000 ms loses 10,800,000 and becomes 75,600,000, which is midnight
                // in local time.
                endDate -= java.util.TimeZone.getDefault().getOffset(endDate);

                // Format and display date range
                String formattedDateRange = viewModel.formatDateRange(startDate, endDate);
                dateRangeView.setText(formattedDateRange);

                // Log the selected date range
                Object startDateObj = periodTrade.first;
                Intrinsics.checkNotNullExpressionValue(startDateObj, "it.first");
                long startTimestamp = ((Number) startDateObj).longValue();
                // The logged dates use the unshifted picker values, so they can differ from the
                // displayed range by the zone offset.
                String startDateString = new Date(startTimestamp).toString();

                Object endDateObj = periodTrade.second;
                Intrinsics.checkNotNullExpressionValue(endDateObj, "it.second");
                long endTimestamp = ((Number) endDateObj).longValue();
                String endDateString = new Date(endTimestamp).toString();

                Log.e("qwqwqwqwqw", "dateRangePicker: " + startDateString + "," + endDateString + " ");
            } else {
                // A null view model throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
