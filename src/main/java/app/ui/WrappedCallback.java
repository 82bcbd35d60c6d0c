/*
 * One class serves five callback interfaces, and each method casts the stored target to the type
 * it expects. On the fragment path, onChanged refreshes a SubInfoFragment's adapter when chartData
 * changes. The other methods forward to, read from or fill their own target types. Each instance
 * must be used only through the interface matching the object it was built with, because a
 * mismatched cast fails with ClassCastException.
 */
package app.ui;

import android.database.Cursor;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedCallback implements Observer, z4.b_2.a_2, y4.v_2.a_2, s8.b_2, com.google.android.gms.tasks.SuccessContinuation {
    /**
     * Object supplied at construction; its real type decides which of the methods can run without
     * a cast failure.
     */
    public final Object target;

    public WrappedCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object a() {
        y4.d_2 source = (y4.d_2) this.target;
        return source.b();
    }

    @Override
    public final void b(s8.a_2 handler) {
        p8.c_2 proxy = (p8.c_2) this.target;
        // Locks on the target so that the check and both calls happen as one step relative to
        // other code synchronized on it.
        synchronized (proxy) {
            if (proxy.b instanceof s8.c_2) {
                // The handler is kept in c only while b is an s8.c_2, but in every case it is also
                // passed to b.
                proxy.c.add(handler);
            }
            proxy.b.b(handler);
        }
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        o4.b_2 sharedInstance = y4.v_2.w;
        // Groups cursor rows by the long in column 0: each id maps to a set, created on its first
        // appearance, holding entries built from columns 1 and 2. Rows (7,x,y), (7,z,w) and
        // (9,u,v) give key 7 two entries and key 9 one.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new y4.v_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // Results are left in the target map, so callers read the map rather than the return
        // value.
        return null;
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.target;
        s9.h_2 result = (s9.h_2) obj;
        int[] values = com.google.firebase.remoteconfig.internal.b_2.j;
        // Completes at once with the target as the task's result.
        return com.google.android.gms.tasks.Tasks.forResult(response);
    }

    @Override
    public final void onChanged(Object obj) {
        SubInfoFragment owner = (SubInfoFragment) this.target;
        List i = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(i, "i");
        app.databinding.FragmentSubInfoBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recycler.getAdapter();
        if (adapter != null) {
            // Redraws all rows, because an update carries no positions of the changed items.
            adapter.notifyDataSetChanged();
        }
        SharedViewModel viewModel = owner.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // When initialMonth is 0, each update also scrolls back to the first row; any other value
        // leaves the scroll position unchanged.
        if (viewModel.initialMonth == 0) {
            app.databinding.FragmentSubInfoBinding binding2 = owner.binding;
            if (binding2 != null) {
                binding2.recycler.scrollToPosition(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
