// Stand-in for AndEngine's (GLES1) IEntityModifier and its listener.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Declares no deepCopy or reset, unlike AndEngine's interface.
 */
public interface IEntityModifier extends IModifier<IEntity> {

	interface IEntityModifierListener {

		void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem);

		void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem);
	}
}
