// Stand-in for AndEngine's (GLES1) PhysicsHandler: the project only declares a field of this type.
package org.anddev.andengine.engine.handler.physics;

public class PhysicsHandler {
}
