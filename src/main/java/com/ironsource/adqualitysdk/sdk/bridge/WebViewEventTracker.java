package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

import unnamed.StringFogHelper;

public final class WebViewEventTracker extends ViewEventHandler{
   public final EventSender sender;
   public final boolean silent;

   public WebViewEventTracker(EventSender sender, boolean silent) {
      this.sender = sender;
      this.silent = silent;
   }

   @Override
   public final void onImpression(JSONObject data, WebView webView, View view) {
      this.report(StringFog.decrypt("", ""), data, webView, null, view);
   }

   @Override
   public final void onShow(JSONObject data, WebView webView, View view) {
      this.report(StringFog.decrypt("", ""), data, webView, null, view);
   }

   @Override
   public final void onPress(JSONObject data, View view, EventDetails details, Object extra) {
      this.report(StringFog.decrypt("", ""), data, (WebView)view, details, (View)extra);
   }

   @Override
   public final void onError(JSONObject data, View view, EventDetails details, Object extra) {
      this.report(StringFog.decrypt("", ""), data, (WebView)view, details, (View)extra);
   }

   @Override
   public final void onTap(JSONObject data, View view, EventExtras extras, Object extra) {
      this.report(StringFog.decrypt("", ""), data, (WebView)view, extras, (View)extra);
   }

   @Override
   public final void onClose(JSONObject data, WebView webView, View view) {
      this.report(StringFog.decrypt("", ""), data, webView, null, view);
   }

   @Override
   public final void onLoad(JSONObject data, WebView webView, View view) {
      this.report(StringFog.decrypt("", ""), data, webView, null, view);
   }

   @Override
   public final void onExpand(JSONObject data, WebView webView, View view) {
      this.report(StringFog.decrypt("", ""), data, webView, null, view);
   }

   @Override
   public final void onFail(JSONObject data, WebView webView, EventDetails details, View view) {
      this.report(StringFog.decrypt("", ""), data, webView, details, view);
   }

   @Override
   public final void onResize(JSONObject data, WebView webView, EventExtras extras, View view) {
      this.report(StringFog.decrypt("", ""), data, webView, extras, view);
   }

   @Override
   public final void onHide(JSONObject data, WebView webView, EventDetails details, View view) {
      this.report(StringFog.decrypt("", ""), data, webView, details, view);
   }

   public final void report(String name, JSONObject data, WebView webView, Object details, View view) {
      EventSender.dispatch(this.sender, StringFogHelper.decryptConcat("", "", name), this.silent, false, Arrays.asList(data, webView, details, view));
   }
}
