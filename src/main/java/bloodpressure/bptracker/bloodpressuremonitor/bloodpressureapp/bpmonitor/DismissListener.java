/*
 * Click handler that closes the Dialog passed to its constructor; InappActivity's payment alert
 * uses it for its cancel button.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public  DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

    }
}
