// Stand-in for AndEngine's (GLES1) TextureOptions: with no GL, the filtering is not used.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
