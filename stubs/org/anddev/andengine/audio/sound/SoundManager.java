// Stand-in for AndEngine's (GLES1) SoundManager: there is no sound device to manage.
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
