/*
 * Base class for Robolectric tests that drive the app against the server at ServerApi.API_URL.
 * Before each test, device waits until that host accepts a socket connection, grants the app's
 * permissions and gives the emulated phone a random number. signUp joins a member through the
 * member service and then calls login, which sets the same AppData fields and "pref" entries that
 * SplashActivity does. until, untilToast, runPermissionScreen and returnResult run the main looper
 * and move between activities.
 */
package fire.ting.fireting.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.gun0912.tedpermission.TedPermissionActivity;

import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.SSLUtil;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.JoinResult;
import fire.ting.fireting.chat.server.member.result.LoginMemberResult;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.net.URI;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What every job test shares: the device (permissions, a phone number), waiting for the stand-in
 * server's replies, and members made through the app's own services.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Used for phone numbers and SNS keys; it is unseeded, so the values differ from run to run.
     */
    private static final Random RANDOM = new Random();

    protected Application app;
    /** This device's phone number. */
    protected String phone;

    @Before
    public void device() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The wait comes before any permission or phone setup, so if the host never listens the
        // test fails here after two minutes.
        awaitServer();
        // Granted on the shadow application, so permission checks on these pass for the whole
        // test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_SMS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        phone = newPhone();
        // getLine1Number returns this number in SplashActivity.checkLogin; it has no +82 prefix,
        // so the replace there leaves it as it is.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
    }

    private static void awaitServer() throws Exception {
        URI uri = URI.create(ServerApi.API_URL);
        // Retries every 250 ms for up to 120 seconds. The socket is closed as soon as it opens,
        // because only reachability matters; after the deadline the last connection error is
        // thrown.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try (Socket ignored = new Socket(uri.getHost(), uri.getPort())) {
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(250);
            }
        }
    }

    protected static String newPhone() {
        // nextInt(89999999) gives 0 to 89999998, so the suffix runs from 10000000 to 99999998 and
        // the number always has 11 digits; for example 10000000 + 2345678 gives 01012345678.
        return "010" + (10000000 + RANDOM.nextInt(89999999));
    }

    /** Runs the main looper's work (server replies arrive on it) until the condition holds. */
    protected static void until(BooleanSupplier condition) {
        // Each round idles the main looper, running the callbacks posted to it, and then checks
        // the condition; after 20 seconds the assertion fails the test. The 20 ms sleep gives the
        // network threads time to post their replies.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked, so until needs no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for a toast with exactly this text. */
    protected static void untilToast(String text) {
        // showedToast matches any toast shown so far in the test, not only a new one.
        until(() -> ShadowToast.showedToast(text));
    }

    /** TedPermission asks through its own activity: runs the one this activity started. */
    protected static void runPermissionScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // On failure the message names whatever activity was started instead, which shows where
        // the flow went.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(TedPermissionActivity.class.getName()));
        // setup takes the screen through create, start and resume; idling then runs whatever it
        // posted to the main looper.
        Robolectric.buildActivity(TedPermissionActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the finished child's result back to the host that started it. */
    protected static void returnResult(Activity host, Activity child) {
        // The child must already have called finish. Its result code and data reach the host's
        // onActivityResult, with the child's own start intent as the request.
        assertTrue(child.isFinishing());
        shadowOf(host).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A member as the server knows it. */
    protected static class Member {
        /**
         * Filled in by signUp: id comes from the login reply, and the other fields are chosen
         * here.
         */
        public String id, snsKey, phone, sex, nick;
    }

    /** Signs a member up through MemberService (the call JoinModel makes), with one photo. */
    protected Member signUp(String sex) throws Exception {
        Member m = new Member();
        m.sex = sex;
        m.phone = newPhone();
        // A key from 2000000000 to 2999999999, for example 2000000000 + 123456789 = 2123456789. A
        // long is needed because these values exceed int.
        m.snsKey = String.valueOf(2000000000L + RANDOM.nextInt(1000000000));
        // A gender prefix plus the phone digits from index 5 onward, so the phone 01012345678
        // gives the M nick 남345678.
        m.nick = (sex.equals("M") ? "남" : "여") + m.phone.substring(5);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("u_photo", "p.jpg",
                RequestBody.create(MediaType.parse("multipart/form-data"), photoFile()));
        // execute runs the call synchronously on the test thread. Retrofit leaves the two null
        // parts out of the multipart request.
        JoinResult join = new ServerApi().getMemberService(app).joinMemberNew(text("proc_add_member_new"), text("12"),
                text(m.nick), text(sex), text("1995"), text("SEO"), text("안녕하세요"), text(m.phone), photo, null, null,
                text("Y"), text("Y"), text("Y"), text(""), text("회사원"), text("활발한"), text("다정한"), text("캐주얼"),
                text("kakao"), text(m.snsKey)).execute().body();
        // A non-"Y" result fails the test with the server's own message.
        assertTrue(join.getResultItem().getMessage(), join.getResultItem().getResult().equals("Y"));
        // The id only comes from logging in, so the new member also becomes the signed-in one.
        m.id = login(m).getUId();
        return m;
    }

    /** Logs the member in and sets AppData and the saved account as SplashActivity does. */
    protected LoginMemberResult.Item login(Member m) throws Exception {
        // A synchronous call with an empty push token; the "kakao" type matches the sns_type saved
        // below.
        LoginMemberResult result = new ServerApi().getMemberService(app)
                .loginMemberNew("proc_login_member_new", "12", m.phone, "kakao", m.snsKey, "").execute().body();
        assertTrue(result.getResultItem().getMessage(), result.getResultItem().getResult().equals("Y"));
        LoginMemberResult.Item item = result.getItem();
        AppData.getInstance().setMemberId(item.getUId());
        AppData.getInstance().setMemberDetail(item);
        AppData.getInstance().setPhoneNum(m.phone);
        AppData.getInstance().saveGender(app, item.getUSex());
        // isFirst false skips the consent dialog, and the saved key and type let
        // SplashActivity.checkLogin log this member in again.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("sns_key", m.snsKey).putString("sns_type", "kakao").putBoolean("isFirst", false).commit();
        // The device number and the phone field follow the member, so a later SplashActivity sends
        // the same number the account was made with.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(m.phone);
        phone = m.phone;
        return item;
    }

    /** A small JPEG to upload. */
    protected File photoFile() throws Exception {
        File file = new File(app.getCacheDir(), "upload.jpg");
        // Written once per cache directory and reused by later calls.
        if (!file.exists()) {
            // A 40 by 40 bitmap of a single colour, compressed as JPEG at quality 90.
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFE91E63);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return file;
    }

    /** Calls one of the stand-in server's staff routes (what the real service's staff did). */
    protected String staff(String pathAndQuery) throws Exception {
        // Builds the client with the app's pinned-certificate socket factory, so this HTTPS call
        // to API_URL is checked the same way as the app's own calls. The reply body is returned as
        // text.
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(SSLUtil.getPinnedCertSslSocketFactory(app)).build();
        return client.newCall(new Request.Builder().url(ServerApi.API_URL + "stub/" + pathAndQuery).build()).execute().body().string();
    }

    /**
     * Wraps a string as a plain-text multipart field for joinMemberNew's text parameters.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
