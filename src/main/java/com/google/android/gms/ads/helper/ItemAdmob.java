package com.google.android.gms.ads.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

class ItemAdmob extends Item
{
  InterstitialAd interstitialAd = null;

  ItemAdmob(Activity activity, JSONObject networksData, StatsActionsListener listener)
  {
    super(activity, networksData, listener);
    this.mSdkVer = "16.0.0";
    this.mNetworkName = AdsManager.Network.admob.name();
    if (isOnBoard("com.google.android.gms.ads.InterstitialAd"))
    {
      this.isNetworkPresent = true;
      this.interstitialAd = new InterstitialAd(this.mActivity);
      this.interstitialAd.setAdUnitId(this.mNetworksData.optString("ad_unit_id", ""));
      this.interstitialAd.setAdListener(new AdListener()
      {
        private String getErrorDescription(int errorCode)
        {
          switch (errorCode)
          {
          default:
            return "--";
          case 0:
            return "ERROR_CODE_INTERNAL_ERROR";
          case 1:
            return "ERROR_CODE_INVALID_REQUEST";
          case 2:
            return "ERROR_CODE_NETWORK_ERROR";
          case 3:
            return "ERROR_CODE_NO_FILL";
          }
        }

        private AdsManager.ErrorCode getErrorID(int errorCode)
        {
          switch (errorCode)
          {
          default:
            return AdsManager.ErrorCode.UNDEFINED_1;
          case 2:
            return AdsManager.ErrorCode.NETWORK_ERROR_3;
          case 3:
            return AdsManager.ErrorCode.NO_ADS_9;
          }
        }

        public void onAdFailedToLoad(int errorCode)
        {
          if (ItemAdmob.this.mListener != null)
            ItemAdmob.this.mListener.onAdsImpressionError(ItemAdmob.this.mNetworkName, ItemAdmob.this.mSdkVer, getErrorID(errorCode), getErrorDescription(errorCode));
        }

        public void onAdLeftApplication()
        {
          if (ItemAdmob.this.mListener != null)
            ItemAdmob.this.mListener.onAdsClick(ItemAdmob.this.mNetworkName, ItemAdmob.this.mSdkVer);
        }

        public void onAdLoaded()
        {
          ItemAdmob.this.interstitialAd.show();
          if (ItemAdmob.this.mListener != null)
            ItemAdmob.this.mListener.onAdsImpression(ItemAdmob.this.mNetworkName, ItemAdmob.this.mSdkVer);
        }

        public void onAdOpened()
        {
          if (ItemAdmob.this.mListener != null)
            ItemAdmob.this.mListener.onAdsView(ItemAdmob.this.mNetworkName, ItemAdmob.this.mSdkVer);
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
      this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
  }
}
