/*
 * Checks that each int constant in the nested classes of the compiled R matches a declaration in
 * the generated R.java text under target/gen, accepting either a hex or a decimal spelling.
 */
package com.welnoto.stacker;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdIsTheOneAaptGaveTheResource() throws Exception {
    String built = Files.readString(Path.of("target/gen/com/welnoto/stacker/R.java"));
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Only plain int fields are compared; arrays and other types are skipped.
        if (field.getType() != int.class) continue;
        int value = field.getInt(null);
        // The leading space stops a name from matching the tail of a longer one, such as "icon"
        // inside "app_icon".
        String name = " " + field.getName();
        // Value 255 matches either " name=0x000000ff;" or " name = 255;".
        assertTrue(type.getSimpleName() + name, built.contains(name + String.format("=0x%08x;", value))
            || built.contains(name + " = " + value + ";"));
      }
    }
  }
}
