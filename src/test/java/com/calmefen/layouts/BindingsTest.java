/*
 * Reflects over every R.layout field and keeps the layouts that the generated DataBinderMapperImpl
 * maps back to the same id under the tag "layout/<name>_0". It inflates each kept layout with
 * DataBindingUtil and asserts that every public field declared on the binding's parent class holds
 * a value. Finally it checks the number of kept layouts.
 */
package com.calmefen.layouts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout of the app's DataBinderMapperImpl inflates into its binding with every view set. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryFieldSet() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AppTheme is applied so that theme attributes used inside the layouts can resolve while
        // inflating.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        com.calmefen.DataBinderMapperImpl mapper = new com.calmefen.DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // A layout counts only if the mapper returns its own id: for a layout foo,
            // getLayoutId("layout/foo_0") must equal R.layout.foo. Layouts without a binding are
            // skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout.getName(), binding);
            // Inflation returns the generated Impl subclass, and the public view fields are
            // declared on its parent binding class, hence getSuperclass.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        // The fixed count fails if a layout drops out of, or joins, the mapper without this number
        // being changed.
        assertTrue("mapped layouts: " + mapped, mapped == 127);
    }
}
