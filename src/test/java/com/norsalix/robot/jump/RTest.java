/*
 * Checks under Robolectric that every field of the generated R.drawable and R.raw classes names a
 * resource of that type and entry name, then that each drawable loads and each raw resource opens
 * as an empty stream.
 */
package com.norsalix.robot.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	private int check(Field field, String type) throws Exception {
		// Resource ids are static ints, so the field is read with a null receiver.
		int id = field.getInt(null);
		// A mismatch fails with the expected type/name pair next to the actual one.
		assertEquals(type + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
		return id;
	}

	@Test
	public void eachDrawableIdLoadsItsDrawable() throws Exception {
		for (Field field : R.drawable.class.getFields())
			assertNotNull(field.getName(), res.getDrawable(check(field, "drawable"), null));
	}

	@Test
	public void eachRawIdOpensItsFile() throws Exception {
		for (Field field : R.raw.class.getFields())
			try (InputStream in = res.openRawResource(check(field, "raw"))) {
				// A first read of -1 means the raw file must hold no bytes; try-with-resources
				// closes the stream even when this fails.
				assertEquals(field.getName(), -1, in.read());
			}
	}
}
