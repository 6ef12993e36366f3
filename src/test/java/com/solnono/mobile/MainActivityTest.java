/*
 * Checks under Robolectric that the package's launcher entry is MainActivity and that the manifest
 * gives it the splash theme. It then checks that after setup the activity runs on a theme whose
 * primary color is the app's colorPrimary and whose animated splash icon is not the splash logo.
 */
package com.solnono.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesOnSplashThemeThenRunsOnAppTheme() throws Exception {
    // setup() drives the activity through onCreate, so its setTheme call has already run before
    // the theme is read below.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PackageManager pm = activity.getPackageManager();
    ComponentName launcher = pm.getLaunchIntentForPackage(activity.getPackageName()).getComponent();
    assertEquals(MainActivity.class.getName(), launcher.getClassName());
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launcher, 0).theme);
    TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {
        android.R.attr.colorPrimary, android.R.attr.windowSplashScreenAnimatedIcon});
    assertEquals(activity.getColor(R.color.colorPrimary), theme.getColor(0, 0));
    // With default 0, an unset attribute also passes; only a reference to the splash logo fails.
    assertNotEquals(R.drawable.splashscreen_logo, theme.getResourceId(1, 0));
    assertEquals(activity.getString(R.string.app_name), activity.getApplicationInfo().loadLabel(pm));
  }
}
