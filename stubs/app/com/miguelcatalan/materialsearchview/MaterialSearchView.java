// Stand-in for com.miguelcatalan:materialsearchview, which no registry serves here.
// Only what the app calls: a search bar that opens from a menu item, shows a hint, reports
// each text change and submit to its listener, and closes.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText mSearchText;
    private OnQueryTextListener mListener;
    private boolean mSearchOpen;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchText = new EditText(context);
        mSearchText.setSingleLine(true);
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(mSearchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null) {
                    mListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSearchText.setOnEditorActionListener((v, actionId, event) -> {
            if (mListener != null && !mListener.onQueryTextSubmit(mSearchText.getText().toString())) {
                closeSearch();
            }
            return true;
        });
        setVisibility(GONE);
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public void setHint(CharSequence hint) {
        mSearchText.setHint(hint);
    }

    public void setHintTextColor(int color) {
        mSearchText.setHintTextColor(color);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mListener = listener;
    }

    public void showSearch() {
        mSearchOpen = true;
        setVisibility(View.VISIBLE);
        mSearchText.requestFocus();
    }

    public void closeSearch() {
        if (!mSearchOpen) {
            return;
        }
        mSearchText.setText(null);
        mSearchText.clearFocus();
        setVisibility(GONE);
        mSearchOpen = false;
    }

    public boolean isSearchOpen() {
        return mSearchOpen;
    }
}
