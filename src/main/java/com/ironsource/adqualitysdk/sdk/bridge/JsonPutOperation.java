package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringFogHelper;

public final class JsonPutOperation extends ValueOperationBase{
   public final Expression value;

   public JsonPutOperation(Expression first, Expression second, Expression value) {
      super(first, second);
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!super.equals(other)) {
         return false;
      } else {
         JsonPutOperation operation = (JsonPutOperation)other;
         return this.value != null?this.value.equals(operation.value):operation.value == null;
      }
   }

   @Override
   public final int hashCode() {
      int hash = super.hashCode();
      return hash * 31 + (this.value != null?this.value.hashCode():0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      StringFogHelper.appendDecrypted(super.toString(), "", builder, "");
      return builder.append(this.value.toString()).toString();
   }

   // Stores the evaluated value under the evaluated key of the target object, array, map or list.
   @Override
   public final EvalResult evaluateNode(EvalScope scope, EventSender sender) {
      EvalResult keyResult = this.key.evaluate(scope, sender);
      EvalResult valueResult = this.value.evaluate(scope, sender);

      try {
         Object target = this.target.evaluate(scope, sender).value;
         if(target instanceof JSONObject) {
            ((JSONObject)target).put((String)keyResult.value, valueResult.value);
         } else if(target instanceof JSONArray) {
            ((JSONArray)target).put(keyResult.asNumber().intValue(), valueResult.value);
         } else if(target instanceof Map) {
            ((Map)target).put(keyResult.value, valueResult.value);
         } else if(target instanceof List) {
            ((List)target).set(keyResult.asNumber().intValue(), valueResult.value);
         } else {
            if(!target.getClass().isArray()) {
               String message = StringFog.decrypt("", "")+ this + StringFog.decrypt("", "")+ target;
               throw new EvaluationException(sender, scope, message, null);
            }

            ((Object[])target)[keyResult.asNumber().intValue()] = valueResult.value;
         }

         return valueResult;
      } catch (JSONException e) {
         String message = SuffixAppender.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this));
         throw new EvaluationException(sender, scope, message, e);
      }
   }
}
