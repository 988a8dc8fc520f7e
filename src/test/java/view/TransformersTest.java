/*
 * Checks the two view transformers: cluster members map to green and others to red, and labels
 * come from the vertex's toString.
 */
package view;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Paint;
import java.util.Arrays;

import org.junit.Test;

public class TransformersTest {

	@Test
	public void paintsMembersGreenAndOthersRed() {
		VertexPaintTransformer<String, Paint> paint = new VertexPaintTransformer<String, Paint>(Arrays.asList("x", "y"));
		assertEquals(Color.GREEN, paint.transform("x"));
		assertEquals(Color.RED, paint.transform("a"));
	}

	@Test
	public void labelsVertexWithToString() {
		// The autoboxed 42 is labelled through Integer.toString.
		assertEquals("42", new VertexLabelTransformer<Integer, String>().transform(42));
	}
}
