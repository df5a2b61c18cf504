// Stand-in for Google Mobile Ads (not served as a jar, and no ad server here): the listener InterstitialAd reports to.
package com.google.android.gms.ads;

public abstract class AdListener
{
  public void onAdFailedToLoad(int errorCode)
  {
  }

  public void onAdLeftApplication()
  {
  }

  public void onAdLoaded()
  {
  }

  public void onAdOpened()
  {
  }
}
