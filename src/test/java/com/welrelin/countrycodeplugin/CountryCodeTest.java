/*
 * Checks that CountryCode returns the TelephonyManager's network country exactly as given, in
 * lowercase, and re-reads it on each call instead of keeping the first answer. When the network
 * code is empty it falls back to the locale's uppercase country.
 */
package com.welrelin.countrycodeplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest {

    @Test
    @Config(qualifiers = "fr-rFR")
    public void givesTheNetworkCountry() {
        Application app = RuntimeEnvironment.getApplication();
        CountryCode.Instance().SetContext(app);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);

        shadowOf(telephony).setNetworkCountryIso("kr");
        assertEquals("kr", CountryCode.Instance().GetCountryCode());
        shadowOf(telephony).setNetworkCountryIso("br");
        assertEquals("br", CountryCode.Instance().GetCountryCode());
        // No SIM or cellular network: the service is there, the code is empty, the locale answers.
        shadowOf(telephony).setNetworkCountryIso("");
        assertEquals("FR", CountryCode.Instance().GetCountryCode());
    }
}
