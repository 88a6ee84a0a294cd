package com.welrelin.countrycodeplugin;

import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class CountryCode
{
    private static CountryCode m_Instance = null;

    /** Singleton */
    public static CountryCode Instance() {
        if(m_Instance == null) {
            m_Instance = new CountryCode();
        }

        return m_Instance;
    }

    /** Android Context */
    public Context unityContext = null;

    /** Get Country Code */
    public String GetCountryCode()
    {
        TelephonyManager telephonyManager = (TelephonyManager) unityContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a SIM or a cellular network the service still exists but gives an empty code.
        String countryCode = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;

        if (countryCode != null && !countryCode.isEmpty())
        {
            return countryCode;
        }
        else
        {
            Configuration configuration = unityContext.getResources().getConfiguration();
            Locale currentLocale = configuration.locale;
            return currentLocale.getCountry();
        }
    }

    public void SetContext(Context coreContext)
    {
        unityContext = coreContext;
        return ;
    }
}
