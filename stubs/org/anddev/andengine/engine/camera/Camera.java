// Stand-in for AndEngine's (GLES1) Camera: holds its bounds; nothing is drawn through it.
package org.anddev.andengine.engine.camera;

public class Camera {

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
