// Stand-in for AndEngine's (GLES1) Music: no sound device; keeps whether it is playing.
package org.anddev.andengine.audio.music;

public class Music {

	private boolean mPlaying;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
