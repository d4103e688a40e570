// Stand-in for the AndroidX DialogFragment: shows the dialog from onCreateDialog() once added, leaves its manager on dismiss.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public boolean dismissed;
    public boolean shownByMe;
    public Dialog dialog;

    public Dialog onCreateDialog() {
        return new Dialog(getContext());
    }

    @Override
    public void onAdded() {
        // The dialog is shown as soon as the fragment is added; AndroidX shows it in onStart.
        dialog = onCreateDialog();
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!dismissed) {
            dismissed = true;
            if (manager != null)
                manager.remove(this);
        }
    }
}
