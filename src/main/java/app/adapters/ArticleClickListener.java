/*
 * Click handler that TestAdapter attaches to each row. It opens ArticlesActivity from the
 * adapter's context, passes the bound item's title under the extra key testTitle, and bumps the
 * static AppClass.clickCount before starting the activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ArticlesActivity;

import app.model.TestItem;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickListener implements View.OnClickListener {
    public final TestAdapter adapter;
    public final TestItem item;

    public ArticleClickListener(TestAdapter testAdapter, TestItem testItem) {
        this.adapter = testAdapter;
        this.item = testItem;
    }

    @Override
    public final void onClick(View view) {
        TestAdapter adapter = this.adapter;
        TestItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$currentItem");
        Intent intent = new Intent(adapter.context, ArticlesActivity.class);
        intent.putExtra("testTitle", item.title);
        // The counter goes up on every click and before startActivity, so a tap is counted even if
        // the launch then throws.
        AppClass.clickCount++;
        adapter.context.startActivity(intent);
    }
}
