// Stand-in for AndEngine's (GLES1) ScaleModifier: scales its entity linearly from one value to
// another over its duration, telling the listener when it starts and when it has finished.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class ScaleModifier implements IEntityModifier {

	private final float mDuration;
	private final float mFromScale;
	private final float mToScale;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mFinished;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale, final IEntityModifierListener pEntityModifierListener) {
		this.mDuration = pDuration;
		this.mFromScale = pFromScale;
		this.mToScale = pToScale;
		this.mListener = pEntityModifierListener;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return;
		}
		if (this.mSecondsElapsed == 0 && this.mListener != null) {
			this.mListener.onModifierStarted(this, pItem);
		}
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		pItem.setScale(this.mFromScale + (this.mToScale - this.mFromScale) * this.mSecondsElapsed / this.mDuration);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			if (this.mListener != null) {
				this.mListener.onModifierFinished(this, pItem);
			}
		}
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}
}
