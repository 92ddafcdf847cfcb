/** Stand-in for umeng share's SnsPlatform (not served): the share-board entry the user picked (the callers read only the SHARE_MEDIA passed beside it). */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
