package com.google.android.gms.ads.helper;

interface StatsActionsListener
{
  void onAdsClick(String network, String sdkVersion);

  void onAdsImpression(String network, String sdkVersion);

  void onAdsImpressionError(String network, String sdkVersion, AdsManager.ErrorCode errorCode, String description);

  void onAdsRequest(String network, String sdkVersion);

  void onAdsView(String network, String sdkVersion);

  void onAdsViewError(String network, String sdkVersion, String description);
}
