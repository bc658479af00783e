// Stand-in for AndEngine's (GLES1) TextureManager: nothing draws, so loading a texture uploads nothing.
package org.anddev.andengine.opengl.texture;

public class TextureManager {

	public void loadTexture(final Texture pTexture) {
	}
}
