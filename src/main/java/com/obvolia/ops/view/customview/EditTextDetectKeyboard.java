package com.obvolia.ops.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text input of the new-record screen and of the field list search bar. Layouts name it by its
 * full class name, so it keeps the three inflation constructors of an EditText.
 */
public class EditTextDetectKeyboard extends AppCompatEditText {

    public EditTextDetectKeyboard(Context context) {
        super(context);
    }

    public EditTextDetectKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextDetectKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
