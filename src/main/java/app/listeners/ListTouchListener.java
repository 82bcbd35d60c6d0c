/*
 * Turns a touch on a list into clicks on the swipe buttons of the row last opened in an
 * ItemTouchCallback, then queues that row to be restored and redrawn.
 */
package app.listeners;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import app.ui.ItemTouchCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ListTouchListener implements View.OnTouchListener {
  public final ItemTouchCallback host;

  public ListTouchListener(ItemTouchCallback callback) {
    this.host = callback;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    Intrinsics.checkNotNullParameter(this.host, "this$0");
    // A negative previousPosition means no row is open; returning false lets the touch go on to
    // the view.
    if (this.host.previousPosition < 0) {
      return false;
    } else {
      // A position with no cached buttons fires nothing but is still reset below.
      List<ItemTouchCallback.SwipeButton> buttons = this.host.buttonsCache.get(this.host.previousPosition);
      if (buttons != null) {
        for (ItemTouchCallback.SwipeButton btn : buttons) {
          Intrinsics.checkNotNullExpressionValue(event, "event");
          // Fire the button whose drawn area contains the touch point.
          RectF clickRegion = btn.clickRegion;
          // Every button whose region holds the point fires, so overlapping regions fire more than
          // once.
          if (clickRegion != null && clickRegion.contains(event.getX(), event.getY())) {
            btn.listener.onClick();
          }
        }
      }

      // Clearing to -1 makes later touches return false until a row is opened again.
      this.host.pendingRecoveries.add(this.host.previousPosition);
      this.host.previousPosition = -1;
      this.host.redrawQueuedItems();
      return true;
    }
  }
}
