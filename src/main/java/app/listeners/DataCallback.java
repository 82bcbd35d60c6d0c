/*
 * One callback object serves four unrelated hooks, each casting the shared owner to the type its
 * hook expects. As a task continuation it adds an installation auth token header to an HTTP
 * connection. As a LiveData observer it reloads the home screen chart and latest reading labels.
 * It also handles language list selection and, as a cursor transform, records dropped events.
 * Which method runs depends only on the interface the instance was registered under, so the owner
 * passed in must match that use or the cast fails.
 */
package app.listeners;

import android.database.Cursor;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.adapters.LanguageAdapter;
import app.ui.HomeDbObserverCoroutine;
import app.ui.HomeFragment;
import app.viewmodel.SharedViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.KLineChartView;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SelectLangaugeNew;

import events.DroppedEvent;

import eventstore.EventStore;

import installations.InstallationToken;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentHomeBinding;

import app.models.LanguageItem;

import app.data.BloodPressureRecord;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import transport.PayloadEncoding;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;

public final class DataCallback implements LanguageAdapter.OnLanguageSelectedListener, Observer, EventStore.Transform, SuccessContinuation {

    public final /* synthetic */ Object owner;

    public DataCallback(Object owner) {
        this.owner = owner;
    }

    /**
     * Runs after the installation token task succeeds, with p0 as that token. It sets the token as
     * a request header on the owner connection and returns an already completed task with a null
     * result so the chain continues.
     */
    @Override
    public final Task then(Object p0) {
        URLConnection connection = (HttpURLConnection) owner;
        int[] codes = com.google.firebase.remoteconfig.internal.d_2.p;
        InstallationToken installationToken = (InstallationToken) p0;
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationToken.getToken());
        return Tasks.forResult(null);
    }

    /**
     * Receives the full record list each time the observed data changes. It debug-logs the count,
     * the time and each systolic value, then rebuilds the chart and labels.
     */
    @Override
    public final void onChanged(Object i) {
        HomeFragment this$0 = (HomeFragment) owner;
        int zeroValue = HomeFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList<BloodPressureRecord> arrayList = (ArrayList) i;
        Intrinsics.checkNotNullParameter(arrayList, "i");
        Log.e("qwqwqwqw", "update: " + arrayList.size() + ' ');
        Log.e("qwqwqwqwqw", "update: " + System.currentTimeMillis());
        for(BloodPressureRecord bloodPressureRecord : arrayList) {
            StringBuilder f = new StringBuilder("observer: ");
            f.append(bloodPressureRecord.systolic);
            Log.e("qwqwqwqwqw", f.toString());
        }
        // Starts HomeDbObserverCoroutine only once the fragment's hasLoaded flag is set. It runs
        // on the IO dispatcher in a newly created scope that is not tied to the fragment
        // lifecycle.
        if (this$0.hasLoaded) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeDbObserverCoroutine(this$0).invoke(continuation));
        }
        FragmentHomeBinding fragmentHomeBinding = this$0.binding;
        // Each binding and viewModel access throws UninitializedPropertyAccessException if the
        // fragment has not set that field yet.
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ChartDataProvider dataProvider = ((KLineChartView) fragmentHomeBinding.kline.kLineChart).dataProvider;
        if (dataProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataProvider");
            throw null;
        }
        // Empties the chart provider's record list before setData, so setData starts from an empty
        // list rather than adding to the old records.
        dataProvider.items.clear();
        FragmentHomeBinding fragmentHomeBinding2 = this$0.binding;
        if (fragmentHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        KLineChartView kLineChartView = (KLineChartView) fragmentHomeBinding2.kline.kLineChart;
        Intrinsics.checkNotNullExpressionValue(kLineChartView, "binding.kline.kLineChart");
        KLineChartView.setData(kLineChartView, arrayList);
        FragmentHomeBinding fragmentHomeBinding3 = this$0.binding;
        if (fragmentHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((KLineChartView) fragmentHomeBinding3.kline.kLineChart).invalidate();
        FragmentHomeBinding fragmentHomeBinding4 = this$0.binding;
        if (fragmentHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = fragmentHomeBinding4.lastBP;
        SharedViewModel sharedViewModel = this$0.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        textView.setText(sharedViewModel.lastBloodPressureText());
        FragmentHomeBinding fragmentHomeBinding5 = this$0.binding;
        if (fragmentHomeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = fragmentHomeBinding5.lastPulse;
        SharedViewModel sharedViewModel2 = this$0.viewModel;
        if (sharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        textView2.setText(sharedViewModel2.lastPulseText());
    }

    /**
     * Clears every selected flag, marks only the chosen language, stores its code in the static
     * langCode and refreshes the list. A position outside the list throws from get.
     */
    @Override
    public final void onLanguageSelected(int position) {
        SelectLangaugeNew this$0 = (SelectLangaugeNew) owner;
        for(LanguageItem languageItem : this$0.languages) {
            languageItem.selected = false;
        }
        this$0.languages.get(position).selected = true;
        SelectLangaugeNew.langCode = this$0.languages.get(position).code;
        LanguageAdapter langaugeAdapter = this$0.adapter;
        langaugeAdapter.selectedPosition = position;
        langaugeAdapter.notifyDataSetChanged();
        this$0.adapter.notifyDataSetChanged();
    }

    /**
     * Reads each cursor row as an integer in column 0 and a backend name in column 1. Each row is
     * recorded as a dropped event with reason MAX_RETRIES_REACHED, and the method returns null as
     * its result.
     */
    @Override
    public final Object apply(Object p0) {
        EventStore this$0 = (EventStore) owner;
        Cursor cursor = (Cursor) p0;
        PayloadEncoding encoding = EventStore.encoding;
        while (cursor.moveToNext()) {
            int targetNum = cursor.getInt(0);
            String backendName = cursor.getString(1);
            this$0.addRecord(targetNum, DroppedEvent.Reason.MAX_RETRIES_REACHED, backendName);
        }
        return null;
    }

}
