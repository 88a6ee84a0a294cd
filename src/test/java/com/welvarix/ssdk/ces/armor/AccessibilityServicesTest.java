/*
 * Checks getEnabledServices against a shadowed AccessibilityManager. A null context gives null,
 * and a list with one service repeated gives each package#name once, joined by commas in
 * first-seen order.
 */
package com.welvarix.ssdk.ces.armor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityServicesTest {

    /**
     * Builds a service entry from package and class names. AccessibilityServiceInfo has no public
     * setter for its ResolveInfo, so the private mResolveInfo field is set by reflection, and
     * getResolveInfo then returns it.
     */
    private static AccessibilityServiceInfo service(String packageName, String name) {
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = packageName;
        resolveInfo.serviceInfo.name = name;
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        ReflectionHelpers.setField(info, "mResolveInfo", resolveInfo);
        return info;
    }

    @Test
    public void listsEnabledServicesOnce() {
        assertNull(AccessibilityServices.getEnabledServices(null));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(Arrays.asList(
                service("com.reader", "com.reader.ScreenReader"),
                service("com.tap", "com.tap.AutoClicker"),
                service("com.reader", "com.reader.ScreenReader")));
        // The repeated ScreenReader entry appears once, so the expected string has two items, not
        // three.
        assertEquals("com.reader#com.reader.ScreenReader,com.tap#com.tap.AutoClicker", AccessibilityServices.getEnabledServices(app));
    }
}
