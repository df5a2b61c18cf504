package com.google.android.gms.ads.helper;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.json.JSONObject;

class ItemIronsource extends Item
{
  ItemIronsource(Activity activity, JSONObject networksData, StatsActionsListener listener)
  {
    super(activity, networksData, listener);
    this.mSdkVer = "6.7.9";
    this.mNetworkName = AdsManager.Network.ironsource.name();
    if (isOnBoard("com.ironsource.mediationsdk.IronSource"))
    {
      this.isNetworkPresent = true;
      IronSource.setInterstitialListener(new InterstitialListener()
      {
        private AdsManager.ErrorCode getErrorID(int errorCode)
        {
          switch (errorCode)
          {
          default:
            return AdsManager.ErrorCode.UNDEFINED_1;
          case 520:
            return AdsManager.ErrorCode.NETWORK_ERROR_3;
          case 509:
            return AdsManager.ErrorCode.NO_ADS_9;
          }
        }

        public void onInterstitialAdReady()
        {
          IronSource.showInterstitial();
          if (ItemIronsource.this.mListener != null)
            ItemIronsource.this.mListener.onAdsImpression(ItemIronsource.this.mNetworkName, ItemIronsource.this.mSdkVer);
        }

        public void onInterstitialAdLoadFailed(IronSourceError error)
        {
          if (ItemIronsource.this.mListener != null)
            ItemIronsource.this.mListener.onAdsImpressionError(ItemIronsource.this.mNetworkName, ItemIronsource.this.mSdkVer, getErrorID(error.getErrorCode()), error.getErrorMessage());
        }

        public void onInterstitialAdOpened()
        {
          if (ItemIronsource.this.mListener != null)
            ItemIronsource.this.mListener.onAdsView(ItemIronsource.this.mNetworkName, ItemIronsource.this.mSdkVer);
        }

        public void onInterstitialAdClosed()
        {
        }

        public void onInterstitialAdShowSucceeded()
        {
        }

        public void onInterstitialAdShowFailed(IronSourceError error)
        {
          if (ItemIronsource.this.mListener != null)
            ItemIronsource.this.mListener.onAdsViewError(ItemIronsource.this.mNetworkName, ItemIronsource.this.mSdkVer, error.getErrorMessage());
        }

        public void onInterstitialAdClicked()
        {
          if (ItemIronsource.this.mListener != null)
            ItemIronsource.this.mListener.onAdsClick(ItemIronsource.this.mNetworkName, ItemIronsource.this.mSdkVer);
        }
      });
      IronSource.init(this.mActivity, this.mNetworksData.optString("app_key", ""), IronSource.AD_UNIT.INTERSTITIAL);
    }
  }

  void loadAndShowAd()
  {
    if (this.isNetworkPresent)
    {
      if (this.mListener != null)
        this.mListener.onAdsRequest(this.mNetworkName, this.mSdkVer);
      IronSource.loadInterstitial();
    }
  }
}
