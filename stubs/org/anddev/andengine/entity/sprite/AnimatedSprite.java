// Stand-in for AndEngine's (GLES1) AnimatedSprite: a Sprite over a tiled region; with no drawing,
// animate only takes the frame duration.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	public AnimatedSprite animate(final long pFrameDurationEach) {
		return this;
	}
}
