package lib.base.common.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A spinner with the text given as the "text" argument, shown while work runs.
 */
public class ProcessDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        if (getArguments() != null) {
            dialog.setMessage(getArguments().getString("text"));
        }
        return dialog;
    }
}
