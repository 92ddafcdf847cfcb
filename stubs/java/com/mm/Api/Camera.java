/** Stand-in for the Dahua play SDK's Camera (vendor SDK, not served): a stream source. */
package com.mm.Api;

public abstract class Camera {
}
