// Stand-in for the AndroidX DialogFragment: shows the dialog from Q() once added, leaves its manager on dismiss.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class m_2 extends r_2 implements DialogInterface.OnDismissListener {
    /** Dismissed. */
    public boolean g0;
    /** Shown by the app. */
    public boolean h0;
    public Dialog dialog;

    public Dialog Q() {
        return new Dialog(l());
    }

    @Override
    public void onAdded() {
        dialog = Q();
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!g0) {
            g0 = true;
            if (s != null)
                s.remove(this);
        }
    }
}
