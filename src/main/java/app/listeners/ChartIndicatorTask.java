/*
 * Coroutine body that refreshes a KLineChartView: it reads the view's data provider, writes the
 * provider's item list into it and requests a redraw. create() builds a fresh instance with the
 * same view and string for each start, and invoke() chains create() and invokeSuspend().
 * invokeSuspend() finishes in one pass with no suspension point.
 */
package app.listeners;

import app.data.BloodPressureRecord;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.KLineChartView;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.KLineChartView$calcIndicator$1", f = "KLineChartView.kt", l = {}, m = "invokeSuspend")
public final class ChartIndicatorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;

    public final KLineChartView chartView;

    public ChartIndicatorTask(KLineChartView kLineChartView, String str, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a CoroutineScope receiver plus a Continuation.
        super(2, continuation);
        this.chartView = kLineChartView;
        this.type = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ChartIndicatorTask(this.chartView, this.type, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartIndicatorTask) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before the view is touched.
        ResultKt.throwOnFailure(obj);
        ChartDataProvider chartDataProvider = this.chartView.dataProvider;
        // A provider that was never assigned throws UninitializedPropertyAccessException rather
        // than a NullPointerException.
        if (chartDataProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataProvider");
            throw null;
        }
        this.chartView.getClass();
        ChartDataProvider chartDataProvider2 = this.chartView.dataProvider;
        if (chartDataProvider2 != null) {
            ArrayList<BloodPressureRecord> arrayList = chartDataProvider2.items;
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            // The list comes from a second read of the same field and is assigned to the provider
            // taken in the first read.
            chartDataProvider.items = arrayList;
            // invalidate() only schedules a redraw, and onDraw runs later on the UI thread.
            this.chartView.invalidate();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataProvider");
        throw null;
    }
}
