/** Stand-in for the Hikvision MCR SDK's MCRSDK (vendor SDK, not served): there is no native library to initialise. */
package com.hik.mcrsdk;

public class MCRSDK {

    public static void init() {
    }
}
