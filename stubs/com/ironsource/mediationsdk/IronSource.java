// Stand-in for the IronSource SDK (not served as a jar, and no ad server here): a load succeeds when init
// was given a non-empty app key and fails with an init error otherwise; showing reports opened.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource
{
  private static String appKey;
  private static InterstitialListener interstitialListener;

  public static void init(Activity activity, String appKey, AD_UNIT... adUnits)
  {
    IronSource.appKey = appKey;
  }

  public static void setInterstitialListener(InterstitialListener listener)
  {
    interstitialListener = listener;
  }

  public static void loadInterstitial()
  {
    if (appKey == null || appKey.isEmpty())
      interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "Init failed: the app key is empty"));
    else
      interstitialListener.onInterstitialAdReady();
  }

  public static void showInterstitial()
  {
    interstitialListener.onInterstitialAdOpened();
  }

  public enum AD_UNIT
  {
    INTERSTITIAL
  }
}
