/*
 * Builds the input form and caps the text field at TEXT_MAX_LENGTH. A watcher keeps the counter
 * current through CharCountUpdater after every edit. When the id from idLazy finds a record in the
 * work table, that record's name and text fill the form; otherwise the form starts empty. Closing
 * goes to CloseClickListener and saving to SaveClickListener, each given its button, 300 ms and
 * this activity.
 */
package com.dravitro.clock;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.InputDialogBinding;
import app.clock.ui.CharCountUpdater;
import app.clock.ui.CloseClickListener;
import app.clock.ui.SaveClickListener;
import app.wallpaper.ui.BaseActivity;
import app.work.Work;

import com.dravitro.clock.db.DB;
import com.foot.rhythm.byld.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Adds a record to the clock database's work table, or edits the one whose id came under
 * "params_id".
 */
public final class AddActivity extends BaseActivity {
    /**
     * The most characters the text field takes; the counter shows typed/limit.
     */
    private static final int TEXT_MAX_LENGTH = 100;

    /**
     * Null until onCreate builds it; the tests reach the form's views through this field.
     */
    public InputDialogBinding binding;

    /**
     * The "params_id" extra; 0 when absent, which means a new record.
     */
    public final Lazy<Integer> idLazy = LazyKt.lazy(() -> getIntent().getIntExtra("params_id", 0));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.lib_clock_activity_add, null, false);
        binding = new InputDialogBinding((FrameLayout) root, root.findViewById(R.id.btn_confirm),
                root.findViewById(R.id.card_content), root.findViewById(R.id.et_name),
                root.findViewById(R.id.et_text), root.findViewById(R.id.iv_close),
                root.findViewById(R.id.layout_input), root.findViewById(R.id.tv_label_name),
                root.findViewById(R.id.tv_label_text), root.findViewById(R.id.tv_num),
                root.findViewById(R.id.tv_title));
        setContentView(binding.getRoot());
        // The filter also applies to setText, so both prefilled and typed text stop at 100
        // characters and the counter never passes 100/100.
        binding.inputValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_MAX_LENGTH)});
        binding.inputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is added before the prefill below, so the setText calls there also
                // fire it and the counter follows every change.
                new CharCountUpdater(AddActivity.this, TEXT_MAX_LENGTH).run();
            }
        });
        // An existing record fills both fields; a new one starts empty.
        Work work = DB.getDatabase().workDao().getById(idLazy.getValue());
        if (work != null) {
            binding.inputName.setText(work.name);
            binding.inputValue.setText(work.text);
        }
        // A new record gets no setText, so this call sets the counter to 0/100 at start. An edited
        // record whose text is 十页 shows 2/100.
        new CharCountUpdater(this, TEXT_MAX_LENGTH).run();
        binding.closeIcon.setOnClickListener(new CloseClickListener(binding.closeIcon, 300L, this));
        binding.confirmButton.setOnClickListener(new SaveClickListener(binding.confirmButton, 300L, this));
    }
}
