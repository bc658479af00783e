// Stand-in for AndEngine's (GLES1) Sound: no sound device; play makes no sound.
package org.anddev.andengine.audio.sound;

public class Sound {

	public void play() {
	}
}
