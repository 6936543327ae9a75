/*
 * Runs the ads client classes on Robolectric's main thread: settings, callbacks, binder stubs and
 * clients, preference flags, result codes and the touch signal collector with its encoding. Tests
 * change the shared AdClientSettings flags and TouchSignalCollector.sharedEnvironment, which
 * restoreDefaults resets after each one.
 */
package app.ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.AdResponseParcel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The ads client pieces, called as the ads SDK calls them. */
@RunWith(RobolectricTestRunner.class)
public class AdsClientTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @After
  public void restoreDefaults() {
    // Copies a fresh instance's defaults over the shared flags, so a flag changed in one test does
    // not carry into the next.
    AdClientSettings.instance.flags.putAll(new AdClientSettings().flags);
    // Otherwise a later collector made with options true would pick up the previous test's logger
    // and service.
    TouchSignalCollector.sharedEnvironment = null;
  }

  @Test
  public void settingsManagerIsOneInstanceWithDefaults() {
    AdSettingsManager manager = AdSettingsManager.getInstance();
    assertSame(manager, AdSettingsManager.getInstance());
    assertEquals(-1, manager.settings.childDirectedTreatment);
    assertEquals(-1, manager.settings.underAgeOfConsent);
    assertTrue(manager.settings.testDeviceIds.isEmpty());
  }

  @Test
  public void callbackCallsNamedMethodOnSuccess() {
    final List<Object> calls = new ArrayList<>();
    Map<String, String> args = Collections.singletonMap("k", "v");
    // onSuccess passes the stored method name and the very args map to the receiver's callMethod.
    new CallbackWithArgs("onAdLoaded", args)
        .onSuccess(
            new MethodReceiver() {
              @Override
              public void callMethod(String methodName, Map callArgs) {
                calls.add(methodName);
                calls.add(callArgs);
              }
            });
    assertEquals(List.of("onAdLoaded", args), calls);
    try {
      new CallbackWithArgs("onAdLoaded", args).onSuccess("not a receiver");
      fail();
    } catch (ClassCastException expected) {
    }
  }

  @Test
  public void asInterfaceGivesNullLocalStubOrProxy() {
    // asInterface maps null to null, the local stub to itself, and any other binder, here a plain
    // Binder with no attached interface, to a proxy.
    assertNull(InAppPurchaseManagerStub.asInterface(null));
    InAppPurchaseManagerStub stub = new InAppPurchaseManagerStub();
    assertSame(stub, InAppPurchaseManagerStub.asInterface(stub));
    Binder remote = new Binder();
    InAppPurchaseManager proxy = InAppPurchaseManagerStub.asInterface(remote);
    assertTrue(proxy instanceof InAppPurchaseManagerProxy);
    assertSame(remote, proxy.asBinder());
  }

  @Test
  public void longFlagReadsEachSourceWithDefaultAndWritesBack() throws Exception {
    LongPreferenceFlag flag = new LongPreferenceFlag("gads:timeout", 30L);
    SharedPreferences preferences = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
    // The default 30 holds until 45 is written; the commit makes the write visible to the read.
    assertEquals(30L, flag.readFromPreferences(preferences));
    SharedPreferences.Editor editor = preferences.edit();
    flag.writeToEditor(editor, 45L);
    editor.commit();
    assertEquals(45L, flag.readFromPreferences(preferences));

    Bundle bundle = new Bundle();
    bundle.putLong("gads:timeout", 7L);
    // A bundle value under the bare key is ignored; only the prefixed key counts, giving 30 then
    // 8.
    assertEquals(30L, flag.readFromBundle(bundle));
    bundle.putLong("com.google.android.gms.ads.flag.gads:timeout", 8L);
    assertEquals(8L, flag.readFromBundle(bundle));

    assertEquals(9L, flag.readFromJson(new JSONObject("{\"gads:timeout\": 9}")));
    assertEquals(30L, flag.readFromJson(new JSONObject("{\"gads:timeout\": \"soon\"}")));
  }

  /** A service in the test that keeps the last call it receives. */
  static final class RecordingBinder extends Binder {
    int code;
    int present;
    String body;

    /**
     * Checks the token obtainData writes first, so a wrong descriptor makes enforceInterface
     * throw; then reads a presence int and, only for 1, a string, the layout
     * ParcelUtils.writeParcelable produces.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      this.code = code;
      data.enforceInterface(
          "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
      present = data.readInt();
      body = present == 1 ? data.readString() : null;
      return true;
    }
  }

  @Test
  public void streamingClientSendsParcelsWithTokenAndCodes() {
    RecordingBinder service = new RecordingBinder();
    // A local Binder's transact runs onTransact at once on the calling thread, so the fields are
    // checked right after each call.
    NonagonStreamingResponseListenerClient client = new NonagonStreamingResponseListenerClient(service);
    client.onResponse(new AdResponseParcel("{\"ad\":1}"));
    assertEquals(2, service.code);
    assertEquals(1, service.present);
    assertEquals("{\"ad\":1}", service.body);

    // A null descriptor goes out as presence 0 under code 1.
    client.onStreamReady(null);
    assertEquals(1, service.code);
    assertEquals(0, service.present);
    assertSame(service, new MobileAdsSettingManagerClient(service).asBinder());
  }

  @Test
  public void resultCodesGiveTheirNumbers() {
    assertEquals(1000, ResultCode.ENUM_UNKNOWN.getNumber());
    assertEquals(2, ResultCode.ENUM_FAILURE.getNumber());
    assertTrue(ResultCode.ENUM_TRUE.toString().endsWith(" number=1 name=ENUM_TRUE>"));
  }

  private static MotionEvent event(int action, float x, float y) {
    return MotionEvent.obtain(0, 0, action, x, y, 0);
  }

  @Test
  public void collectorCountsTouchesAndDistance() {
    ViewSignalCollector collector = new ViewSignalCollector(context, "c", false);
    collector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
    MotionEvent move = event(MotionEvent.ACTION_MOVE, 1, 1);
    // Each addBatch pushes the current sample into history, leaving history (1,1), (2,2) and
    // current (3,4).
    move.addBatch(0, 2, 2, 1, 1, 0);
    move.addBatch(0, 3, 4, 1, 1, 0);
    collector.onTouchEvent(move);
    collector.onTouchEvent(event(MotionEvent.ACTION_UP, 3, 4));
    collector.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 3, 4));
    assertEquals(1, collector.downCount);
    assertEquals(3, collector.moveCount);
    assertEquals(1, collector.upCount);
    assertEquals(1, collector.cancelCount);
    // 5.0 is the straight distance from (0,0) to (3,4), not the about 5.07 path through both
    // historical samples.
    assertEquals(5.0, collector.totalDistance, 1e-9);
    // computeTouchData gives a step (1,2) from (2,2) to (3,4) and a history step (1,1) from (1,1)
    // to (2,2); their sums are the asserted 2 and 3.
    assertEquals(2, collector.accumulatedDeltaX);
    assertEquals(3, collector.accumulatedDeltaY);

    for (int k = 0; k < 7; k++) {
      collector.onTouchEvent(event(MotionEvent.ACTION_UP, 3, 4));
    }
    // After eleven events the recent list holds six, while the up count reaches 8.
    assertEquals(6, collector.recentEvents.size());
    assertEquals(8, collector.upCount);

    collector.reset();
    assertEquals(0, collector.upCount + collector.downCount + collector.moveCount);
    assertTrue(collector.recentEvents.isEmpty());
    assertNull(collector.lastEvent);
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void simulatedTouchIsScaledByDensity() {
    ViewSignalCollector collector = new ViewSignalCollector(context, "c", false);
    collector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
    collector.onTouchEvent(event(MotionEvent.ACTION_UP, 3, 4));
    // Under xhdpi the density is 2, so (100, 50) dp becomes (200, 100) px.
    collector.simulateTouch(100, 50, 7);
    assertEquals(200f, collector.lastEvent.getX(), 0f);
    assertEquals(100f, collector.lastEvent.getY(), 0f);
    assertEquals(MotionEvent.ACTION_UP, collector.lastEvent.getAction());
    assertEquals(1, collector.downCount);
    // The stored real up-touch stays intact while the list holds it.
    assertEquals(3f, collector.recentEvents.getFirst().getX(), 0f);

    AdClientSettings.instance.flags.put(AdFlags.resetOnSimulatedTouch, true);
    // With resetOnSimulatedTouch on, a simulated touch clears the counts, dropping the real down.
    collector.simulateTouch(1, 1, 8);
    assertEquals(0, collector.downCount);
  }

  @Test
  public void signalsAreEncodedOrFive() {
    // Robolectric runs tests on the main thread, so the thread check is switched off first.
    AdClientSettings.instance.flags.put(AdFlags.checkNotUiThread, false);
    // No client id and no touches give "5" instead of encoded text.
    assertEquals("5", new ViewSignalCollector(context, null, false).getSignal(context));

    ViewSignalCollector collector = new ViewSignalCollector(context, "c", false);
    collector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
    byte[] plain = Base64.decode(collector.getSignal(context), Base64.URL_SAFE);
    // 0x0A is field 1 with wire type 2, then length 1 and 'c'; the plain signal leaves out the
    // down touch.
    assertArrayEquals(new byte[] {0x0A, 1, 'c'}, plain);
    byte[] viewSignals = Base64.decode(collector.getSignalFromView(context, null, null), Base64.URL_SAFE);
    // From a view the counts are added: 0x10 is varint field 2, holding 1.
    assertArrayEquals(new byte[] {0x0A, 1, 'c', 0x10, 1}, viewSignals);

    byte[] keyed = Base64.decode(collector.getSignalWithKey(context, "https://ad", null), Base64.URL_SAFE);
    // The five message bytes are followed by a 32-byte HMAC-SHA256 tag.
    assertEquals(5 + 32, keyed.length);
    assertNotEquals(
        Base64.encodeToString(keyed, Base64.URL_SAFE),
        collector.getSignalWithKey(context, "https://other", null));
    collector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 1, 1));
    // The earlier down count of 1 does not survive the keyed calls and this move.
    assertEquals(0, collector.downCount);
  }

  @Test
  public void failedEncodingGivesSeven() {
    ViewSignalCollector collector = new ViewSignalCollector(context, "c", false);
    // An empty base URL gives "7" rather than an exception.
    assertEquals("7", collector.getSignalWithKey(context, "", null));
    // A lone high surrogate in the client id fails ProtoMessage.utf8's strict encoding, which also
    // gives "7".
    assertEquals("7", new ViewSignalCollector(context, "\uD800", false).getSignalFromView(context, null, null));
  }

  @Test
  public void signalsGatheredOnServiceAreLogged() {
    AdClientSettings.instance.flags.put(AdFlags.checkNotUiThread, false);
    AdClientSettings.instance.flags.put(AdFlags.signalLogging, true);
    final List<String> events = new ArrayList<>();
    ExecutorService service = Executors.newSingleThreadExecutor();
    TouchSignalCollector.sharedEnvironment =
        new SignalEnvironment(
            new SignalEventLogger() {
              @Override
              public void log(int eventType, int errorCode, long durationMs, String launchPoint, Exception e) {
                events.add(eventType + launchPoint);
              }
            },
            service);
    // options true makes getEnvironment hand back this shared environment and its service.
    ViewSignalCollector collector = new ViewSignalCollector(context, null, true);
    collector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
    // Unlike the plain signal without a shared service, this one carries the down count as field
    // 2, and the null client id is omitted.
    assertArrayEquals(new byte[] {0x10, 1}, Base64.decode(collector.getSignal(context), Base64.URL_SAFE));
    // Two events are logged, types 1000 then 1004, with launch point "te".
    assertEquals(List.of("1000te", "1004te"), events);
    service.shutdown();
  }

  @Test
  public void mainThreadCallThrowsOnlyWhenFlagIsOn() {
    ViewSignalCollector collector = new ViewSignalCollector(context, "c", false);
    try {
      // With checkNotUiThread at its default true, a main-thread call throws
      // IllegalStateException.
      collector.getSignal(context);
      fail();
    } catch (IllegalStateException expected) {
    }
    AdClientSettings.instance.flags.put(AdFlags.checkNotUiThread, false);
    assertEquals("CgFj", collector.getSignal(context));
  }
}
