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
        // Retrofit hands replies to the main thread only on the platform it takes for Android,
        // which it picks by the VM name (first use decides, once per sandbox).
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestBaseApplication.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "fire.ting.fireting.chat.firebaseinitprovider");
        Robolectric.setupContentProvider(TedPermissionProvider.class, "fire.ting.fireting.chat.tedpermissionprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "fire.ting.fireting.chat.com.squareup.picasso");
        super.onCreate();
    }
}
