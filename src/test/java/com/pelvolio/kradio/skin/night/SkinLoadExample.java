/*
 * Loads the built skin archive target/night.apk into its own Resources, the way the host radio app
 * does, and prints the value of each type/name listed in the names system property. The package
 * name is read from the archive, and each name is then looked up by identifier in that package.
 * Colours, dimensions and drawables are each printed in their own form.
 */
package com.pelvolio.kradio.skin.night;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start: loads the built skin the way the host radio app does, and prints what it holds
 * for each type/name in the system property names. Left out of the default test run:
 * mvn -B -q test -Dtest=SkinLoadExample -Dnames=color/colorMain,dimen/m40,drawable/bg_home
 */
@RunWith(RobolectricTestRunner.class)
public class SkinLoadExample {
    @Test
    public void load() throws Exception {
        Context host = RuntimeEnvironment.getApplication();
        // The path is relative to the working directory, so the run must start where the build
        // writes night.apk.
        String apk = new File("target/night.apk").getAbsolutePath();
        // Lookups below need the skin's own package name, which is read from the archive's
        // manifest.
        String skinPackage = host.getPackageManager().getPackageArchiveInfo(apk, 0).packageName;
        System.out.println("skin package: " + skinPackage);

        AssetManager assets = AssetManager.class.newInstance();
        // addAssetPath is called reflectively because it is not part of the public SDK; it makes
        // the archive's resources readable through this AssetManager.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk);
        Resources hostResources = host.getResources();
        // Reusing the host's display metrics and configuration picks the same density and
        // qualifier variants the host would see.
        Resources skin = new Resources(assets, hostResources.getDisplayMetrics(), hostResources.getConfiguration());

        // With no names property the split yields one empty entry, which is then skipped.
        for (String typeName : System.getProperty("names", "").split(",")) {
            if (typeName.isEmpty()) {
                continue;
            }
            // Each entry must have the form type/name; "color/colorMain" splits into ["color",
            // "colorMain"].
            String[] parts = typeName.split("/", 2);
            // getIdentifier returns 0 when the skin has no resource of that type and name.
            int id = skin.getIdentifier(parts[1], parts[0], skinPackage);
            if (id == 0) {
                System.out.println(typeName + ": not in this skin");
            } else if (parts[0].equals("color")) {
                // The colour prints with alpha first, so 0xFF112233 shows as #FF112233.
                System.out.println(typeName + " = " + String.format("#%08X", skin.getColor(id, null)));
            } else if (parts[0].equals("dimen")) {
                // getDimension scales to pixels, so 40dp at density 2.0 prints 80.0px.
                System.out.println(typeName + " = " + skin.getDimension(id) + "px");
            } else {
                // Any type other than color or dimen is loaded as a drawable.
                Drawable drawable = skin.getDrawable(id, null);
                // A drawable with no intrinsic size prints -1 for that side.
                System.out.println(typeName + " = " + drawable.getClass().getSimpleName() + " "
                        + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight());
            }
        }
    }
}
