/*
 * Lets a screen show one processing dialog while work runs and dismiss it later. The field keeps
 * the shown dialog, so a repeated show adds no second one.
 */
package lib.base.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.miribex.StylePhotoCartoonFrame.R;

import lib.base.common.dialog.ProcessDialogFragment;

/**
 * Base of the app's plain screens: they can show a processing dialog while work runs.
 */
public class BaseActivity extends AppCompatActivity {
    private ProcessDialogFragment processDialog;

    public void showProcessDialog() {
        if (processDialog == null) {
            processDialog = new ProcessDialogFragment();
            Bundle args = new Bundle();
            args.putString("text", getString(R.string.dlg_processing));
            processDialog.setArguments(args);
            processDialog.show(getSupportFragmentManager(), "process");
        }
    }

    public void dismissProcessDialog() {
        if (processDialog != null) {
            // Allows dismissal even after the activity state is saved. Clearing the field lets the
            // next show build a new dialog.
            processDialog.dismissAllowingStateLoss();
            processDialog = null;
        }
    }
}
