/*
 * Turns touch events on a chart view into four gestures: a tap that selects a point, a horizontal
 * drag that scrolls by whole items, a two-finger pinch that changes how many items are visible,
 * and a fast release that records fling velocity. onTouch drives a state machine in touchMode. A
 * press starts mode 0, or keeps dragging an existing selection when it lands near it; a move past
 * the slop starts scrolling, a second finger starts a pinch, and a short release selects.
 * Scrolling and zooming write startIndex and visibleCount into the state object that the chart
 * shares, then call invalidate(). The parent is told not to intercept while the chart owns a
 * gesture, and released when the gesture ends or turns vertical.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import alarm.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.KLineChartView;

public final class ChartTouchListener implements View.OnTouchListener {
   /**
    * Redrawn after every state change; also supplies the parent view, the noMore flag, the
    * load-more listener and the deceleration switch.
    */
   public final KLineChartView chart;
   /**
    * Mutated directly here: startIndex, visibleCount, maxItems, loaded and anchor.y all change
    * during gestures.
    */
   public final ChartDataProvider state;
   /**
    * Region a gesture must start in; isInsideBounds checks only the press point against it.
    */
   public final RectBounds limits;
   /**
    * View-local position of the latest press, used for the bounds check, tap detection and the
    * slop test.
    */
   public PointF downPoint;
   /**
    * Raw screen position of the press. handleScroll moves its x forward each time it applies a
    * step, so the next dx counts only movement since that step.
    */
   public PointF touchMovePoint;
   /**
    * Position of the selected point in view coordinates. state.anchor.y copies its y and is set to
    * -1 whenever the selection is cleared.
    */
   public PointF anchorPoint;
   /**
    * flingStartX, flingStartTime and flingVelocity are recorded on a fast release after scrolling;
    * flingVelocity is reset to 0 on each press inside limits.
    */
   public float flingStartX;
   /**
    * Finger spacing when the second pointer landed. Mode 2 is entered only when it exceeds 10 px,
    * so the zoom ratio never divides by a tiny value.
    */
   public float pinchStartDistance;
   /**
    * Obtained only when the chart enables deceleration, then fed every event; recycled and set to
    * null on release and cancel.
    */
   public VelocityTracker velocityTracker;
   public long flingStartTime;
   public float flingVelocity;
   /**
    * pinchThreshold is 3.5 dp and touchSlop is 3 dp, converted to pixels once in the constructor.
    */
   public final float pinchThreshold;
   public final float touchSlop;
   // 0 pressed, 1 horizontal scroll, 2 pinch zoom, 3 after a pointer lifted,
   // 4 point selected, 5 selection cleared by a new press
   public int touchMode;
   /**
    * Snapshot of visibleCount and startIndex taken when a second pointer lands; the zoom computes
    * from these, not from the live values.
    */
   public int startCount;
   public int startOffset;
   /**
    * Posted 200 ms after each press and cancelled on release, or when a cleared selection is
    * moved.
    */
   public final SettleRunnable settleRunnable;

   /**
    * Distance between the first two pointers, by index; returns 0 for fewer than two pointers, so
    * callers compare against thresholds instead of dividing by it.
    */
   public static float pointerDistance(MotionEvent ev) {
      if (ev.getPointerCount() < 2) {
         return 0.0F;
      } else {
         float dx = ev.getX(0) - ev.getX(1);
         float dy = ev.getY(0) - ev.getY(1);
         return (float)Math.sqrt(dx * dx + dy * dy);
      }
   }

   /**
    * Edges count as inside. A drag whose current pointer has left the area still passes, because
    * only where the gesture began is checked.
    */
   public final boolean isInsideBounds() {
      return !(this.downPoint.x < this.limits.getLeft()) && !(this.downPoint.x > this.limits.getRight()) && !(this.downPoint.y < this.limits.getTop()) && !(this.downPoint.y > this.limits.getBottom());
   }

   /**
    * Moves the selection to the event's first pointer, passes its x to state.updateIndex, copies
    * its y into the shared anchor and redraws.
    */
   public final void dragTo(MotionEvent ev) {
      this.anchorPoint.set(ev.getX(), ev.getY());
      this.state.updateIndex(this.anchorPoint.x);
      this.state.anchor.y = this.anchorPoint.y;
      this.chart.invalidate();
   }

   /**
    * Steps startIndex by whole items once the finger is more than half an item past the last
    * applied point. Example: itemWidth 20, dx -45 gives 2 steps, so startIndex 10 becomes 12,
    * clamped to size - visibleCount; dx -12 truncates to 0 steps and still moves 1. A negative dx
    * shows later items and a positive dx earlier ones. Returns whether anything changed.
    */
   public final boolean handleScroll(MotionEvent ev) {
      // Screen coordinates, as touchMovePoint is set from the press, so the chart's own position
      // does not count as movement.
      float dx = ev.getRawX() - this.touchMovePoint.x;
      ChartDataProvider state = this.state;
      float eventX = ev.getRawX();
      boolean noMore = this.chart.getNoMore();
      KLineChartView.LoadMoreListener loadMoreListener = this.chart.getLoadMoreListener();
      Intrinsics.checkNotNullParameter(this.touchMovePoint, "touchMovePoint");
      int size = state.items.size();
      boolean needInvalidate = false;
      float itemWidth = state.itemWidth;
      float halfWidth = itemWidth / 2;
      if (dx < 0 - halfWidth) {
         int start = state.startIndex;
         int count = state.visibleCount;
         // Skips when the last page is already shown, or when there are fewer items than visible
         // slots.
         if (start + count != size && size >= count) {
            this.touchMovePoint.x = eventX;
            int steps = (int) Math.abs(dx / itemWidth);
            int step = steps == 0 ? 1 : steps;
            int newStart = state.startIndex += step;
            int maxStart = size - state.visibleCount;
            if (newStart > maxStart) {
               state.startIndex = maxStart;
            }
            needInvalidate = true;
         }
      } else if (dx > halfWidth && state.startIndex != 0 && size >= state.visibleCount) {
         this.touchMovePoint.x = eventX;
         int steps = (int) Math.abs(dx / itemWidth);
         int step = steps == 0 ? 1 : steps;
         if ((state.startIndex -= step) < 0) {
            state.startIndex = 0;
         }
         // Reaching the left edge asks for older data once; loaded stays true until something
         // else clears it, which prevents repeated requests.
         if (state.startIndex == 0 && !noMore && !state.loaded && loadMoreListener != null) {
            state.loaded = true;
            loadMoreListener.onLoadMore();
         }
         needInvalidate = true;
      }
      if (needInvalidate) {
         this.chart.invalidate();
      }

      return needInvalidate;
   }

   
   /**
    * Returns false for an empty chart and for events whose press began outside limits, so the
    * view's own handling runs. The scroll and zoom branches return whether they changed anything,
    * and every other path returns true.
    */
   @SuppressLint({"ClickableViewAccessibility"})
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      int mode;
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(event, "event");
      Log.e("qwqwqwqwqw", "onTouch: ");
      // Checked before the velocity tracker, so an empty chart never obtains one.
      if (this.state.items.size() == 0) {
         return false;
      }
      
      if (chart.getDecelerationEnable()) {
         if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
         }
         if (velocityTracker != null) {
            velocityTracker.addMovement(event);
         }
      }

      // Masked action codes: 0 down, 1 up, 2 move, 3 cancel, 5 second pointer down, 6 pointer up.
      switch (event.getActionMasked()) {
         case 0:
            // Both points are stored before the bounds check, so every later check in this gesture
            // uses this press.
            downPoint.set(event.getX(), event.getY());
            touchMovePoint.set(event.getRawX(), event.getRawY());
            if (!isInsideBounds()) {
               return false;
            }
            
            this.flingVelocity = 0.0F;
            // With a point selected, a press within 30 px of it keeps dragging the selection. A
            // farther press clears it into mode 5 and hides the highlight.
            if (this.touchMode == 4) {
               float dx = event.getX() - this.anchorPoint.x;
               float dy = event.getY() - this.anchorPoint.y;
               float distance = (float)Math.sqrt(dx * dx + dy * dy);
               if (distance < 30.0F) {
                  this.dragTo(event);
                  return true;
               }

               this.touchMode = 5;
               this.state.anchor.y = -1.0F;
               this.chart.invalidate();
            } else {
               this.touchMode = 0;
            }

            ViewParent parent = this.chart.getParent();
            if (parent != null) {
               // Claims the gesture from scrolling parents until it turns out vertical or ends.
               parent.requestDisallowInterceptTouchEvent(true);
            }

            // Removing before posting keeps at most one pending run and restarts its 200 ms delay
            // on every press.
            this.chart.removeCallbacks(this.settleRunnable);
            this.chart.postDelayed(this.settleRunnable, 200L);
            break;
         case 1:
            if (!this.isInsideBounds()) {
               return false;
            }
            this.chart.removeCallbacks(this.settleRunnable);
            // A release within 30 px of the press on both axes, with no scroll or pinch started,
            // counts as a tap and selects the point under it.
            if (Math.abs(this.downPoint.x - event.getX()) < 30.0F && Math.abs(this.downPoint.y - event.getY()) < 30.0F && this.touchMode == 0) {
               parent = this.chart.getParent();
               if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(true);
               }

               this.touchMode = 4;
               this.dragTo(event);
               return true;
            }

            // Velocity is in px per second, capped at 8000. A release faster than 50 px/s after
            // scrolling records the fling start and asks for an animation frame.
            if (this.touchMode == 1 && this.velocityTracker != null) {
               int pointerId = event.getPointerId(0);
               this.velocityTracker.computeCurrentVelocity(1000, 8000.0F);
               float velocityX = this.velocityTracker.getXVelocity(pointerId);
               if (Math.abs(velocityX) > 50.0F) {
                  this.flingStartTime = AnimationUtils.currentAnimationTimeMillis();
                  this.flingStartX = event.getX();
                  this.flingVelocity = velocityX;
                  this.chart.postInvalidateOnAnimation();
               }
            }

            if (this.velocityTracker != null) {
               this.velocityTracker.recycle();
               this.velocityTracker = null;
            }

            mode = this.touchMode;
            // A kept selection (mode 4) stays highlighted and the parent stays blocked. Every
            // other mode resets to 0, hides the anchor and gives the parent its events back.
            if (mode != 4) {
               this.touchMode = 0;
               this.state.anchor.y = -1.0F;
               parent = this.chart.getParent();
               if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(false);
               }

               this.chart.invalidate();
               break;
            }
            return true;
         case 2:
            if (!this.isInsideBounds()) {
               return false;
            }

            // Before scrolling starts (mode 0 or 5), a move of over 50 px vertically and under 150
            // px horizontally lets the parent intercept, so an enclosing vertical scroll can take
            // over.
            if (Math.abs(event.getRawY() - this.touchMovePoint.y) > 50.0F
               && Math.abs(event.getRawX() - this.touchMovePoint.x) < 150.0F
               && (this.touchMode == 0 || this.touchMode == 5)) {
               ViewParent outerParent = this.chart.getParent();
               if (outerParent != null) {
                  outerParent.requestDisallowInterceptTouchEvent(false);
               }
            }

            mode = this.touchMode;
            switch (mode) {
               case 0:
                  float dx = event.getX() - this.downPoint.x;
                  float dy = event.getY() - this.downPoint.y;
                  if ((float)Math.sqrt(dx * dx + dy * dy) > this.touchSlop) {
                     float absdx = Math.abs(event.getX() - this.downPoint.x);
                     float absdy = Math.abs(event.getY() - this.downPoint.y);
                     // Past the slop, a move at least as horizontal as vertical starts scrolling;
                     // a steeper move stays in mode 0 and is left to the parent check above.
                     if (absdy <= absdx) {
                        this.touchMode = 1;
                        this.state.anchor.y = -1.0F;
                        this.chart.invalidate();
                     }
                  }
                  break;
               case 1:
                  parent = this.chart.getParent();
                  if (parent != null) {
                     parent.requestDisallowInterceptTouchEvent(true);
                  }

                  return this.handleScroll(event);
               case 2:
                  parent = this.chart.getParent();
                  if (parent != null) {
                     parent.requestDisallowInterceptTouchEvent(true);
                  }

                  if (event.getPointerCount() >= 2) {
                     float distance = this.pointerDistance(event);
                     if (distance > this.pinchThreshold) {
                        // The ratio is measured against the finger distance when the second finger
                        // landed (more than 10 px), so zoom is absolute for the gesture, not
                        // cumulative. For example, 120 items at ratio 2 gives 60.
                        float ratio = distance / this.pinchStartDistance;
                        int oldCount = this.startCount;
                        int oldOffset = this.startOffset;
                        boolean zoomOut = ratio < 1.0F;
                        // Caps maxItems at the item count, so the zoom never shows more
                        // slots than there is data.
                        if (this.state.items.size() < this.state.maxItems) {
                           this.state.maxItems = this.state.items.size();
                        }
                        boolean zoomed = false;
                        // Zooming out (ratio below 1) runs only while fewer than maxItems are
                        // visible, and zooming in only while more than spacing are visible. The
                        // new count is clamped to the range spacing to maxItems.
                        if (zoomOut ? this.state.visibleCount < this.state.maxItems : this.state.visibleCount > this.state.spacing) {
                           this.state.visibleCount = (int) (oldCount / ratio);
                           int count = Math.min(Math.max(this.state.visibleCount, this.state.spacing), this.state.maxItems);
                           this.state.visibleCount = count;
                           // Keeps the last visible index fixed. Example: startCount 60,
                           // startOffset 100, ratio 0.5 gives 120, clamped to a maxItems of 100,
                           // so the offset is 100 + 60 - 100 = 60, still ending at 160.
                           int offset = oldOffset + oldCount - count;
                           // If keeping the right edge fixed would run past the data or below
                           // zero, the view jumps to the start.
                           if (count + offset > this.state.items.size() || offset < 0) {
                              this.state.startIndex = 0;
                           } else {
                              this.state.startIndex = offset;
                           }
                           zoomed = true;
                        }
                        if (zoomed) {
                           this.chart.invalidate();
                        }
                        return zoomed;
                     }
                  }
                  break;
               // After a finger lifts from a pinch, further moves do nothing until the next press
               // or release resets the mode.
               case 3:
                  break;
               case 4:
                  parent = this.chart.getParent();
                  if (parent != null) {
                     parent.requestDisallowInterceptTouchEvent(true);
                  }

                  this.dragTo(event);
                  break;
               // Moving after a selection is cleared cancels the pending settle run.
               case 5:
                  this.chart.removeCallbacks(this.settleRunnable);
                  break;
            }

            return true;
         // Cancel only releases the tracker; touchMode, the anchor and the parent's intercept
         // state are left as they were.
         case 3:
            if (this.velocityTracker != null) {
               this.velocityTracker.recycle();
               this.velocityTracker = null;
            }

            return true;
         case 4:
         default:
            return true;
         case 5:
            if (!this.isInsideBounds()) {
               return false;
            }

            int pointerCount = event.getPointerCount();
            // A second finger starts a pinch unless a point is selected. Mode 2 needs a spacing
            // over 10 px, but the count and offset snapshot is taken either way.
            if (pointerCount >= 2) {
               int currentMode = this.touchMode;
               if (currentMode != 4) {
                  ViewParent parent4 = this.chart.getParent();
                  if (parent4 != null) {
                     parent4.requestDisallowInterceptTouchEvent(true);
                  }

                  this.pinchStartDistance = this.pointerDistance(event);
                  if (this.pinchStartDistance > 10.0F) {
                     this.touchMode = 2;
                  }

                  this.startCount = this.state.visibleCount;
                  this.startOffset = this.state.startIndex;
               }
            }

            return true;
         case 6:
            if (!this.isInsideBounds()) {
               return false;
            } else {
               // Compares the lifted pointer's velocity with each remaining pointer's by their dot
               // product. If any one moves against it, the tracker history is cleared.
               VelocityTracker velocityTrackerLocal = this.velocityTracker;
               if (velocityTrackerLocal != null) {
                  int upIndex = event.getActionIndex();
                  int upId = event.getPointerId(upIndex);
                  velocityTrackerLocal.computeCurrentVelocity(1000, 8000.0F);
                  float upXVelocity = velocityTrackerLocal.getXVelocity(upId);
                  float upYVelocity = velocityTrackerLocal.getYVelocity(upId);
                  int count = event.getPointerCount();

                  for (int i = 0; i < count; i++) {
                     if (i != upIndex) {
                        int id = event.getPointerId(i);
                        float x = velocityTrackerLocal.getXVelocity(id) * upXVelocity;
                        float y = velocityTrackerLocal.getYVelocity(id) * upYVelocity;
                        if (x + y < 0.0F) {
                           velocityTrackerLocal.clear();
                           break;
                        }
                     }
                  }
               }

               // A selection keeps following the remaining finger; any other mode moves to 3,
               // which ignores moves.
               if (this.touchMode == 4) {
                  this.dragTo(event);
                  return true;
               }

               this.touchMode = 3;
               return true;
            }
      }

      return true;
   }

   /**
    * Only chart is null-checked. startCount starts at 120 and pinchStartDistance at 1 until the
    * first pinch replaces them.
    */
   public ChartTouchListener(KLineChartView chart, ChartDataProvider state, RectBounds limits) {
      Intrinsics.checkNotNullParameter(chart, "chart");
      this.chart = chart;
      this.state = state;
      this.limits = limits;
      this.downPoint = new PointF();
      this.touchMovePoint = new PointF();
      this.anchorPoint = new PointF();
      this.pinchStartDistance = 1.0F;
      this.pinchThreshold = DisplayUtils.dpToPx(3.5F);
      this.touchSlop = DisplayUtils.dpToPx(3.0F);
      this.startCount = 120;
      this.settleRunnable = new SettleRunnable(this);
   }

   
}
