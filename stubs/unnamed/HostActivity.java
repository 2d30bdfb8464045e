// Stand-in for AndroidX ComponentActivity/FragmentActivity/AppCompatActivity over the framework
// Activity: a lifecycle driven by the activity callbacks (so lifecycleScope and repeatOnLifecycle
// work), a fragment manager (also for <fragment> layout tags), the window's action bar as
// ToolbarController, back dispatch to enabled callbacks, up navigation, menu providers and
// activity results.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

public class HostActivity extends Activity implements LifecycleOwner {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final DefaultFragmentManager fragmentManager = new DefaultFragmentManager();
    public final BackDispatcher backDispatcher = new BackDispatcher(this::finishOnBack);
    public final ArrayList<MenuProvider> menuProviders = new ArrayList<>();
    public final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    public ToolbarController toolbarController;

    public HostActivity() {
        fragmentManager.host = this;
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity a, Bundle b) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                fragmentManager.moveToState(FragmentBase.ACTIVITY_CREATED);
            }

            @Override
            public void onActivityPostStarted(Activity a) {
                fragmentManager.stateSaved = false;
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                fragmentManager.moveToState(FragmentBase.STARTED);
            }

            @Override
            public void onActivityPostResumed(Activity a) {
                fragmentManager.stateSaved = false;
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                fragmentManager.moveToState(FragmentBase.RESUMED);
            }

            @Override
            public void onActivityPrePaused(Activity a) {
                fragmentManager.moveToState(FragmentBase.STARTED);
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPreStopped(Activity a) {
                fragmentManager.moveToState(FragmentBase.ACTIVITY_CREATED);
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityPreDestroyed(Activity a) {
                fragmentManager.destroyAll();
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }

            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.hostState = FragmentBase.CREATED;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        fragmentManager.stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    public final FragmentManagerCompat getSupportFragmentManager() {
        return fragmentManager;
    }

    /** The window's action bar, or null in a theme without one. */
    public final ToolbarController getToolbar() {
        if (toolbarController == null && getActionBar() != null) {
            toolbarController = new ToolbarController(this, getActionBar());
        }
        return toolbarController;
    }

    public final BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.handleBack();
    }

    private void finishOnBack() {
        super.onBackPressed();
    }

    /** The framework's up path (home item with the back arrow shown) ends here. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** With no parent screen to go up to, up is not handled. */
    public boolean onSupportNavigateUp() {
        // Up navigation is never handled here, unlike AppCompatActivity, which goes to the parent
        // activity named in the manifest and returns true when there is one.
        return false;
    }

    /** Creates the fragment a layout names in a fragment tag and gives back its view. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        FragmentBase fragment;
        try {
            fragment = (FragmentBase) Class.forName(className, true, getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        // A fragment tag without an id, a tag or a parent with an id is accepted here, unlike
        // AndroidX, which throws an IllegalArgumentException asking for a unique android:id or
        // android:tag.
        fragmentManager.addFromLayout(fragment, id, tag);
        View view = fragment.getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + className + " did not create a view.");
        }
        if (id != View.NO_ID) {
            view.setId(id);
        }
        if (view.getTag() == null) {
            view.setTag(tag);
        }
        return view;
    }

    // Menu providers: asked after the activity's own options menu, removed with their owner.

    public final void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
        menuProviders.add(provider);
        invalidateOptionsMenu();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                menuProviders.remove(provider);
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            for (MenuProvider provider : menuProviders) {
                provider.onCreateMenu(menu, getMenuInflater());
                show = true;
            }
        }
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            for (MenuProvider provider : menuProviders) {
                if (provider.onMenuItemSelected(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Activity results: each launcher has its own request code.

    public final Object registerForResult(ResultCallback callback, ResultContract contract) {
        // Registering is allowed at any lifecycle state here, unlike ActivityResultRegistry, which
        // throws an IllegalStateException when a LifecycleOwner registers once it is already
        // STARTED.
        ResultLauncher launcher = new ResultLauncher(this, 0xff00 + launchers.size(), callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    final void launchForResult(ResultLauncher launcher, Object input) {
        if (launcher.contract.isPermissionRequest()) {
            requestPermissions(new String[] {(String) input}, launcher.requestCode);
        } else {
            startActivityForResult(launcher.contract.createIntent(input), launcher.requestCode);
        }
    }

    private ResultLauncher launcherFor(int requestCode) {
        for (ResultLauncher l : launchers) {
            if (l.requestCode == requestCode) {
                return l;
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.callback.onActivityResult(launcher.contract.parsePermissionResult(grantResults));
        }
    }
}
