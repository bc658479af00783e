// Stand-in for AndEngine's (GLES1) TextureManager: records the textures loaded.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

public class TextureManager {

	private final ArrayList<Texture> mTexturesLoaded = new ArrayList<Texture>();

	public boolean loadTexture(final Texture pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}
}
