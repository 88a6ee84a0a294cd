/*
 * Reports the device's enabled accessibility services as one comma-separated string of
 * package#service entries, without duplicates, in first-seen order. The AccessibilityManager is
 * fetched on the first call that has a usable context and kept in a static field, so every later
 * call reuses it whatever context it gets. A null context, a missing manager or a null list yield
 * null, while an empty list yields an empty string.
 */
package com.welvarix.ssdk.ces.armor;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringUtil;

public class AccessibilityServices {
  private static AccessibilityManager accessibilityManager;

  private static AccessibilityManager getAccessibilityManager(Context context) {
    if (accessibilityManager == null)
      accessibilityManager = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE); 
    return accessibilityManager;
  }

  public static String getEnabledServices(Context context) {
    if (context == null)
      return null; 
    AccessibilityManager accessibilityManager = getAccessibilityManager(context);
    if (accessibilityManager == null)
      return null; 
    // FEEDBACK_ALL_MASK asks for services of every feedback type, so none is left out for its kind
    // of feedback.
    List<AccessibilityServiceInfo> list = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
    if (list == null)
      return null; 
    ArrayList<String> arrayList = new ArrayList<>();
    int i;
    for (i = 0; i < list.size(); i++) {
      AccessibilityServiceInfo accessibilityServiceInfo = list.get(i);
      if (accessibilityServiceInfo != null) {
        String str = StringUtil.concat(accessibilityServiceInfo.getResolveInfo().serviceInfo.packageName, "#", accessibilityServiceInfo.getResolveInfo().serviceInfo.name);
        // A service reported twice appears once, at its first position: a list of a, b, a gives
        // "a#…,b#…" with two entries.
        if (!arrayList.contains(str))
          arrayList.add(str); 
      } 
    } 
    // Comma-separated list of "package#service" entries
    StringBuilder stringBuilder = new StringBuilder();
    Iterator<String> iterator = arrayList.iterator();
    if (iterator.hasNext()) {
      while (true) {
        stringBuilder.append(iterator.next());
        if (!iterator.hasNext())
          break;
        stringBuilder.append(",");
      }
    }
    return stringBuilder.toString();
  }
}
