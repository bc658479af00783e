// Stand-in for AndEngine's (GLES1) TextureRegion: a part of a texture, which nothing draws.
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {
}
