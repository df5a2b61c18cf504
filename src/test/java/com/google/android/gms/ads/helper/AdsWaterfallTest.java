package com.google.android.gms.ads.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.melrifen.best2017.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// Starts MainActivity as Android would, with the ad stand-ins from stubs/; the stats requests stay in this JVM.
// AdsManager's clock is Robolectric's, so that a long pause is not waited out.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.ads.helper")
public class AdsWaterfallTest
{
  private static final String SETTINGS = "{\"admob\":{\"ad_unit_id\":\"unit\"},\"appnext\":{\"placement_id\":\"place\"},\"ironsource\":{\"app_key\":\"key\"}}";
  private static BlockingQueue<String> queries;
  private ActivityController<MainActivity> controller;
  private SharedPreferences preferences;

  // the stream handler factory is set once per JVM, and Robolectric may load this class more than once
  @BeforeClass
  @SuppressWarnings("unchecked")
  public static void captureStats()
  {
    synchronized (System.class)
    {
      queries = (BlockingQueue<String>)System.getProperties().get("stats.queries");
      if (queries != null)
        return;
      BlockingQueue<String> captured = queries = new LinkedBlockingQueue<>();
      System.getProperties().put("stats.queries", captured);
      URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler()
      {
        protected URLConnection openConnection(URL url)
        {
          return new HttpURLConnection(url)
          {
            public void connect()
            {
              captured.add(url.getQuery());
            }

            public int getResponseCode()
            {
              return HTTP_OK;
            }

            public void disconnect()
            {
            }

            public boolean usingProxy()
            {
              return false;
            }
          };
        }
      });
    }
  }

  @Before
  public void setUp()
  {
    this.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("d4teTGVGw1FCMuPa", 0);
    this.preferences.edit().putString("jOSfOnupEZnL8Pn2", "admob###appnext###ironsource").putString("h6SSC00OB1nbJKEA", SETTINGS)
      .putString("zeWKjf0RRJ8MEb7Q", "saved-id").commit();
    queries.clear();
  }

  @After
  public void tearDown()
  {
    if (this.controller != null)
      this.controller.pause().stop().destroy();
  }

  private MainActivity start()
  {
    this.controller = Robolectric.buildActivity(MainActivity.class).setup();
    return this.controller.get();
  }

  // lets the background work and what it posts to the main thread finish, then returns the stats queries sent
  private List<String> sent() throws InterruptedException
  {
    for (int i = 0; i < 2; i++)
    {
      CountDownLatch latch = new CountDownLatch(1);
      ThreadExecutor.getInstance().execute(latch::countDown);
      assertTrue(latch.await(10, TimeUnit.SECONDS));
      shadowOf(Looper.getMainLooper()).idle();
    }
    List<String> list = new ArrayList<>();
    queries.drainTo(list);
    return list;
  }

  // the ad was requested, viewed and counted as an impression, and it is now the last one shown
  private void assertShown(String network) throws InterruptedException
  {
    List<String> list = sent();
    String[] actions = {"request", "view", "impression"};
    assertEquals(actions.length, list.size());
    for (int i = 0; i < actions.length; i++)
      assertTrue(list.get(i), list.get(i).matches(".*&network=" + network + "&networksdkv=[^&]+&action=" + actions[i] + "&result=0&description="));
    assertEquals(network, this.preferences.getString("zKm1MzStbIGYyLmr", null));
  }

  @Test
  public void showsNextNetworkOfTheWaterfallAndWrapsToTheFirst() throws InterruptedException
  {
    MainActivity activity = start();
    assertShown("admob");
    AdsManager.showNextAds(activity);
    assertShown("appnext");
    AdsManager.showNextAds(activity);
    assertShown("ironsource");
    AdsManager.showNextAds(activity);
    assertShown("admob");
  }

  @Test
  public void showsNothingWhileOffline() throws InterruptedException
  {
    shadowOf((ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    start();
    assertEquals(0, sent().size());
  }

  @Test
  public void namedAdIsShownAndBecomesTheLastOne() throws InterruptedException
  {
    AdsManager.showAdByName("appnext");
    assertEquals(0, sent().size());
    MainActivity activity = start();
    assertShown("admob");
    AdsManager.showAdByName("appnext");
    assertShown("appnext");
    AdsManager.showNextAds(activity);
    assertShown("ironsource");
  }

  @Test
  public void returnAdFollowsAPauseOfMoreThan240Seconds() throws InterruptedException
  {
    start();
    assertShown("admob");
    this.controller.pause();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
    this.controller.resume();
    assertEquals(0, sent().size());
    this.controller.pause();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(241));
    this.controller.resume();
    assertShown("appnext");
    AdsManager.enableReturnAds(false);
    this.controller.pause();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(241));
    this.controller.resume();
    assertEquals(0, sent().size());
  }

  @Test
  public void statsCarryIdPackageNetworkSdkActionResultAndDescription() throws InterruptedException
  {
    start();
    List<String> list = sent();
    assertTrue(list.get(0).startsWith("profileuid=saved-id&unitpackage=com.melrifen.best2017&sdkint="));
    assertTrue(list.get(0).endsWith("&network=admob&networksdkv=16.0.0&action=request&result=0&description="));
  }

  @Test
  public void failedLoadIsReportedAsImpressionErrorWithItsCode() throws InterruptedException
  {
    this.preferences.edit().putString("h6SSC00OB1nbJKEA", "{\"admob\":{},\"appnext\":{},\"ironsource\":{}}").commit();
    MainActivity activity = start();
    List<String> list = sent();
    assertEquals(2, list.size());
    assertTrue(list.get(1).endsWith("&network=admob&networksdkv=16.0.0&action=impression&result=1&description=ERROR_CODE_INVALID_REQUEST"));
    AdsManager.showNextAds(activity);
    assertTrue(sent().get(1).contains("&network=appnext&networksdkv=2.4.2.472&action=impression&result=1&description=Placement+id+is+empty"));
    AdsManager.showNextAds(activity);
    assertTrue(sent().get(1).contains("&network=ironsource&networksdkv=6.7.9&action=impression&result=1&description=Init+failed"));
  }

  @Test
  public void itemsWithoutStatsListenerStillLoad() throws Exception
  {
    MainActivity activity = start();
    JSONObject settings = new JSONObject(SETTINGS);
    new ItemAdmob(activity, settings.getJSONObject("admob"), null).loadAndShowAd();
    new ItemAppnext(activity, settings.getJSONObject("appnext"), null).loadAndShowAd();
    new ItemIronsource(activity, settings.getJSONObject("ironsource"), null).loadAndShowAd();
  }

  @Test
  public void advertisingIdIsReadInTheBackgroundSavedAndReused() throws InterruptedException
  {
    this.preferences.edit().remove("zeWKjf0RRJ8MEb7Q").commit();
    start();
    List<String> list = sent();
    String id = this.preferences.getString("zeWKjf0RRJ8MEb7Q", "");
    assertNotEquals("", id);
    assertEquals(3, list.size());
    assertTrue(list.get(0).startsWith("profileuid=" + id + "&"));
    this.controller.pause().stop().destroy();
    start();
    assertTrue(sent().get(0).startsWith("profileuid=" + id + "&"));
  }
}
