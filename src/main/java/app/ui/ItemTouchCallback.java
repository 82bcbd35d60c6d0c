/*
 * Gives history rows a left swipe that uncovers a red Delete button rather than removing the row.
 * onSwiped records the open row and queues the previously open one, whose notifyItemChanged
 * redraws it closed. onChildDraw scales the swipe so the row slides only as far as its buttons,
 * and paints the button in the uncovered strip. Buttons are cached per adapter position, and a
 * click launches the record's deletion in the view model's scope.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.listeners.ListTouchListener;
import app.data.BloodPressureRecord;
import app.viewmodel.DeleteJobKt;
import app.viewmodel.SharedViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Swiping a history row to the left opens a Delete button under it; ListTouchListener fires the
 * button and closes the row.
 */
public final class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public static final float BUTTON_WIDTH = 200f;
    public final HistoryFragment fragment;
    public final RecyclerView recyclerView;
    /**
     * Adapter position of the row last swiped open; -1 means none, and redrawQueuedItems skips it.
     */
    public int previousPosition = -1;
    /**
     * Keyed by adapter position, so drawing and click handling use the same SwipeButton and its
     * clickRegion.
     */
    public final Map<Integer, List<SwipeButton>> buttonsCache = new HashMap<>();
    public final LinkedList<Integer> pendingRecoveries = new LinkedList<>();

    public ItemTouchCallback(HistoryFragment fragment, RecyclerView recyclerView) {
        super(0, ItemTouchHelper.LEFT);
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        // This takes the RecyclerView's single touch-listener slot.
        recyclerView.setOnTouchListener(new ListTouchListener(this));
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Swiping a different row queues the old one to redraw closed; swiping the same row again
        // queues nothing.
        if (previousPosition != position) {
            pendingRecoveries.add(previousPosition);
        }
        previousPosition = position;
        buttonsCache.put(position, buttonsFor(position));
        redrawQueuedItems();
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int position = viewHolder.getAdapterPosition();
        float translationX = dX;
        // Only leftward swipes of a row still in the adapter get a button; every other state draws
        // with the raw dX.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && position >= 0) {
            View itemView = viewHolder.itemView;
            List<SwipeButton> buttons = buttonsCache.get(position);
            if (buttons == null) {
                buttons = buttonsFor(position);
                buttonsCache.put(position, buttons);
            }
            // Example: on a 1000-pixel row with one button, a full swipe of dX = -1000 gives -1000
            // * 1 * 200 / 1000 = -200, so the row stops 200 pixels in.
            translationX = dX * buttons.size() * BUTTON_WIDTH / itemView.getWidth();
            buttons.get(0).draw(canvas, new RectF(itemView.getRight() + translationX, itemView.getTop(), itemView.getRight(), itemView.getBottom()));
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    public void redrawQueuedItems() {
        while (!pendingRecoveries.isEmpty()) {
            int position = pendingRecoveries.poll();
            if (position > -1 && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    private List<SwipeButton> buttonsFor(int position) {
        List<SwipeButton> buttons = new ArrayList<>();
        // The record is fetched by the captured position when the button fires. Deletion runs in
        // viewModelScope, so it is tied to the view model rather than to the fragment's view.
        buttons.add(new SwipeButton(() -> {
            BloodPressureRecord record = fragment.items.get(position);
            SharedViewModel viewModel = fragment.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteJobKt.deleteJob(viewModel, record, continuation));
        }));
        return buttons;
    }

    public interface ButtonListener {
        void onClick();
    }

    /**
     * The Delete button drawn under a swiped row; clickRegion is where it was last drawn.
     */
    public static final class SwipeButton {
        public RectF clickRegion;
        public final ButtonListener listener;

        public SwipeButton(ButtonListener listener) {
            this.listener = listener;
        }

        public void draw(Canvas canvas, RectF rect) {
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            canvas.drawRect(rect, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(40f);
            paint.setTextAlign(Paint.Align.CENTER);
            // The 15-pixel drop of the baseline roughly centres the 40-pixel text vertically.
            canvas.drawText("Delete", rect.centerX(), rect.centerY() + 15f, paint);
            clickRegion = rect;
        }
    }
}
