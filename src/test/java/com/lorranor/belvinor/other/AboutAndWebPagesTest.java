/*
 * Drives the Me tab's about entry, the splash consent dialog's links and the web page screen, and
 * checks which screen each tap starts and what that screen shows. Each test builds the screen that
 * is tapped, performs the tap, and then builds the started activity from the intent that
 * Rider.started returns for that screen and the expected class. The web page checks read the
 * WebView's shadow for the last loaded URL. They also call the chrome and view clients it holds
 * directly, to imitate the page reporting a title or following a link.
 */
package com.lorranor.belvinor.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.ui.me.MeHomeFragment;
import com.lorranor.belvinor.me.AboutUsActivity;
import com.lorranor.belvinor.me.UserAgreementActivity;
import com.lorranor.belvinor.startapp.PrivacyPolicyDialogFragment;
import com.lorranor.belvinor.startapp.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/** "about" from the Me tab, and the agreement links of the consent dialog opening their pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndWebPagesTest {

    @Before
    public void setUp() {
        Rider.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void meTabAboutShowsTheAppVersion() {
        // A plain AppCompatActivity hosts the fragment, and commitNow adds it synchronously, so
        // its binding exists before the click.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MeHomeFragment me = new MeHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        me.binding.txtItemAbout.performClick();
        // The expected text is the installed version with a V prefix; the update test publishes
        // the same 1.0.0 as the version already installed.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, Rider.started(host, AboutUsActivity.class)).setup().get();
        assertEquals("V1.0.0", about.binding.tvVersion.getText().toString());
    }

    @Test
    public void consentDialogLinksOpenTheAgreementAndThePrivacyPage() {
        // A launcher intent starts the splash screen as a launch would; the idle that follows lets
        // the consent dialog be added before it is looked up by tag.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyPolicyDialogFragment dialog = (PrivacyPolicyDialogFragment)
                splash.getSupportFragmentManager().findFragmentByTag("UserAgreementDialogFragment");
        Spanned text = (Spanned) dialog.binding.agreementText.getText();
        // The links are taken in the index order that getSpans returns: the first is expected to
        // open the agreement and the second the privacy page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first span must cover exactly the agreement title, brackets included, so the
        // tappable range is checked as well as its presence.
        assertEquals("《云帆移动应用软件用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // A span click needs a view; the dialog's text view is passed, as a tap on it would pass
        // it.
        links[0].onClick(dialog.binding.agreementText);
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class,
                Rider.started(splash, UserAgreementActivity.class)).setup().get();
        // The agreement screen loads its own constant URL, and it sets its title itself instead of
        // taking it from the page.
        assertEquals(UserAgreementActivity.USER_AGREEMENT_URL, shadowOf(agreement.webviewUserAgreement).getLastLoadedUrl());
        assertEquals("用户协议", agreement.titleView.getText().toString());

        links[1].onClick(dialog.binding.agreementText);
        // The second link opens the general web page screen, which is given both a URL and a
        // title.
        WebH5Activity page = Robolectric.buildActivity(WebH5Activity.class, Rider.started(splash, WebH5Activity.class)).setup().get();
        WebView web = page.binding.webviewPage;
        assertEquals("https://app.example/policy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("隐私政策", page.titleView.getText().toString());
        // a given title stays when the page reports its own
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Example privacy");
        assertEquals("隐私政策", page.titleView.getText().toString());
    }

    @Test
    public void webPageWithoutTitleTakesThePagesAndHandsOtherSchemesToTheSystem() {
        // Only a URL extra is given and no title, so the title shown is left to the page.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebH5Activity.class)
                .putExtra("extra_h5_url", "https://app.example/vip-policy.html");
        WebH5Activity page = Robolectric.buildActivity(WebH5Activity.class, open).setup().get();
        WebView web = page.binding.webviewPage;
        assertEquals("https://app.example/vip-policy.html", shadowOf(web).getLastLoadedUrl());
        // With no title given, the one the page reports replaces the empty title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "会员协议");
        assertEquals("会员协议", page.titleView.getText().toString());

        // links of the page: http(s) stays in the page, a phone number goes to the dialer
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://app.example/faq.html")));
        // Returning true means the WebView does not load the tel link itself; the dial intent is
        // then read from the page's started activities.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("tel:4000000000")));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /**
     * Builds a minimal WebResourceRequest for the shouldOverrideUrlLoading overload that takes a
     * request. Besides the parsed URL, it returns fixed values for a main-frame GET made with a
     * gesture and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
