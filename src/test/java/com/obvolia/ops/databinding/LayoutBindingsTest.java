/*
 * Goes through every field of R.layout and keeps the layouts the generated DataBinderMapperImpl
 * maps back to the same id under the key "layout/<name>_0". Each of these is inflated through
 * DataBindingUtil into a FrameLayout parent with a MaterialComponents theme. The class of the
 * binding returned must match the name implName derives, and its pending bindings must run.
 * Problems are collected rather than thrown, so a single run reports every broken layout, and the
 * number of mapped layouts is fixed at 102.
 */
package com.obvolia.ops.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every data-binding layout the mapper knows inflates through DataBindingUtil into its BindingImpl and binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingImpl() throws Exception {
        // Material components need a MaterialComponents theme to inflate, and the bare application
        // context lacks it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new com.obvolia.ops.DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // Reading with a null target works because R.layout fields are static.
            int layoutId = field.getInt(null);
            // Any other result means the mapper has no binding for this layout under that key, so
            // the layout is skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            mapped++;
            // Attached to a parent, so a <merge> layout comes back as its root views.
            FrameLayout parent = new FrameLayout(context);
            try {
                // With attachToParent true, a layout whose root is <merge> still inflates, with
                // its views added to the parent.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, true);
                String expected = implName(name);
                // A null binding is recorded as "null" and not allowed to throw, so it is listed
                // with the other failures.
                String actual = binding == null ? null : binding.getClass().getSimpleName();
                if (!expected.equals(actual)) {
                    failures.add(name + " -> " + actual);
                } else {
                    binding.executePendingBindings();
                }
            } catch (RuntimeException e) {
                // A runtime exception is recorded against the layout's name instead of stopping
                // the loop.
                failures.add(name + " -> " + e);
            }
        }
        // Comparing against an empty list prints every failure at once when the assertion fails.
        assertEquals(new ArrayList<String>(), failures);
        // Fixed count of mapped layouts: adding or removing a data-binding layout changes it and
        // fails the test until this number is updated.
        assertEquals(102, mapped);
    }

    /**
     * Capitalises each underscore-separated part and appends BindingImpl, so "item_note_row"
     * becomes "ItemNoteRowBindingImpl".
     */
    private static String implName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("BindingImpl").toString();
    }
}
