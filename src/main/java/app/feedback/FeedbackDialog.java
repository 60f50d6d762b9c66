package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foot.rhythm.byld.R;

/**
 * Feedback form dialog; its views are bound in onCreate, so the fields stay null until the dialog
 * is first shown.
 */
public class FeedbackDialog extends Dialog {
    public EditText connectInput;
    public ImageView closeIcon;
    public EditText feedbackInput;
    public ConstraintLayout rootLayout;
    public TextView submitButton;

    public FeedbackDialog(Context context) {
        super(context, R.style.LibOrganMainDialogTheme);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.lib_organ_main_dialog_feed_back);
        this.rootLayout = findViewById(R.id.ll_root);
        LinearLayout contentLayout = findViewById(R.id.ll_content);
        this.closeIcon = findViewById(R.id.iv_close);
        this.submitButton = findViewById(R.id.tx_submit);
        this.connectInput = findViewById(R.id.et_connect);
        this.feedbackInput = findViewById(R.id.et_feedback);


        // Root and close icon both cancel, and submit forwards the inputs; only the feedback field
        // drives the button colour. The form takes its own taps, so only taps outside it reach
        // the root.
        contentLayout.setClickable(true);
        this.rootLayout.setOnClickListener(new DialogDismissListener(this));
        this.closeIcon.setOnClickListener(new DialogCancelListener(this));
        this.submitButton.setOnClickListener(new FeedbackSubmitListener(this));
        // The button keeps the layout's colours until the first edit.
        this.feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));
    }
}
