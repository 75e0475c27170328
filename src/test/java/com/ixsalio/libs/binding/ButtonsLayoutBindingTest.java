/*
 * Inflates the generated ButtonsLayoutBinding with the test application's inflater and checks that
 * view ids, R constants and resource names all agree.
 */
package com.ixsalio.libs.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.hobby2.talk.R;

/** Fails when R, the resource APK built by aapt or the manifest do not load. */
@RunWith(RobolectricTestRunner.class)
public class ButtonsLayoutBindingTest {

    @Test
    public void inflatesLayoutFromResourceApk() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.hobby2.talk", app.getPackageName());

        // A null parent with attachToRoot false gives the bare layout, so only the binding's own
        // fields are checked.
        ButtonsLayoutBinding binding = ButtonsLayoutBinding.inflate(LayoutInflater.from(app), null, false);

        assertEquals(R.id.button2, binding.button2.getId());
        assertNotSame(binding.button1, binding.button3);
        // The full name shows the id resolves back through the application's resource table, not
        // just that it equals a constant.
        assertEquals("com.hobby2.talk:id/button3", app.getResources().getResourceName(binding.button3.getId()));
    }
}
