// Stand-in for AndEngine's (GLES1) SoundFactory: reads no sound file and gives a silent Sound.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		return new Sound();
	}
}
