package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.DebugLog;
import unnamed.EncodedText;

public final class y {

    public final u1505 config;

    public final u1fd2 store;

    public final u1e3b ｋ;

    public final uff49 ﻛ;

    public final u9f2 vectorCache;

    public Context context;
    public u13ab sources;
    public volatile ue08 lastResult;

    public y(u1505 config) {

        u1fd2 store = new u1fd2();

        this.lastResult = new ue08(new ue41());
        this.config = config;
        this.store = store;
        this.ｋ = new u1e3b();
        this.ﻛ = new uff49(store, this.ｋ, config);
        this.vectorCache = new u9f2();
    }

    /**
     * Creates the signal sources from the application context and runs a first collection.
     *
     * @param context Any context; its application context is kept.
     */
    public final void init(Context context) {

        this.context = context.getApplicationContext();

        this.sources = new u13ab(this.context, Arrays.asList(
                new u1f77(this.context),
                new u14fd(this.context),
                new uff46(this.context),
                new u6bd(this.context)));
        collect();
    }

    /**
     * Runs a full collection cycle across all registered signal sources,
     * scores the results and stores them as the new cached result.
     */
    public final ue08 collect() {

        u13ab currentSources = this.sources;
        if (currentSources == null) {
            DebugLog.v(StringFog.decrypt(""
                    , ""));
            return null;
        }

        List<String> errors = new ArrayList<>();
        List<Integer> allSignalCodes = new ArrayList<>();

        u1d44 permissionState;
        try {
            permissionState = u1601.ﾒ(currentSources.ﾒ);

        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList<Integer> fallbackCodes = new ArrayList<>();
            fallbackCodes.add(7);
            permissionState = new u1d44(true, true, fallbackCodes);
        }

        allSignalCodes.addAll(permissionState.ｋ);

        u14a8 deviceState;
        try {
            deviceState =  u14a6.ﾒ(currentSources.ﾒ);

        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList<Integer> fallbackCodes = new ArrayList<>();
            fallbackCodes.add(21);
            deviceState = new u14a8(true, true, true,true, fallbackCodes);
        }

        allSignalCodes.addAll(deviceState.ﻐ);

        // Run specific collectors
        HashMap<String, Integer> extractedValues = new HashMap<>();
        ArrayList<Integer> adbSignals = new ArrayList<>();
        ArrayList<Integer> foundModuleHash = new ArrayList<>();

        List<u13b1> results = new ArrayList<>();
        for (ue46 source : currentSources.ﻛ) {
            u1eca sourceResult;
            try {
                sourceResult = source.ﾒ();
                results.add(new u13b1(source.getName(), sourceResult));
                allSignalCodes.addAll(sourceResult.ﾇ);
                if (!sourceResult.ﾒ && sourceResult.ﻛ != null) {
                    errors.add(source.getName() + StringFog.decrypt("", "")  + sourceResult.ﻛ);
                }

                if (sourceResult.ｋ != null) {
                    extractedValues.put(source.getName(), sourceResult.ｋ);
                }
                source.getName();

                for (int code : sourceResult.ﾇ) {
                    if (code == 30 || code == 31 || code == 33 || code == 32
                            || code == 40 || code == 42 || code == 44 || code == 41 ){
                        continue;
                    } else if (code == 63 || code == 64 || code == 61 || code == 62 || code == 60){
                        foundModuleHash.add(code);
                        continue;
                    } else if (code >= 50 && code <= 56){
                        adbSignals.add(code);
                        continue;
                    }
                }
            } catch (Exception e) {
                String sourceError = source.getName() + StringFog.decrypt("", "") + e.getMessage();
                errors.add(sourceError);
                results.add(new u13b1(source.getName(), new u1eca(false, Collections.emptyList(), null, null)));
            }
        }

        boolean isRestricted = !permissionState.ﾒ;
        boolean isSupervised = permissionState.ﾇ;
        boolean isDebugEnabled = deviceState.ﾒ;
        boolean isAdbEnabled = deviceState.ﾇ;
        boolean isProxySet = deviceState.ｋ;
        boolean isUnknownSourcesEnabled = deviceState.ﻛ;

        int totalScore = 0;
        if (isRestricted) totalScore++;
        if (!isSupervised) totalScore++;

        boolean advancedGroupSafe = !isDebugEnabled && !isAdbEnabled && !isProxySet && !isUnknownSourcesEnabled;
        if (advancedGroupSafe) totalScore += 2;

        // Per-source weights, defaulting to 1 when no weight is registered
        for (u13b1 record : results) {
            if (record.ﾇ.ﾒ) {
                Integer vectorScore = u13ab.ﻏ.get(record.ﾒ);
                totalScore += (vectorScore != null) ? vectorScore : 1;
            }
        }

        ue41 report = new ue41();

        report.ﾒ = totalScore;
        report.ﾇ = foundModuleHash;
        report.ｋ = adbSignals;
        report.ﻛ = extractedValues;
        report.ﻐ = allSignalCodes;
        report.ﻏ = errors;

        return lastResult = new ue08(report);
    }

    public final byte[] ﾒ(byte[] signature, String vectorName) {


        ufb4b entry = vectorCache.ﾇ.remove(vectorName);
        if (entry != null && System.currentTimeMillis() - entry.ｋ > vectorCache.ﾒ) {
            entry = null;
        }

        if (entry != null) {
            return ufb35.ﾒ(signature, entry, store);
        } else {
            DebugLog.v(EncodedText.decryptAndAppend("","", vectorName));
            return null;
        }
    }
}
