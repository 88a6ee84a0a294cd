package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

import unnamed.StringFogHelper;

public final class ActivityEventTracker extends ActivityEventHandler{
   public final EventSender sender;
   public final boolean silent;

   public ActivityEventTracker(EventSender sender, boolean silent) {
      this.sender = sender;
      this.silent = silent;
   }

   @Override
   public final void onImpression(JSONObject data, View view, Activity activity) {
      this.report(StringFog.decrypt("", ""), data, view, null, activity);
   }

   @Override
   public final void onShow(JSONObject data, View view, Activity activity) {
      this.report(StringFog.decrypt("", ""), data, view, null, activity);
   }

   @Override
   public final void onPress(JSONObject data, View view, EventDetails details, Object extra) {
      this.report(StringFog.decrypt("", ""), data, view, details, (Activity)extra);
   }

   @Override
   public final void onError(JSONObject data, View view, EventDetails details, Object extra) {
      this.report(StringFog.decrypt("", ""), data, view, details, (Activity)extra);
   }

   @Override
   public final void onTap(JSONObject data, View view, EventExtras extras, Object extra) {
      this.report(StringFog.decrypt("", ""), data, view, extras, (Activity)extra);
   }

   @Override
   public final void onClose(JSONObject data, View view, Activity activity) {
      this.report(StringFog.decrypt("", ""), data, view, null, activity);
   }

   @Override
   public final void onLoad(JSONObject data, View view, Activity activity) {
      this.report(StringFog.decrypt("", ""), data, view, null, activity);
   }

   @Override
   public final void onExpand(JSONObject data, View view, Activity activity) {
      this.report(StringFog.decrypt("", ""), data, view, null, activity);
   }

   @Override
   public final void onHide(JSONObject data, View view, EventDetails details, Activity activity) {
      this.report(StringFog.decrypt("", ""), data, view, details, activity);
   }

   @Override
   public final void onFail(JSONObject data, View view, EventDetails details, Activity activity) {
      this.report(StringFog.decrypt("", ""), data, view, details, activity);
   }

   @Override
   public final void onResize(JSONObject data, View view, EventExtras extras, Activity activity) {
      this.report(StringFog.decrypt("", ""), data, view, extras, activity);
   }

   public final void report(String name, JSONObject data, View view, Object details, Activity activity) {
      EventSender.dispatch(this.sender, StringFogHelper.decryptConcat("", "", name), this.silent, false, Arrays.asList(data, view, details, activity));
   }
}
