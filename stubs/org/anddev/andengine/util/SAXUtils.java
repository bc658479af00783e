// Stand-in for AndEngine's (GLES1) SAXUtils: reads a SAX attribute.
package org.anddev.andengine.util;

import org.xml.sax.Attributes;

public class SAXUtils {

	public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		final String value = pAttributes.getValue(pAttributeName);
		if (value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
		}
		return value;
	}
}
