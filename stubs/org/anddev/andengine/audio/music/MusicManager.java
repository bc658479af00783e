// Stand-in for AndEngine's (GLES1) MusicManager: there is no sound device to manage.
package org.anddev.andengine.audio.music;

public class MusicManager {
}
