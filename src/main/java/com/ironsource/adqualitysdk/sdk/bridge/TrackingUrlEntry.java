package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import unnamed.StringFogHelper;

public final class TrackingUrlEntry extends ParamListBase{
   public TrackingUrlEntry(String ownerName, String memberName, String value, int position) {
      super(ownerName, memberName);
      String joinedName = SeparatorJoiner.join("", "", new StringBuilder().append(ownerName), memberName);
      StringBuilder builder = new StringBuilder();
      builder.append(StringFog.decrypt("", ""));
      StringFogHelper.appendDecrypted(this.owner, "", builder, "");
      String description = SuffixAppender.appendAndBuild("", "", builder.append(this.member));
      ParamEntry entry = new ParamEntry(joinedName, value, description, position, null);
      this.entries.add(entry);
   }
}
