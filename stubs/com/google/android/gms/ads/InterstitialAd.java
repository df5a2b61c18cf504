// Stand-in for Google Mobile Ads (not served as a jar, and no ad server here): a load fails with
// ERROR_CODE_INVALID_REQUEST (1) when no ad unit id is set and succeeds otherwise; showing reports opened.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd
{
  private String adUnitId;
  private AdListener adListener = new AdListener()
  {
  };

  public InterstitialAd(Context context)
  {
  }

  public void setAdUnitId(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener)
  {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request)
  {
    if (this.adUnitId == null || this.adUnitId.isEmpty())
      this.adListener.onAdFailedToLoad(1);
    else
      this.adListener.onAdLoaded();
  }

  public void show()
  {
    this.adListener.onAdOpened();
  }
}
