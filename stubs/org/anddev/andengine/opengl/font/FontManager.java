// Stand-in for AndEngine's (GLES1) FontManager: nothing draws, so loading a font uploads nothing.
package org.anddev.andengine.opengl.font;

public class FontManager {

	public void loadFont(final Font pFont) {
	}
}
