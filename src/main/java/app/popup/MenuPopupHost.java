package app.popup;

import android.widget.ListView;

/** Contract for a popup that shows its menu items in a list. */
public interface MenuPopupHost {
  /** @return whether this popup is showing */
  boolean isShowing();

  /** Dismisses the popup. */
  void dismiss();

  /** Shows the popup. */
  void show();

  /**
   * Returns the list view holding the menu items.
   *
   * @return a list view for the popup
   */
  ListView getListView();
}
