/*
 * Builds the information dialog from the informationdialog layout with a heading and body text.
 * Under an Urdu locale both texts switch to a loaded Nastaleeq font at larger sizes. Each build
 * also posts a DelayedTask for this fragment.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.res.FontLoader;

import com.syleza.blueprint_200_hadith.R;

import java.util.Locale;

public class InformationDialogFragment extends DialogFragment
{

    @Override
    public final Dialog onCreateDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // The parent is null because the builder, not a container, attaches this view.
        View view = inflater.inflate(R.layout.informationdialog, null);
        TextView textView1 = view.findViewById(R.id.information_dialog_heading);
        TextView textView2 = view.findViewById(R.id.information_dialog_text);
        builder.setView(view);
        // Cancelable, so a back press can close it before the delayed task runs.
        builder.setCancelable(true);

        if(Locale.getDefault().getLanguage().equals("ur"))
        {
            final Typeface alvi = FontLoader.loadFont(getContext(), R.font.alvi_nastaleeq_regular);
            textView1.setTypeface(alvi);
            textView2.setTypeface(alvi);
            // setTextSize without a unit uses sp: 25 for the heading, 20 for the body.
            textView1.setTextSize(25);
            textView2.setTextSize(20);
        }

        // Queues the dialog's dismissal on the main thread 6000 ms (6 s) after each build of the
        // dialog.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(20, this), 6000);
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // Adds nothing beyond the superclass's dismissal handling.
        super.onDismiss(dialog);

    }
}
