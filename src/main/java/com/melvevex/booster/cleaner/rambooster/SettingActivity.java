/*
 * Shows the settings screen: a custom toolbar title, a banner ad sized by a tablet flag, and four
 * rows. The rows open the app's store page, an about dialog, an email composer or a more-apps
 * page. onCreate registers this activity as the click listener of all four rows, and onClick
 * dispatches on the clicked view's id. A back press runs the default handling and then back(),
 * which starts RamBooster with a slide animation and finishes this screen. Banner and interstitial
 * ads come from the static helpers in Utils.
 */
package com.melvevex.booster.cleaner.rambooster;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context context;
    LinearLayout adContainer;
    private RelativeLayout rateLay, aboutLay, morelay, feedbacklay;
    private int tempUnit;
    private String model, osRelease;
    ActionBar mActionBar;

    /**
     * Static, so one value is shared by every instance of this activity in the process; it starts
     * at 1.
     */
    public static int mode = 1;
    private boolean val;

    /**
     * Holds what Utils.forInterstitialShow returned, the same object as Utils.interstitialAd right
     * after that call.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        context = this;

        // The toolbar setup has its own try. If a step throws, the rest of the toolbar setup is
        // skipped and the exception is only logged; the screen below still gets its content.
        try {
            mActionBar = getSupportActionBar();
            assert mActionBar != null;
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);

            View mCustomView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);
            TextView mTitleTextView = (TextView) mCustomView
                    .findViewById(R.id.title_text);
            mTitleTextView.setText(getResources().getString(R.string.action_settings));
            mActionBar.setCustomView(mCustomView);
            mActionBar.setDisplayShowCustomEnabled(true);
            // The custom view only has the toolbar as parent once setCustomView has attached it.
            // Zero insets remove the start and end padding the toolbar reserves, so the custom
            // title fills its width.
            Toolbar parent = (Toolbar) mCustomView.getParent();
            parent.setContentInsetsAbsolute(0, 0);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // The isTablet boolean resource picks the banner height: tablets get the 90-high banner,
        // other devices the 50-high one.
        if (getResources().getBoolean(R.bool.isTablet))
            Utils.showFbMediumBannerAd(context, adContainer);
        else
            Utils.showFbSmallBannerAd(context, adContainer);

        // A new shared interstitial is requested only when one already exists but has not finished
        // loading; when Utils.interstitialAd is null, none is created here.
        if (Utils.interstitialAd != null && !Utils.interstitialAd.isAdLoaded()) {
            interstitialAd = Utils.forInterstitialShow(context);
        }

        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();

        rateLay = (RelativeLayout) findViewById(R.id.RateUslay);
        aboutLay = (RelativeLayout) findViewById(R.id.aboutuslay);
        morelay = (RelativeLayout) findViewById(R.id.moreappsLay);
        feedbacklay = (RelativeLayout) findViewById(R.id.feedbackLay);

        // All four rows share this activity as their listener; onClick tells them apart by view
        // id.
        rateLay.setOnClickListener(this);
        aboutLay.setOnClickListener(this);
        morelay.setOnClickListener(this);
        feedbacklay.setOnClickListener(this);

        TextView abouttext = (TextView) findViewById(R.id.textView10);
        TextView rateustext = (TextView) findViewById(R.id.textView11);
        TextView moreappTxt = (TextView) findViewById(R.id.moreappTxt);
        TextView feedbackTxt = (TextView) findViewById(R.id.feedbackTxt);

        abouttext.setTypeface(Application.RobotoRegular);
        rateustext.setTypeface(Application.RobotoRegular);
        moreappTxt.setTypeface(Application.RobotoRegular);
        feedbackTxt.setTypeface(Application.RobotoRegular);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.RateUslay:
                // ACTION_VIEW on the app_url string lets whichever installed app handles that URI
                // open it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_url)));
                startActivity(i);
                break;
            case R.id.aboutuslay:
                dialog();
                break;
            case R.id.feedbackLay:
                try {
                    // The subject reads as the ver string followed by "[MODEL-RELEASE]".
                    osRelease = Build.VERSION.RELEASE;
                    model = Build.MODEL;
                    Intent inte = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type limits the chooser to apps that handle email. With
                    // no such app, startActivity throws and the catch shows the toast instead.
                    inte.setType("message/rfc822");
                    inte.putExtra(Intent.EXTRA_EMAIL, new String[] { getResources().getString(R.string.email) });
                    // Example: model X1 on release 9 gives a subject that ends in " [X1-9]".
                    inte.putExtra(Intent.EXTRA_SUBJECT,
                            getResources().getString(R.string.ver) + " [" + model + "-" + osRelease + "]");
                    inte.putExtra(Intent.EXTRA_TEXT, "");

                    startActivity(inte);

                } catch (Exception e) {
                    Toast.makeText(context, "Please Install app for email", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.moreappsLay:
                // Same pattern as the rate row, but with the more_apps_url string.
                Intent moreapps = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps_url)));
                startActivity(moreapps);
                break;

            default:
                break;
        }
    }

    public void back() {
        try {
            startActivity(new Intent(context, RamBooster.class));
            // overridePendingTransition applies to the transition just requested, so it follows
            // startActivity and comes before finish.
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; back() then also starts RamBooster with the
        // slide animation.
        super.onBackPressed();
        back();
    }

    /**
     * Each call builds a new about-us dialog from alert_aboutus and shows it; its OK button
     * cancels that dialog.
     */
    public void dialog() {
        final Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView further down. The
        // transparent window background lets the inflated layout's own background define the
        // visible shape.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View promptsView = LayoutInflater.from(context).inflate(R.layout.alert_aboutus, null);
        TextView content = (TextView) promptsView.findViewById(R.id.textView2);
        TextView tit = (TextView) promptsView.findViewById(R.id.textView4);
        content.setTypeface(Application.RobotoRegular);
        tit.setTypeface(Application.RobotoRegular);

        Button okbtn = (Button) promptsView.findViewById(R.id.dialogButton);

        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.setContentView(promptsView);
        dialog.show();

    }

}
