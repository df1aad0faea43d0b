/*
 * Checks the skin package as built: its manifest identity matches BuildConfig, and every colour,
 * dimension and drawable named in R can be found by name and loaded. Each resource test passes one
 * nested R class to a shared helper. The helper resolves each field name through getIdentifier and
 * hands the resulting id to a loader lambda.
 */
package com.pelvolio.kradio.skin.night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {
    /**
     * Under Robolectric this is the skin project's own application, so its package and resources
     * are the ones under test.
     */
    private final Context skin = RuntimeEnvironment.getApplication();

    @Test
    public void identity() throws Exception {
        PackageInfo info = skin.getPackageManager().getPackageInfo(skin.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }

    @Test
    public void colours() {
        // The colour value is discarded; resolving it without an exception is the check.
        eachResource(R.color.class, "color", id -> skin.getColor(id));
    }

    @Test
    public void dimens() {
        eachResource(R.dimen.class, "dimen", id -> skin.getResources().getDimension(id));
    }

    @Test
    public void drawables() {
        // A drawable must also come back non-null, not just resolve without an exception.
        eachResource(R.drawable.class, "drawable", id -> assertNotNull(skin.getDrawable(id)));
    }

    /** Looks each field of a nested class of R up by name in the skin, as the host app does, and loads it. */
    private void eachResource(Class<?> names, String type, IntConsumer load) {
        Resources resources = skin.getResources();
        // Each public field of an R nested class stands for one resource of that type.
        for (Field field : names.getFields()) {
            // The id is looked up by the field's name rather than read from the field, which tests
            // the same name lookup the host relies on.
            int id = resources.getIdentifier(field.getName(), type, skin.getPackageName());
            // The message reads as type/name, so a failure names the missing resource.
            assertNotEquals(type + "/" + field.getName(), 0, id);
            load.accept(id);
        }
    }
}
