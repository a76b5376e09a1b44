package com.zaltabex.libbasecoreui.constants;

/**
 * Run-time flags shared across modules.
 */
public class SwitchConfig {
    /**
     * Set once a rewarded video was watched to the end; unlocks downloads for the rest of the run.
     */
    public static boolean KEY_JILI_VIDEO_AD = false;
}
