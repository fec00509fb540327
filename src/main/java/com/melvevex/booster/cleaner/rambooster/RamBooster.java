/*
 * Shows the RAM booster layout and sends its settings button to SettingActivity.
 */
package com.melvevex.booster.cleaner.rambooster;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * RAM booster screen. Its one button opens the settings.
 */
public class RamBooster extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ram_booster);
        findViewById(R.id.settingsBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked; only settingsBtn gets this listener, so it is the one
        // caller.
        startActivity(new Intent(this, SettingActivity.class));
    }
}
