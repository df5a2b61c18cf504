package com.google.android.gms.ads.helper;

import android.app.Activity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

import org.json.JSONObject;

class ItemAppnext extends Item
{
  Interstitial interstitial = null;

  ItemAppnext(Activity activity, JSONObject networksData, StatsActionsListener listener)
  {
    super(activity, networksData, listener);
    this.mSdkVer = "2.4.2.472";
    this.mNetworkName = AdsManager.Network.appnext.name();
    if (isOnBoard("com.appnext.ads.interstitial.Interstitial"))
    {
      this.isNetworkPresent = true;
      this.interstitial = new Interstitial(this.mActivity, this.mNetworksData.optString("placement_id", ""));
      this.interstitial.setOnAdLoadedCallback(new OnAdLoaded()
      {
        public void adLoaded(String bannerId)
        {
          ItemAppnext.this.interstitial.showAd();
          if (ItemAppnext.this.mListener != null)
            ItemAppnext.this.mListener.onAdsImpression(ItemAppnext.this.mNetworkName, ItemAppnext.this.mSdkVer);
        }
      });
      this.interstitial.setOnAdOpenedCallback(new OnAdOpened()
      {
        public void adOpened()
        {
          if (ItemAppnext.this.mListener != null)
            ItemAppnext.this.mListener.onAdsView(ItemAppnext.this.mNetworkName, ItemAppnext.this.mSdkVer);
        }
      });
      this.interstitial.setOnAdClickedCallback(new OnAdClicked()
      {
        public void adClicked()
        {
          if (ItemAppnext.this.mListener != null)
            ItemAppnext.this.mListener.onAdsClick(ItemAppnext.this.mNetworkName, ItemAppnext.this.mSdkVer);
        }
      });
      this.interstitial.setOnAdErrorCallback(new OnAdError()
      {
        public void adError(String error)
        {
          AdsManager.ErrorCode errorCode = "No Ads".equals(error) ? AdsManager.ErrorCode.NO_ADS_9 : AdsManager.ErrorCode.UNDEFINED_1;
          if (ItemAppnext.this.mListener != null)
            ItemAppnext.this.mListener.onAdsImpressionError(ItemAppnext.this.mNetworkName, ItemAppnext.this.mSdkVer, errorCode, error);
        }
      });
    }
  }

  void loadAndShowAd()
  {
    if (this.isNetworkPresent)
    {
      if (this.mListener != null)
        this.mListener.onAdsRequest(this.mNetworkName, this.mSdkVer);
      this.interstitial.loadAd();
    }
  }
}
