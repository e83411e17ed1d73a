/*
 * Static data binding adapters that layouts reach through custom attribute names. Most hand a
 * listener or resource id straight to the view. The resource setters skip an id of 0, so the view
 * keeps what it already shows. formatString rewrites an EditText's text around a country prefix,
 * then sets a length limit that depends on the result.
 */
package com.obvolia.ops.view.util;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.obvolia.ops.Fbn;

public class DataBindingAdapters {


    /**
     * Digits allowed after the prefix when the text is treated as a phone number; setTextFormatter
     * adds this to the prefix length.
     */
    private static final int MAX_PHONE_CHARACTERS = 10;
    /**
     * Fixed limit used when the rewritten text does not begin with '+'.
     */
    private static final int MAX_EMAIL_CHARACTERS = 50;


    @BindingAdapter("imageCompatDrawable")
    public static void setImageDrawable(EditText etText, int id) {
        // An id of 0 sets nothing and leaves any drawable already on the field. Otherwise the
        // drawable goes on the left side at its intrinsic size, loaded with Fbn.getInstance() as
        // the context.
        if (id != 0) etText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(Fbn.getInstance(), id), null, null, null);
    }

    @BindingAdapter("onDrawableTouch")
    public static void setOnTouchListener(EditText etText, View.OnTouchListener listener) {
        etText.setOnTouchListener(listener);
    }

    @BindingAdapter("onTextChanged")
    public static void setOnTextChangedListener(EditText etText, TextWatcher listener) {
        // addTextChangedListener adds rather than replaces, so each run of this binding attaches
        // another watcher next to the earlier ones.
        etText.addTextChangedListener(listener);
    }

    @BindingAdapter("onFocusChange")
    public static void setOnFocusChangedListener(EditText etText,
                                                 View.OnFocusChangeListener listener) {
        etText.setOnFocusChangeListener(listener);
    }

    @BindingAdapter("formatString")
    public static void setTextFormatter(EditText etText, String prefix) {

        String value = etText.getText().toString();
        StringBuilder tempString = new StringBuilder(value);

        // Empty text is left untouched, and so is any length filter set by an earlier call.
        if (!TextUtils.isEmpty(value)) {
            // Example: "+1 5551234" with prefix "+44 " has its first space at index 2, so
            // characters 0..2 become "+44 ", giving "+44 5551234". A '+' value with no space gives
            // indexOf -1, so the range is empty and the prefix is simply prepended.
            if (value.startsWith("+")) {
                // Replace the existing country code (up to the first space) with the prefix
                tempString.replace(0, value.indexOf(" ") + 1, prefix);
            } else {
                // No country code yet: prepend the prefix
                tempString.insert(0, prefix);
            }

            // A length filter from an earlier call would cut the rewritten text, so it is dropped
            // first.
            etText.setFilters(new InputFilter[0]);
            // setText notifies any attached TextWatchers, including those added through
            // onTextChanged. The cursor is then moved to the end of the new text.
            etText.setText(tempString.toString());
            etText.setSelection(etText.getText().length());

            int maxLength;
            if (tempString.toString().startsWith("+")) {
                maxLength = prefix.length() + MAX_PHONE_CHARACTERS;
            } else {
                maxLength = MAX_EMAIL_CHARACTERS;
            }

            // This is set after setText, so the new limit only governs later input.
            etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }


    }

    @BindingAdapter("onClick")
    public static void setOnClickListener(ConstraintLayout layout, View.OnClickListener listener) {
        layout.setOnClickListener(listener);
    }

    @BindingAdapter("viewBackgroundRes")
    public static void setViewBackground(View view, int drawableRes) {
        // 0 means no resource; the view keeps its current background.
        if (drawableRes != 0) {
            view.setBackgroundResource(drawableRes);
        }
    }

    @BindingAdapter("imageViewDrawRes")
    public static void setImageViewBackground(ImageView view, int drawableRes) {
        // Same rule as above: 0 leaves the current image in place.
        if (drawableRes != 0) {
            view.setImageResource(drawableRes);
        }
    }
}
