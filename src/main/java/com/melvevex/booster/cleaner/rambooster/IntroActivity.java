/*
 * Launcher screen that sends two button taps to other activities, with a connectivity check in
 * front of the Wi-Fi boost.
 */
package com.melvevex.booster.cleaner.rambooster;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

/**
 * Launcher screen. One button opens RamBooster; the other starts the Wi-Fi boost, which needs a
 * connected Wi-Fi network.
 */
public class IntroActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        findViewById(R.id.ramBoostBtn).setOnClickListener(this);
        // Both buttons share this activity as their listener, so onClick tells them apart by view
        // id.
        findViewById(R.id.wifiBoostBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ramBoostBtn:
                startActivity(new Intent(this, RamBooster.class));
                break;
            case R.id.wifiBoostBtn:
                // Opens the result screen only when Utils reports a connected Wi-Fi network;
                // otherwise it stays on this screen and shows a short toast.
                if (Utils.checkWifiConnect(this))
                    startActivity(new Intent(this, WifiBoostCompleteActivity.class));
                else
                    Toast.makeText(this, R.string.connect_wifi, Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }
}
