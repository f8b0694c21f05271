/*
 * Inflates the feedback layout under the dialog theme and, on a tap of the submit area, builds a
 * mail intent from the typed text with the feedback string as subject, then dismisses whether or
 * not a mail app opened.
 */
package app.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.miribex.StylePhotoCartoonFrame.R;

import app.res.AppStyles;
import app.res.StringIds;
import app.res.ViewIds;

/**
 * Asks for suggestions; Submit hands the text to a mail app and closes the dialog.
 */
public class FeedbackDialog extends Dialog {
    /**
     * The context given to the constructor, used later for the subject string, the activity start
     * and the toast.
     */
    private Context context;

    public FeedbackDialog(Context context) {
        super(context, AppStyles.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback_dialog);
        findViewById(ViewIds.submit_area).setOnClickListener(new SubmitClickListener());
    }

    private class SubmitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String text = ((EditText) findViewById(ViewIds.et_text)).getText().toString();
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(StringIds.feedback));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // If no activity takes the intent, startActivity throws and this toast tells the
                // user; dismiss below still runs either way.
                Toast.makeText(context, "No mail app installed on device", Toast.LENGTH_SHORT).show();
            }
            dismiss();
        }
    }
}
