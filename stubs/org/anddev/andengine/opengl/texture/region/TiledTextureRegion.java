// Stand-in for AndEngine's (GLES1) TiledTextureRegion: a region split into equal tiles.
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
}
