/*
 * About page: the app's name and version, read from the package info.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.tvAboutBack).setOnClickListener(v -> finish());
        // The app name is the application label, resolved through the package manager from its
        // resource or literal text.
        PackageManager pm = getPackageManager();
        ((TextView) findViewById(R.id.tvAboutAppName)).setText(getApplicationInfo().loadLabel(pm));
        // The version line fills the mine_version format with versionName. If the lookup throws,
        // the version view keeps whatever text the layout gave it.
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.tvAboutVersion)).setText(getString(R.string.mine_version, info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
