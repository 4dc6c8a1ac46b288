/*
 * Robolectric tests of the registration flow across ussdCode, buttonSubmit and HomeActivity.
 * ussdCode is expected to show two carrier buttons and request CALL_PHONE until it is granted. It
 * should skip straight to HomeActivity once a login status is stored. The carrier buttons should
 * launch an SMS intent followed by buttonSubmit. The shared helpers build activities through their
 * full start-up and check launched intents in order.
 */
package com.meldavex.videoeditorpro.ussd_code;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.meldavex.videoeditorpro.R;
import com.meldavex.videoeditorpro.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /**
     * getNextStartedActivity consumes the oldest unchecked intent, so repeated calls walk the
     * launches in the order they happened.
     */
    private static void assertStarted(Class<?> started, Activity activity) {
        assertEquals(started.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensRegistrationScreen() {
        ussdCode activity = start(ussdCode.class);
        assertTrue(activity.findViewById(R.id.dialogHutchAirtel).isShown() && activity.findViewById(R.id.mobitel).isShown());
        assertFalse(activity.isFinishing());
        // ussdCode must request the permission with code 123, and CALL_PHONE must be the first
        // entry.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(CALL_PHONE);
        // A fresh activity started after the grant must not ask again, so no permission request is
        // recorded.
        assertNull(shadowOf(start(ussdCode.class)).getLastRequestedPermission());
    }

    @Test
    public void registeredUserSkipsToHome() {
        // The flag is written before the activity starts, so onCreate already sees a registered
        // user.
        new sharedpref(RuntimeEnvironment.getApplication()).writeLoginStatus(true);
        ussdCode activity = start(ussdCode.class);
        assertStarted(HomeActivity.class, activity);
        assertTrue(activity.isFinishing());
        // Building HomeActivity confirms that the destination starts without error.
        start(HomeActivity.class);
    }

    private static void assertSmsOverSubmit(int button, String to, String body) {
        ussdCode activity = start(ussdCode.class);
        activity.findViewById(button).performClick();
        // The SMS intent is consumed first, so assertStarted then sees the buttonSubmit launch
        // that follows it.
        var sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(to, sms.getDataString());
        assertEquals(body, sms.getStringExtra("sms_body"));
        assertStarted(buttonSubmit.class, activity);
    }

    @Test
    public void carrierButtonsOpenSmsOverSubmit() {
        assertSmsOverSubmit(R.id.dialogHutchAirtel, "smsto:77102", "REG vic");
        assertSmsOverSubmit(R.id.mobitel, "smsto:77012", "REG app");
    }

    @Test
    public void submitStoresLoginAndOpensHome() {
        buttonSubmit activity = start(buttonSubmit.class);
        activity.findViewById(R.id.submit).performClick();
        assertTrue(new sharedpref(activity).readStatus());
        assertStarted(HomeActivity.class, activity);
        assertTrue(activity.isFinishing());
    }
}
