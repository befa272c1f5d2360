/*
 * Packs the app's manifest and resources with aapt, then checks that every field of each nested
 * class of R appears in the resulting text symbol table as an int of that type.
 */
package com.GarlaDex.OverwatchWebcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdNamesAResourceThatPacks() throws Exception {
    // R.txt is printed only if packaging succeeds, and stderr is merged in so any aapt errors end
    // up in the captured output.
    Process aapt = new ProcessBuilder("sh", "-c", "aapt package -M src/main/AndroidManifest.xml -S src/main/res"
        + " -I /usr/share/android-framework-res/framework-res.apk -J target --output-text-symbols target"
        + " && cat target/R.txt").redirectErrorStream(true).start();
    String symbols = new String(aapt.getInputStream().readAllBytes());
    // A failed run reports aapt's whole output as the assertion message.
    assertEquals(symbols, 0, aapt.waitFor());
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The trailing space keeps a field like icon from matching icon_large.
        String line = "int " + type.getSimpleName() + " " + field.getName() + " ";
        assertTrue(line, symbols.contains(line));
      }
    }
  }
}
