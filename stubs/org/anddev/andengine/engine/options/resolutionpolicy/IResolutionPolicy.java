// Stand-in for AndEngine's (GLES1) IResolutionPolicy: there is no surface to size.
package org.anddev.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
