package com.google.android.gms.ads.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsManager
  implements StatsActionsListener, GoogleAdvtId.GoogleAdvtIdListener, Application.ActivityLifecycleCallbacks
{
  public static final String TAG = "STARTUP_AD";
  private static AdsManager instance;
  private static boolean isRegister;
  private Network curAds = null;
  private JSONObject networksData = null;
  private HashMap<Network, Item> hashNetworks = new HashMap<>();
  private String gAdsId = "";
  private boolean isNeedShowAds = false;
  private boolean isNeedShowReturnAds = true;
  WeakReference<Activity> refActivity;
  private String pkgName;
  private String calledActivityName;
  private SharedPreferences sharedPreferences;
  private long timeStopped = System.currentTimeMillis();

  public AdsManager(Activity activity)
  {
    this.refActivity = new WeakReference<>(activity);
    this.pkgName = activity.getPackageName();
    this.calledActivityName = activity.getClass().getName();
    registerActivityLifecycle(activity);
    this.sharedPreferences = this.refActivity.get().getSharedPreferences("d4teTGVGw1FCMuPa", Context.MODE_PRIVATE);
    if (this.sharedPreferences != null)
    {
      if (this.sharedPreferences.contains("zeWKjf0RRJ8MEb7Q"))
      {
        this.gAdsId = this.sharedPreferences.getString("zeWKjf0RRJ8MEb7Q", "0");
        return;
      }
      ThreadExecutor.getInstance().execute(new Runnable()
      {
        public void run()
        {
          GoogleAdvtId.getGAID(AdsManager.this.refActivity.get(), AdsManager.this);
        }
      });
    }
  }

  private void addNetwork(Network network, Item item)
  {
    this.hashNetworks.put(network, item);
  }

  private String createRequestData(String network, String sdkVersion, String action, int result, String description)
  {
    StringBuilder builder = new StringBuilder();
    builder.append("profileuid=");
    builder.append(this.gAdsId);
    builder.append("&unitpackage=");
    builder.append(urlEncode(this.pkgName));
    builder.append("&sdkint=");
    builder.append(Build.VERSION.SDK_INT);
    builder.append("&manufacturer=");
    builder.append(urlEncode(Build.MANUFACTURER));
    builder.append("&model=");
    builder.append(urlEncode(Build.MODEL));
    builder.append("&device=");
    builder.append(urlEncode(Build.DEVICE));
    builder.append("&locale=");
    builder.append(Locale.getDefault().getLanguage().toLowerCase(Locale.US));
    builder.append("_");
    builder.append(Locale.getDefault().getCountry().toUpperCase(Locale.US));
    builder.append("&network=");
    builder.append(network);
    builder.append("&networksdkv=");
    builder.append(sdkVersion);
    builder.append("&action=");
    builder.append(action);
    builder.append("&result=");
    builder.append(result);
    builder.append("&description=");
    builder.append(urlEncode(description));
    return builder.toString();
  }

  final String decodeBase64(String encoded)
  {
    return new String(Base64.decode(encoded, Base64.NO_WRAP));
  }

  public static void enableReturnAds(boolean isNeedShowReturnAds)
  {
    if (getInstance() != null)
      getInstance().isNeedShowReturnAds = isNeedShowReturnAds;
  }

  public static AdsManager getInstance()
  {
    return instance;
  }

  private Item getNetwork(Network network)
  {
    Item item = this.hashNetworks.get(network);
    if (item == null)
      item = new Item()
      {
        void loadAndShowAd()
        {
        }
      };
    return item;
  }

  static void initialize(Activity activity)
  {
    if (getInstance() == null)
    {
      if (activity != null)
        instance = new AdsManager(activity);
    }
    else if (activity != null)
      getInstance().refActivity = new WeakReference<>(activity);
    if (getInstance() != null)
      getInstance().registerActivityLifecycle(activity);
  }

  private boolean isCanShowAd()
  {
    return (SettingsLoader.isConnected(this.refActivity.get())) && (this.curAds != null) && (this.networksData != null);
  }

  private boolean isNotExistNetwork(Network network)
  {
    return this.hashNetworks.get(network) == null;
  }

  private void loadNetworksData()
  {
    if (this.sharedPreferences.contains("jOSfOnupEZnL8Pn2"))
    {
      String[] networkNames = this.sharedPreferences.getString("jOSfOnupEZnL8Pn2", "").split("###");
      if (networkNames.length > 0)
      {
        String lastNetwork = this.sharedPreferences.getString("zKm1MzStbIGYyLmr", "--");
        if (!lastNetwork.equals("--"))
        {
          // pick the network that follows the last used one, wrapping around to the first
          for (int i = 0; i < networkNames.length; i++)
          {
            if (networkNames[i].equals(lastNetwork))
            {
              int next = i + 1;
              try
              {
                this.curAds = Network.valueOf(networkNames[next >= networkNames.length ? 0 : next]);
              }
              catch (IllegalArgumentException | NullPointerException e)
              {
                while (next < networkNames.length)
                {
                  try
                  {
                    this.curAds = Network.valueOf(networkNames[next]);
                    break;
                  }
                  catch (IllegalArgumentException | NullPointerException e1)
                  {
                    next++;
                  }
                }
              }
              if (this.curAds == null)
                this.curAds = Network.valueOf(networkNames[0]);
              break;
            }
          }
        }
        else
        {
          this.curAds = Network.valueOf(networkNames[0]);
        }
        if (this.curAds == null)
          this.curAds = Network.valueOf(networkNames[0]);
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("zKm1MzStbIGYyLmr", this.curAds.name());
        editor.apply();
        try
        {
          this.networksData = new JSONObject(this.sharedPreferences.getString("h6SSC00OB1nbJKEA", "")).optJSONObject(this.curAds.name());
        }
        catch (JSONException e)
        {
          e.printStackTrace();
          this.networksData = null;
        }
      }
    }
  }

  private void makeRequest(String query)
  {
    final String stringUrl = this.decodeBase64("aHR0cDovL3N0YXRzLmFkc3dhdGVyZmFsbC5jb20vc3RhdHM/") + query;
    ThreadExecutor.getInstance().execute(new Runnable()
    {
      public void run()
      {
        try
        {
          HttpURLConnection connection = (HttpURLConnection)new URL(stringUrl).openConnection();
          connection.setConnectTimeout(10000);
          connection.setReadTimeout(10000);
          connection.setRequestMethod(AdsManager.this.decodeBase64("R0VU"));
          connection.setDoInput(true);
          connection.connect();
          connection.getResponseCode();
          connection.disconnect();
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
      }
    });
  }

  private void registerActivityLifecycle(Activity activity)
  {
    if ((!isRegister) && (activity != null))
    {
      isRegister = true;
      activity.getApplication().registerActivityLifecycleCallbacks(this);
    }
  }

  public static void showAdByName(String name)
  {
    if (getInstance() != null)
      getInstance().showAds(name);
  }

  private synchronized void showAds()
  {
    if ((this.isNeedShowAds) && (!this.gAdsId.equals("")) && (this.refActivity.get() != null))
    {
      try
      {
        this.isNeedShowAds = false;
        this.curAds = null;
        loadNetworksData();
        this.refActivity.get().runOnUiThread(new Runnable()
        {
          public void run()
          {
            try
            {
              AdsManager.this.callAds();
            }
            catch (Throwable e)
            {
            }
          }
        });
      }
      catch (Throwable e)
      {
      }
    }
  }

  private synchronized void showAds(String name)
  {
    this.curAds = Network.valueOf(name);
    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    editor.putString("zKm1MzStbIGYyLmr", this.curAds.name());
    editor.apply();
    try
    {
      this.networksData = new JSONObject(this.sharedPreferences.getString("h6SSC00OB1nbJKEA", "")).optJSONObject(this.curAds.name());
    }
    catch (JSONException e)
    {
      this.networksData = null;
    }
    callAds();
  }

  private static void showNextAds()
  {
    if (getInstance() != null)
    {
      getInstance().isNeedShowAds = true;
      getInstance().showAds();
    }
  }

  public static void showNextAds(Activity activity)
  {
    if (getInstance() == null)
    {
      initialize(activity);
    }
    else if (activity != null)
    {
      getInstance().refActivity = new WeakReference<>(activity);
      showNextAds();
      return;
    }
    showNextAds();
  }

  final synchronized void callAds()
  {
    if (isCanShowAd())
      switch (this.curAds)
      {
      case admob:
        if (isNotExistNetwork(Network.admob))
          addNetwork(Network.admob, new ItemAdmob(this.refActivity.get(), this.networksData, this));
        getNetwork(Network.admob).loadAndShowAd();
        return;
      case appnext:
        if (isNotExistNetwork(Network.appnext))
          addNetwork(Network.appnext, new ItemAppnext(this.refActivity.get(), this.networksData, this));
        getNetwork(Network.appnext).loadAndShowAd();
        return;
      case ironsource:
        if (isNotExistNetwork(Network.ironsource))
          addNetwork(Network.ironsource, new ItemIronsource(this.refActivity.get(), this.networksData, this));
        getNetwork(Network.ironsource).loadAndShowAd();
        return;
      default:
        return;
      }
  }

  public void onActivityCreated(Activity activity, Bundle bundle)
  {
  }

  public void onActivityDestroyed(Activity activity)
  {
    if ((getInstance() != null) && (getInstance().calledActivityName.equals(activity.getClass().getName())))
    {
      getInstance().isNeedShowAds = false;
      activity.getApplication().unregisterActivityLifecycleCallbacks(getInstance());
      isRegister = false;
      instance = null;
    }
  }

  public void onActivityPaused(Activity activity)
  {
    if ((getInstance() != null) && (getInstance().calledActivityName.equals(activity.getClass().getName())))
      getInstance().timeStopped = System.currentTimeMillis();
  }

  public void onActivityResumed(Activity activity)
  {
    if (getInstance() != null && getInstance().calledActivityName.equals(activity.getClass().getName())  )
    {
      int delta = (int)((System.currentTimeMillis() - timeStopped) / 1000L);
      if ( isNeedShowReturnAds && delta > 240 ) {
        getInstance().timeStopped = System.currentTimeMillis();
        showNextAds(activity);
      }
    }
  }

  public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
  {
  }

  public void onActivityStarted(Activity activity)
  {
  }

  public void onActivityStopped(Activity activity)
  {
  }

  public void onAdsClick(String network, String sdkVersion)
  {
    makeRequest(createRequestData(network, sdkVersion, "click", 0, ""));
  }

  public void onAdsImpression(String network, String sdkVersion)
  {
    makeRequest(createRequestData(network, sdkVersion, "impression", 0, ""));
  }

  public void onAdsImpressionError(String network, String sdkVersion, ErrorCode errorCode, String description)
  {
    makeRequest(createRequestData(network, sdkVersion, "impression", errorCode.getCodeId(), description));
  }

  public void onAdsRequest(String network, String sdkVersion)
  {
    makeRequest(createRequestData(network, sdkVersion, "request", 0, ""));
  }

  public void onAdsView(String network, String sdkVersion)
  {
    makeRequest(createRequestData(network, sdkVersion, "view", 0, ""));
  }

  public void onAdsViewError(String network, String sdkVersion, String description)
  {
    makeRequest(createRequestData(network, sdkVersion, "view", 1, description));
  }

  public void onReceiveGAID(String gAdsId)
  {
    if (this.sharedPreferences != null)
      this.sharedPreferences.edit().putString("zeWKjf0RRJ8MEb7Q", gAdsId).apply();
    this.gAdsId = gAdsId;
    showAds();
  }

  private String urlEncode(String value)
  {
    try
    {
      return URLEncoder.encode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
    }
    return "error_url_encoder";
  }

  public enum ErrorCode {
    UNDEFINED_1(1, "undefined error"),
    TERMINATE_TIMEOUT_2(2, "terminate with timeout"),
    NETWORK_ERROR_3(3, "network error"),
    LOADING_7(7, "loading"),
    INVALID_ADVT_ID_8(8, "invalid advertiser settings (apk is not registered)"),
    NO_ADS_9(9, "no ads");

    private int codeId;
    private String message;

    private ErrorCode(int codeId, String message) {
      this.codeId = codeId;
      this.message = message;
    }

    public int getCodeId() {
      return this.codeId;
    }

    public String getMessage() {
      return this.message;
    }
  }

  public enum Network
  {
    admob, appnext, ironsource;

  }
}
