package fire.ting.fireting.chat.base;

import com.google.firebase.provider.FirebaseInitProvider;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * The host's part that Robolectric leaves out: Android creates the manifest's content providers
 * before the application starts. Robolectric uses this class in place of BaseApplication.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        // Android creates the manifest's providers before the application's onCreate, so they are
        // set up before super.onCreate.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "fire.ting.fireting.chat.firebaseinitprovider");
        Robolectric.setupContentProvider(TedPermissionProvider.class, "fire.ting.fireting.chat.tedpermissionprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "fire.ting.fireting.chat.com.squareup.picasso");
        mainThreadReplies();
        super.onCreate();
    }

    /**
     * On Android, Retrofit hands every reply to the main thread; it picks that platform only when
     * the VM calls itself Dalvik, so on the JVM replies would run on OkHttp's threads. Retrofit
     * decides once, when its Platform class is loaded: it is loaded here under the device's name.
     */
    private void mainThreadReplies() {
        String vm = System.getProperty("java.vm.name");
        // This works only if nothing has loaded retrofit2.Platform yet, because its choice is made
        // once, when the class is loaded.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored in finally, so other code sees the real VM name even when loading fails.
            System.setProperty("java.vm.name", vm);
        }
    }
}
