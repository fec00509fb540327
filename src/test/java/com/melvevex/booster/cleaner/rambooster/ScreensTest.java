/*
 * Robolectric tests that build each screen, click its views and check the intents, toasts, dialogs
 * and views that result. Shared helpers do the common work: start brings an activity up to the
 * resumed state, and click taps a view and pops whatever activity that tap started. The assert
 * helpers check an intent's target or URL, the title bar, the banner, the typeface and back
 * navigation. setNetwork fakes the active network for this class and for UtilsTest. Because
 * Utils.interstitialAd is static, clearAd resets it after every test so each test starts from
 * null.
 */
package com.melvevex.booster.cleaner.rambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void clearAd() {
        Utils.interstitialAd = null;
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // setup() drives create, start, post-create, resume and visible, so layouts and listeners
        // exist before any click.
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        // performClick runs the listener synchronously; getNextStartedActivity then removes and
        // returns the next started intent, or null when nothing was started, which is how the
        // toast paths are detected.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void setNetwork(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are a null detailed state, the network type, subtype 0, available, and the
        // connected flag, so a Wi-Fi network that is not connected is still the active network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, type, 0, true, connected));
    }

    private void assertOpens(Intent intent, Class<?> cls) {
        // Only the component's class name is compared, so the intent must be explicit; an implicit
        // intent has no component and fails here with a NullPointerException.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    private void assertViews(Intent intent, int url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(url), intent.getDataString());
    }

    private void assertRoboto(View v) {
        // Every TextView, buttons included, must hold the very same Typeface object, not merely an
        // equal one; ViewGroups are walked recursively.
        if (v instanceof TextView)
            assertSame(Application.RobotoRegular, ((TextView) v).getTypeface());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                assertRoboto(((ViewGroup) v).getChildAt(i));
    }

    private void assertScreen(AppCompatActivity activity, int title, int bannerDp) {
        View custom = activity.getSupportActionBar().getCustomView();
        assertEquals(app.getString(title), ((TextView) custom.findViewById(R.id.title_text)).getText().toString());
        assertEquals(0, ((Toolbar) custom.getParent()).getContentInsetLeft());
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The expected height is bannerDp times the density, rounded: 50 dp at density 1.0 gives
        // 50 px, and at density 3.0 it would give 150 px.
        assertEquals(Math.round(bannerDp * app.getResources().getDisplayMetrics().density),
                banner.getChildAt(0).getLayoutParams().height);
        assertRoboto(activity.findViewById(android.R.id.content));
    }

    private void assertBack(Activity activity, Class<?> cls) {
        // Back must start the given activity, set the push-right animations and finish, not just
        // close the screen.
        activity.onBackPressed();
        assertOpens(shadowOf(activity).getNextStartedActivity(), cls);
        assertEquals(R.anim.push_right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void introOpensRamBoosterAndWifiBoostOnlyOnWifi() {
        IntroActivity intro = start(IntroActivity.class);
        assertOpens(click(intro, R.id.ramBoostBtn), RamBooster.class);

        // A connected mobile network is not Wi-Fi, so nothing may start and the connect_wifi toast
        // must appear; the same intro instance then opens the Wi-Fi result once Wi-Fi is
        // connected.
        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        assertNull(click(intro, R.id.wifiBoostBtn));
        assertEquals(app.getString(R.string.connect_wifi), ShadowToast.getTextOfLatestToast());

        setNetwork(ConnectivityManager.TYPE_WIFI, true);
        assertOpens(click(intro, R.id.wifiBoostBtn), WifiBoostCompleteActivity.class);
    }

    @Test
    public void ramBoosterOpensSettings() {
        RamBooster ram = start(RamBooster.class);
        assertEquals(app.getString(R.string.action_settings),
                ((TextView) ram.findViewById(R.id.settingsBtn)).getText().toString());
        assertOpens(click(ram, R.id.settingsBtn), SettingActivity.class);
    }

    @Test
    public void settingsShowsTitleBannerAndRows() {
        assertScreen(start(SettingActivity.class), R.string.action_settings, 50);
    }

    @Test
    public void settingsRowsOpenTheirUrls() {
        SettingActivity settings = start(SettingActivity.class);
        assertViews(click(settings, R.id.RateUslay), R.string.app_url);
        assertViews(click(settings, R.id.moreappsLay), R.string.more_apps_url);
    }

    @Test
    public void aboutDialogClosesOnItsButton() {
        // The about row opens a dialog holding two text views, and its button must dismiss it.
        click(start(SettingActivity.class), R.id.aboutuslay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.textView4));
        assertNotNull(dialog.findViewById(R.id.textView2));
        dialog.findViewById(R.id.dialogButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackSendsMailOrAsksForAnApp() {
        SettingActivity settings = start(SettingActivity.class);
        Intent mail = click(settings, R.id.feedbackLay);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals(app.getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is the ver string followed by the model and release in brackets; a model X
        // on release 9 gives ver followed by " [X-9]".
        assertEquals(app.getString(R.string.ver) + " [" + Build.MODEL + "-" + Build.VERSION.RELEASE + "]",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // that no activity resolves, so the second tap must start nothing and show the install
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(settings, R.id.feedbackLay));
        assertEquals("Please Install app for email", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsBackOpensRamBooster() {
        assertBack(start(SettingActivity.class), RamBooster.class);
    }

    @Test
    public void wifiResultShowsTitleBannerAndPooledValue() {
        WifiBoostCompleteActivity wifi = start(WifiBoostCompleteActivity.class);
        assertScreen(wifi, R.string.wifibooster, 50);
        String value = ((TextView) wifi.findViewById(R.id.netboostedPerValue)).getText().toString();
        // Any of these twelve values passes, so the test holds whichever one the screen shows.
        assertTrue(value, Arrays.asList("4", "6", "8", "10", "12", "15", "20", "22", "23", "28", "32", "35").contains(value));
    }

    @Test
    public void wifiResultRowsOpenTheirUrls() {
        WifiBoostCompleteActivity wifi = start(WifiBoostCompleteActivity.class);
        assertViews(click(wifi, R.id.RateUslay), R.string.app_url);
        assertViews(click(wifi, R.id.app_cardsLay1), R.string.app_url0);
        assertViews(click(wifi, R.id.app_cardsLay2), R.string.app_url1);
        assertViews(click(wifi, R.id.app_cardsLay3), R.string.app_url2);
    }

    @Test
    public void wifiResultBackOpensIntro() {
        assertBack(start(WifiBoostCompleteActivity.class), IntroActivity.class);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsGetTheTallBanner() {
        assertScreen(start(SettingActivity.class), R.string.action_settings, 90);
        assertScreen(start(WifiBoostCompleteActivity.class), R.string.wifibooster, 90);
    }

    @Test
    public void unloadedInterstitialIsReplacedAndNullStaysNull() {
        start(SettingActivity.class);
        // With no interstitial stored, opening settings must leave the field null rather than
        // create one.
        assertNull(Utils.interstitialAd);

        for (Class<? extends Activity> cls : Arrays.asList(SettingActivity.class, WifiBoostCompleteActivity.class)) {
            InterstitialAd old = new InterstitialAd(app, "old");
            Utils.interstitialAd = old;
            // The stub's isAdLoaded is always false, so each screen must replace the stored ad
            // with a new instance.
            start(cls);
            assertNotNull(Utils.interstitialAd);
            assertNotSame(old, Utils.interstitialAd);
        }
    }
}
