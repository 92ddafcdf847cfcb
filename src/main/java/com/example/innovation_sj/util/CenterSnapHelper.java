package com.example.innovation_sj.util;

import android.support.v7.widget.LinearSnapHelper;

/**
 * Snaps the item nearest the centre of the list into the centre when scrolling stops.
 */
public class CenterSnapHelper extends LinearSnapHelper {
}
