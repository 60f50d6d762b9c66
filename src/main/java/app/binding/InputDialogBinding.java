/*
 * Holds references to the views of a text input dialog rooted in a FrameLayout: the confirm
 * button, the close icon, two editable fields and a count label. The constructor receives eleven
 * views and keeps six of them as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;

import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RadiusTextView confirmButton;

    public final ImageView closeIcon;

    /**
     * cardView, layoutInput, labelName, labelText and titleText are not stored. inputName and
     * inputValue share a type, so swapping those arguments still compiles.
     */
    public InputDialogBinding(FrameLayout rootView, RadiusTextView confirmButton, CardView cardView, RadiusEditText inputName, RadiusEditText inputValue, ImageView closeIcon, ConstraintLayout layoutInput, TextView labelName, TextView labelText, TextView countText, TextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.inputName = inputName;
        this.inputValue = inputValue;
        this.closeIcon = closeIcon;
        this.countText = countText;
    }

    public final RadiusEditText inputName;

    public final RadiusEditText inputValue;

    public final TextView countText;

    /**
     * getRoot() returns rootView, the outermost view of this layout.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
