/** Stand-in for the Hikvision PlayM4 Player (vendor SDK, not served; nothing is decoded). */
package org.MediaPlayer.PlayM4;

public class Player {
    private static final Player INSTANCE = new Player();

    public static Player getInstance() {
        return INSTANCE;
    }
}
