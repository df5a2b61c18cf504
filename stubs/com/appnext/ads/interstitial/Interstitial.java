// Stand-in for the Appnext SDK (not served as a jar, and no ad server here): a load succeeds when the
// placement id is non-empty and reports an error otherwise; showing reports opened.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial
{
  private final String placementId;
  private OnAdLoaded onAdLoaded;
  private OnAdOpened onAdOpened;
  private OnAdError onAdError;

  public Interstitial(Context context, String placementId)
  {
    this.placementId = placementId;
  }

  public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded)
  {
    this.onAdLoaded = onAdLoaded;
  }

  public void setOnAdOpenedCallback(OnAdOpened onAdOpened)
  {
    this.onAdOpened = onAdOpened;
  }

  // nobody taps an ad here, so a click is never reported
  public void setOnAdClickedCallback(OnAdClicked onAdClicked)
  {
  }

  public void setOnAdErrorCallback(OnAdError onAdError)
  {
    this.onAdError = onAdError;
  }

  public void loadAd()
  {
    if (this.placementId == null || this.placementId.isEmpty())
    {
      if (this.onAdError != null)
        this.onAdError.adError("Placement id is empty");
    }
    else if (this.onAdLoaded != null)
      this.onAdLoaded.adLoaded(this.placementId);
  }

  public void showAd()
  {
    if (this.onAdOpened != null)
      this.onAdOpened.adOpened();
  }
}
