package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;

public final class TapjoyBridgeAdapter extends TapjoyAdapterBase{
   public static final String sdkKey = StringFog.decrypt("", "");
   public static final String adUnitKey = StringFog.decrypt("", "");
   public static final String actionHandlerKey = StringFog.decrypt("", "");
   public static final String browserKey = StringFog.decrypt("", "");
   public static final String mraidViewKey = StringFog.decrypt("" , "");
   public static final String placementDataKey = StringFog.decrypt("", "");
   public static final String jsBridgeKey = StringFog.decrypt("", "");
   public static final String contentActivityKey = StringFog.decrypt("", "");
   public static final String adUnitActivityName = StringFog.decrypt("", "");
   public static final String adUnitActivityAltName = StringFog.decrypt("", "");
   public static final String contentActivityName = StringFog.decrypt("", "");
   public static final String contentActivityAltName = StringFog.decrypt("", "");
   public static final String placementDataName = StringFog.decrypt("", "");
   public static final String webViewName = StringFog.decrypt("", "");
   public static final String webViewAltName = StringFog.decrypt("", "");
   public static final String jsBridgeName = StringFog.decrypt("", "");
   public static final String currencyName = StringFog.decrypt("", "");
   public static final String placementName = StringFog.decrypt("", "");
   public static final String actionRequestName = StringFog.decrypt("", "");
   public static final String awardCurrencyListenerName = StringFog.decrypt("", "");
   public static final String adUnitName = StringFog.decrypt("", "");
   public static final String placementListenerName = StringFog.decrypt("", "");
   public static final String videoListenerName = StringFog.decrypt("", "");
   public static final String adUnitWebViewListenerName = StringFog.decrypt("", "");
   public static final String adUnitVideoListenerName = StringFog.decrypt("", "");
   public static final String placementVideoListenerName = StringFog.decrypt("", "");
   public static final String mraidViewAltName = StringFog.decrypt("", "");
   public static final String mraidViewAltKey = StringFog.decrypt("", "");
   public static final String actionHandlerName = StringFog.decrypt("", "");
   public static final String actionHandlerAltName = StringFog.decrypt("", "");
   public static final String browserName = StringFog.decrypt("", "");
   public static final String browserAltName = StringFog.decrypt("", "");
   public static final String splitWebViewName = StringFog.decrypt("", "");
   public static final String splitWebViewAltName = StringFog.decrypt("", "");

   public TapjoyBridgeAdapter(String name) {
       super(name);
   }

   @Override
   public final String getSdkVersion() {
      return Tapjoy.getVersion();
   }

   // Resolves the Tapjoy class for a known name; null when the name is not supported.
   @Override
   public final Class getClassForName(String name) {
      byte index = -1;
      Class result = null;
      switch(name.hashCode()) {
      case -1983375197:
         if (name.equals(actionRequestName)) {
            index = 22;
          }
          break;
      case -1687314074:
         if (name.equals(browserAltName)) {
            index = 8;
          }
          break;
      case -1640254126:
         if (name.equals(contentActivityName)) {
            index = 2;
          }
          break;
      case -1628534628:
         if (name.equals(mraidViewAltName)) {
            index = 9;
          }
          break;
      case -1429063965:
         if (name.equals(placementListenerName)) {
            index = 14;
          }
          break;
      case -1414965228:
         if (name.equals(actionHandlerName)) {
            index = 5;
          }
          break;
      case -1147119309:
         if (name.equals(webViewAltName)) {
            index = 12;
          }
          break;
      case -872754855:
         if (name.equals(placementDataName)) {
            index = 4;
          }
          break;
      case -721136035:
         if (name.equals(adUnitName)) {
            index = 13;
          }
          break;
      case -668579974:
         if (name.equals(mraidViewAltKey)) {
            index = 10;
          }
          break;
      case -593336436:
         if (name.equals(awardCurrencyListenerName)) {
            index = 23;
          }
          break;
      case -217417742:
         if (name.equals(actionHandlerAltName)) {
            index = 6;
          }
          break;
      case 178410181:
         if (name.equals(splitWebViewAltName)) {
            index = 25;
          }
          break;
      case 206635148:
         if (name.equals(adUnitActivityName)) {
            index = 0;
          }
          break;
      case 268330895:
         if (name.equals(jsBridgeName)) {
            index = 19;
          }
          break;
      case 327820672:
         if (name.equals(placementVideoListenerName)) {
            index = 18;
          }
          break;
      case 705136807:
         if (name.equals(currencyName)) {
            index = 20;
          }
          break;
      case 741045788:
         if (name.equals(adUnitActivityAltName)) {
            index = 1;
          }
          break;
      case 832039888:
         if (name.equals(adUnitWebViewListenerName)) {
            index = 16;
          }
          break;
      case 906946425:
         if (name.equals(videoListenerName)) {
            index = 15;
          }
          break;
      case 1317517621:
         if (name.equals(splitWebViewName)) {
            index = 24;
          }
          break;
      case 1504750787:
         if (name.equals(webViewName)) {
            index = 11;
          }
          break;
      case 1519750415:
         if (name.equals(placementName)) {
            index = 21;
          }
          break;
      case 1815593736:
         if (name.equals(browserName)) {
            index = 7;
          }
          break;
      case 1891461874:
         if (name.equals(adUnitVideoListenerName)) {
            index = 17;
          }
          break;
      case 2041573826:
         if (name.equals(contentActivityAltName)) {
            index = 3;
          }
      }

      switch(index) {
      case 0:
      case 1:
         result = TJAdUnitActivity.class;
         break;
      case 2:
      case 3:
         result = TJContentActivity.class;
         break;
      case 4:
         result = TJPlacementData.class;
         break;
      case 5:
      case 6:
         result = ActionHandler.class;
         break;
      case 7:
      case 8:
         result = Browser.class;
         break;
      case 9:
      case 10:
         result = MraidView.class;
         break;
      case 11:
      case 12:
         result = TJWebView.class;
         break;
      case 13:
         result = TJAdUnit.class;
         break;
      case 14:
         result = TJPlacementListener.class;
         break;
      case 15:
         result = TJVideoListener.class;
         break;
      case 16:
         result = TJAdUnit.TJAdUnitWebViewListener.class;
         break;
      case 17:
         result = TJAdUnit.TJAdUnitVideoListener.class;
         break;
      case 18:
         result = TJPlacementVideoListener.class;
         break;
      case 19:
         result = TJAdUnitJSBridge.class;
         break;
      case 20:
         result = TJCurrency.class;
         break;
      case 21:
         result = TJPlacement.class;
         break;
      case 22:
         result = TJActionRequest.class;
         break;
      case 23:
         result = TJAwardCurrencyListener.class;
         break;
      case 24:
      case 25:
         result = TJSplitWebView.class;
      }

      return result;
   }

   @Override
   public final HashMap getHandlers() {
      HashMap handlers = new HashMap();
      handlers.put(sdkKey, new SdkHook(this));
      handlers.put(adUnitKey, new AdUnitHook(this));
      handlers.put(actionHandlerKey, new ActionHandlerHook(this));
      handlers.put(browserKey, new BrowserHook(this));
      handlers.put(mraidViewKey, new MraidViewHook(this));
      handlers.put(placementDataKey, new PlacementDataHook(this));
      handlers.put(contentActivityKey, new ContentActivityHook(this));
      handlers.put(jsBridgeKey, new JsBridgeHook(this));
      return handlers;
   }
}
