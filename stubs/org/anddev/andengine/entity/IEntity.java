// Stand-in for AndEngine's (GLES1) IEntity: what the engine, the scene and modifiers call on entities.
package org.anddev.andengine.entity;

public interface IEntity {

	void setScale(float pScale);

	void setParent(IEntity pEntity);

	void onUpdate(float pSecondsElapsed);
}
