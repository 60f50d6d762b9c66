/*
 * Text watcher on the feedback field that recolours the submit button after each edit. The button
 * shows grey text on light grey while the field is empty, and white text on blue once the field
 * holds any text. Only the colours change; the button stays clickable.
 */
package app.feedback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackDialog dialog;

    public FeedbackTextWatcher(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // TextUtils.isEmpty treats null and zero-length text alike, so clearing the field restores
        // the grey look.
        if (TextUtils.isEmpty(editable)) {
            this.dialog.submitButton.setTextColor(Color.parseColor("#BABABA"));
            this.dialog.submitButton.setBackgroundColor(Color.parseColor("#DEDFE0"));
            return;
        }
        this.dialog.submitButton.setTextColor(Color.WHITE);
        this.dialog.submitButton.setBackgroundColor(Color.parseColor("#3187E4"));
    }
}
