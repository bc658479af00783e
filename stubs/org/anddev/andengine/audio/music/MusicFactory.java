// Stand-in for AndEngine's (GLES1) MusicFactory: reads no sound file and gives a silent Music.
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		return new Music();
	}
}
