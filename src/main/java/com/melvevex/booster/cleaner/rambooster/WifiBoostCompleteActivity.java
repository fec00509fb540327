/*
 * Shows the screen reached after a Wi-Fi boost. It has a custom toolbar title, a banner ad, a
 * boost value picked at random, a rate-us row and three app cards that open store links. onCreate
 * looks up and styles the views, registers this activity as their click listener and writes the
 * random value. onClick maps each clicked view's id to a URL string resource and opens it with
 * ACTION_VIEW. A back press runs the default handling and then back(), which starts IntroActivity
 * with a slide animation and finishes this screen.
 */
package com.melvevex.booster.cleaner.rambooster;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import java.util.Random;

public class WifiBoostCompleteActivity extends AppCompatActivity implements View.OnClickListener {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Handler handler = new Handler();
    ActionBar mActionBar;

    AnimationDrawable loadAnimation;
    TextView title;
    RelativeLayout backlay;
    LinearLayout adContainer;

    Context context;
    RelativeLayout RateUslay, app_cardsLay1, app_cardsLay2, app_cardsLay3;
    TextView boostStatus, boostsuccess, gameName, gameName1, gameName2, gameName3, gameDes, gameDes1, gameDes2, gameDes3, netboostedPerValue, rateus_text,
            rateus_text1, rateus_text2, rateus_text3;
    private InterstitialAd interstitialAd;

    /**
     * Pool for the displayed boost value. The random index below is bounded by its length.
     */
    private int boostValues[] = { 4, 6, 8, 10, 12, 15, 20, 22, 23, 28, 32, 35 };
    private Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // The toolbar setup has its own try. A throw there is only logged, and the content,
        // typefaces and listeners below are still set.
        try {

            mActionBar = getSupportActionBar();
            assert mActionBar != null;
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);

            View mCustomView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);
            TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_text);
            mTitleTextView.setText(getResources().getString(R.string.wifibooster));
            mActionBar.setCustomView(mCustomView);
            mActionBar.setDisplayShowCustomEnabled(true);
            Toolbar parent = (Toolbar) mCustomView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_wifiboostcomplete);
        context = this;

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

        RateUslay = (RelativeLayout) findViewById(R.id.RateUslay);

        app_cardsLay1 = (RelativeLayout) findViewById(R.id.app_cardsLay1);
        app_cardsLay2 = (RelativeLayout) findViewById(R.id.app_cardsLay2);
        app_cardsLay3 = (RelativeLayout) findViewById(R.id.app_cardsLay3);

        boostStatus = (TextView) findViewById(R.id.boostStatus);
        boostsuccess = (TextView) findViewById(R.id.boostsuccess);

        gameName = (TextView) findViewById(R.id.gameName);
        gameName1 = (TextView) findViewById(R.id.gameName1);
        gameName2 = (TextView) findViewById(R.id.gameName2);
        gameName3 = (TextView) findViewById(R.id.gameName3);

        gameDes = (TextView) findViewById(R.id.gameDes);
        gameDes1 = (TextView) findViewById(R.id.gameDes1);
        gameDes2 = (TextView) findViewById(R.id.gameDes2);
        gameDes3 = (TextView) findViewById(R.id.gameDes3);

        rateus_text = (TextView) findViewById(R.id.rateus_text);
        rateus_text1 = (TextView) findViewById(R.id.rateus_text1);
        rateus_text2 = (TextView) findViewById(R.id.rateus_text2);
        rateus_text3 = (TextView) findViewById(R.id.rateus_text3);

        netboostedPerValue = (TextView) findViewById(R.id.netboostedPerValue);
        // Every text view found above gets the same static regular typeface from Application.
        netboostedPerValue.setTypeface(Application.RobotoRegular);

        boostStatus.setTypeface(Application.RobotoRegular);
        boostsuccess.setTypeface(Application.RobotoRegular);

        gameName.setTypeface(Application.RobotoRegular);
        gameName1.setTypeface(Application.RobotoRegular);
        gameName2.setTypeface(Application.RobotoRegular);
        gameName3.setTypeface(Application.RobotoRegular);

        gameDes.setTypeface(Application.RobotoRegular);
        gameDes1.setTypeface(Application.RobotoRegular);
        gameDes2.setTypeface(Application.RobotoRegular);
        gameDes3.setTypeface(Application.RobotoRegular);

        rateus_text.setTypeface(Application.RobotoRegular);
        rateus_text1.setTypeface(Application.RobotoRegular);
        rateus_text2.setTypeface(Application.RobotoRegular);
        rateus_text3.setTypeface(Application.RobotoRegular);

        // All four clickable layouts share this activity as their listener; onClick tells them
        // apart by view id.
        RateUslay.setOnClickListener(this);

        app_cardsLay1.setOnClickListener(this);
        app_cardsLay2.setOnClickListener(this);
        app_cardsLay3.setOnClickListener(this);

        // Each entry is equally likely. For example, rand 5 shows "15".
        int rand = random.nextInt(boostValues.length);
        int val = boostValues[rand];
        // Concatenating with "" turns the int into its decimal text. Passing the int straight to
        // setText would treat it as a string resource id.
        netboostedPerValue.setText("" + val);

    }

    @Override
    public void onClick(View v) {
        // Each case builds its own ACTION_VIEW intent from a URL string resource. For ids without
        // a case, i stays null and nothing is started.
        Intent i = null;
        switch (v.getId()) {
            case R.id.RateUslay:
                // This reads resources through context, which was set to this activity in
                // onCreate.
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.app_url)));
                startActivity(i);
                break;

            case R.id.app_cardsLay1:
                // Cards map to URLs by offset: card 1 opens app_url0, card 2 app_url1, card 3
                // app_url2.
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_url0)));
                startActivity(i);
                break;
            case R.id.app_cardsLay2:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_url1)));
                startActivity(i);
                break;
            case R.id.app_cardsLay3:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_url2)));
                startActivity(i);
                break;

            default:
                break;
        }
    }

    public void back() {
        try {
            // Uses the same slide animation as the settings screen, but the screen it starts here
            // is IntroActivity.
            startActivity(new Intent(context, IntroActivity.class));
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; back() then also starts IntroActivity.
        super.onBackPressed();
        back();
    }

}
