/** Stand-in for the Hikvision VMS SDK's CameraInfo (vendor SDK, not served). */
package com.hikvision.vmsnetsdk;

public class CameraInfo {
}
