/*
 * STAND-IN for the Umeng share / third-party sign-in SDK (not served to this build). Only the
 * members the app calls: get(Context) and onActivityResult, which records nothing, as no share or
 * sign-in request is ever sent through it here.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** No request of this SDK is pending, so a result has nothing to go to. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
