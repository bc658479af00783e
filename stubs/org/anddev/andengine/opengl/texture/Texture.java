// Stand-in for AndEngine's (GLES1) Texture: no GL texture, only the asset images placed in it.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

public class Texture {

	private final ArrayList<String> mTextureSources = new ArrayList<String>();

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}

	public void addTextureSource(final String pAssetPath) {
		this.mTextureSources.add(pAssetPath);
	}

	public ArrayList<String> getTextureSources() {
		return this.mTextureSources;
	}

	public void clearTextureSources() {
		this.mTextureSources.clear();
	}
}
