/*
 * Checks by reflection that each nested class of R holds int ids whose top byte is 0x7f, whose
 * upper 16 bits are shared within the class but differ between classes, and that no id repeats.
 */
package com.mirovel.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndTypedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Assumes every nested class has at least one public field; e.g. 0x7f040001 >>> 16
            // gives 0x7f04, then >>> 8 gives 0x7f.
            int typePart = type.getFields()[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName() + " package part", 0x7f, typePart >>> 8);
            assertTrue(type.getSimpleName() + " shares its type part", types.add(typePart));
            for (Field f : type.getFields()) {
                String name = type.getSimpleName() + "." + f.getName();
                int id = f.getInt(null);
                assertEquals(name + " type part", typePart, id >>> 16);
                assertTrue(name + " shares its id", ids.add(id));
            }
        }
        // Requires at least two nested classes.
        assertTrue(types.size() > 1);
    }
}
