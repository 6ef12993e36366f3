/*
 * Checks the generated resource table under Robolectric: every id in each nested R class must
 * resolve back to this package, to a type named like the class, and to an entry named like the
 * field. A sample of string, integer, raw and drawable resources must also load with the expected
 * contents.
 */
package com.solnono.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsOwnResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals("com.solnono.mobile", res.getResourcePackageName(id));
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dotted resource names become underscores in R, so style Theme.App.SplashScreen is field
        // Theme_App_SplashScreen, and the entry name is mapped before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void resourcesOpenAsWhatTheyAre() throws Exception {
    assertEquals("mobile", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    try (InputStream font = res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
      byte[] head = font.readNBytes(4);
      // The four bytes are packed big-endian, so 00 01 00 00 gives 0x00010000.
      assertEquals(0x00010000, (head[0] << 24) | (head[1] << 16) | (head[2] << 8) | head[3]);
    }
    BitmapDrawable image = (BitmapDrawable) res.getDrawable(
        R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon, null);
    assertTrue(image.getBitmap().getWidth() > 0);
  }
}
