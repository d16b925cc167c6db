/*
 * Robolectric tests that drive the app's screens by tapping views and then checking three things:
 * the intent each tap starts, the latest toast, and the title of the screen that intent opens.
 * Every test starts with open, which seeds the "userdata" preferences before building the
 * activity, because the tested screens use the stored MPIN, links and contact data. tap clicks a
 * view, and started then drains the main looper so posted work runs before the started intent is
 * read. titleOfScreen builds the target from that same intent, so a title check also proves that
 * the extras reach it.
 */
package com.zenvetec.matkaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        // commit() writes synchronously, so the values are in place before setup() runs the
        // activity's lifecycle on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("userdata", Context.MODE_PRIVATE).edit()
                .putString("mpin", "4321").putString("telegrams", "https://t.me/helpdesk")
                .putString("whatsapp", "9876543210").putString("name", "Ravi")
                .putString("usercall", "9123456789").commit();
        // After setup() the listeners are wired, and any toast shown during creation has already
        // been recorded.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view; returns the intent of the screen that this started, null when none. */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return started(activity);
    }

    /**
     * getNextStartedActivity consumes the intent, so each one is returned once and a call with
     * nothing new gives null, which the negative tests rely on.
     */
    private static Intent started(Activity activity) {
        // Idling runs work that the tap or the prompt posted to the main looper before the queue
        // of started intents is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen that the intent names, as the system would, and returns its title. */
    private static String titleOfScreen(Intent intent) throws Exception {
        // The class is loaded by name and built with the same intent, so getIntent() inside the
        // target sees the extras that the tap set.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get().getTitle().toString();
    }

    /**
     * Only the seeded "4321" is expected to reach Home, and any other text should start nothing.
     */
    private static Intent login(biomatric activity, String mpin) {
        ((EditText) activity.findViewById(R.id.etMpin)).setText(mpin);
        return tap(activity, R.id.btnLogin);
    }

    @Test
    public void storedMpinOpensHomeWhoseMyBidsOpensBidd() throws Exception {
        assertEquals("Home", titleOfScreen(login(open(biomatric.class), "4321")));
        assertEquals("My Bids", titleOfScreen(tap(open(ZENVETECMain_Screen.class), R.id.mybids)));
    }

    @Test
    public void wrongAndEmptyMpinShowToastsAndOpenNothing() {
        biomatric activity = open(biomatric.class);
        // Both failures leave the started queue empty, so only the toast text tells them apart,
        // and a lone space is expected to count as no MPIN.
        assertNull(login(activity, "1111"));
        assertEquals("Please enter correct mpin", ShadowToast.getTextOfLatestToast());
        assertNull(login(activity, " "));
        assertEquals("Please enter MPIN", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fingerprintPromptOpensHomeOnSuccess() throws Exception {
        biomatric activity = open(biomatric.class);
        // The tap only shows a prompt, so nothing starts until the session is resolved.
        assertNull(tap(activity, R.id.imgFingerprint));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals("Home", titleOfScreen(started(activity)));
    }

    @Test
    public void fingerprintFailureAndErrorShowToasts() {
        biomatric activity = open(biomatric.class);
        tap(activity, R.id.imgFingerprint);
        // A single failed attempt starts nothing, and for the later error the toast shows only its
        // message after the "Authentication error: " prefix, not the code.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        assertNull(started(activity));
        assertEquals("Authentication failed", ShadowToast.getTextOfLatestToast());
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        assertNull(started(activity));
        assertEquals("Authentication error: Too many attempts", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noFingerprintEnrolledShowsToastAndDisablesFingerprint() {
        // This must run before open, because the enrolment check happens during setup: the toast
        // and the disabled icon are asserted straight after open.
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(manager)).setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        biomatric activity = open(biomatric.class);
        assertEquals("No fingerprint enrolled", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.imgFingerprint).isEnabled());
    }

    @Test
    public void forgotMpinOpensMpinforgot() throws Exception {
        assertEquals("Forgot MPIN", titleOfScreen(tap(open(biomatric.class), R.id.tvForgotMpin)));
    }

    @Test
    public void telegramOpensStoredLink() {
        // The stored "telegrams" value is expected, unchanged, as the data of a VIEW intent.
        Intent intent = tap(open(bidd.class), R.id.telegram);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/helpdesk", intent.getDataString());
    }

    @Test
    public void whatsappOpensChatInWhatsappWhenInstalledElseBusiness() {
        bidd activity = open(bidd.class);
        Intent intent = tap(activity, R.id.whatsapp);
        // The phone is "+91" plus the stored whatsapp value, and the text is the greeting, the
        // stored name and the stored usercall, form-encoded so that spaces become + and newlines
        // become %0A.
        assertEquals("https://api.whatsapp.com/send?phone=+919876543210&text=Hello%2C+I+want+support.%0A"
                + "My+Name+is+Ravi%0A+My+Number+is+9123456789", intent.getDataString());
        // With no com.whatsapp installed, the intent targets com.whatsapp.w4b.
        assertEquals("com.whatsapp.w4b", intent.getPackage());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing into the shadow package manager changes what the next tap's package lookup
        // sees, without rebuilding the activity.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        assertEquals("com.whatsapp", tap(activity, R.id.whatsapp).getPackage());
    }

    @Test
    public void historiesOpenHistoryWithTheirExtrasAndType() throws Exception {
        bidd activity = open(bidd.class);
        // These are parallel arrays: entries[i] must yield extras[i] as type/types/para joined by
        // slashes, the two starline and galidesawar entries share "Bid History" with para 1, and
        // the plain entries use para 0.
        int[] entries = {R.id.Bidd, R.id.winng, R.id.starlinebid, R.id.galidesawarbidd};
        String[] extras = {"Bid History/bid/0", "Winning History/winning/0", "Bid History/bid/1", "Bid History/bid/1"};
        for (int i = 0; i < entries.length; i++) {
            Intent intent = tap(activity, entries[i]);
            assertEquals(extras[i], intent.getStringExtra("type") + "/" + intent.getStringExtra("types")
                    + "/" + intent.getStringExtra("para"));
            // The opened screen's title must equal the type extra.
            assertEquals(intent.getStringExtra("type"), titleOfScreen(intent));
        }
    }

    @Test
    public void bottomBarOpensItsScreens() throws Exception {
        bidd activity = open(bidd.class);
        // homme must open a screen titled "Home", the same title that a successful login reaches.
        int[] entries = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.homme};
        String[] titles = {"My Bids", "Passbook", "Funds", "Game Rates", "Home"};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(titles[i], titleOfScreen(tap(activity, entries[i])));
        }
    }
}
