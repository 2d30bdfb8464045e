// Stand-in for AndroidX fragment's Fragment: created, shown and moved through its states by
// FragmentManagerCompat as its host activity moves; it has a lifecycle and a view lifecycle.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Unlike AndroidX's Fragment, this stub has no onAttach, onDetach or onSaveInstanceState callbacks
 * and no child fragment manager; moveTo calls the remaining callbacks directly from the integer
 * states.
 */
public class FragmentBase implements LifecycleOwner {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, ACTIVITY_CREATED = 3, STARTED = 4, RESUMED = 5;

    public HostActivity host;
    public FragmentManagerCompat manager;
    public String tag;
    public int containerId;
    public boolean inLayout;
    public View view;
    public int state = INITIALIZING;
    public Bundle savedState;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public ViewLifecycle viewLifecycleOwner;

    /** The lifecycle of the fragment's view, from onViewCreated to onDestroyView. */
    public static final class ViewLifecycle implements LifecycleOwner {
        public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public final Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    public final Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final HostActivity requireActivity() {
        return (HostActivity) requireContext();
    }

    public final View getView() {
        return view;
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final FragmentManagerCompat getParentFragmentManager() {
        return manager;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /** Creates the view; container is where it goes, or null for a layout tag or a dialog. */
    final void createView(ViewGroup container) {
        viewLifecycleOwner = new ViewLifecycle();
        // AndroidX passes the inflater that onGetLayoutInflater returns, but this stub passes the
        // host activity's own inflater and offers no such hook.
        view = onCreateView(host.getLayoutInflater(), container, savedState);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onViewCreated(view, savedState);
        if (container != null) {
            container.addView(view);
        }
    }

    /** Moves this fragment one state at a time towards target. */
    final void moveTo(int target) {
        while (state < target) {
            // The new state is set before its callback, so isResumed() holds inside onResume.
            switch (state++) {
                case INITIALIZING:
                    onCreate(savedState);
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case CREATED:
                    if (!inLayout) {
                        createView(containerId != 0 ? (ViewGroup) host.findViewById(containerId) : null);
                    }
                    break;
                case VIEW_CREATED:
                    onActivityCreated(savedState);
                    break;
                case ACTIVITY_CREATED:
                    onStart();
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    }
                    break;
                default:
                    onResume();
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    }
                    break;
            }
        }
        while (state > target) {
            switch (state--) {
                case RESUMED:
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    break;
                case STARTED:
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    }
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    onStop();
                    break;
                case ACTIVITY_CREATED:
                    break;
                case VIEW_CREATED:
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    }
                    onDestroyView();
                    if (view != null && view.getParent() instanceof ViewGroup && !inLayout) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    view = null;
                    viewLifecycleOwner = null;
                    break;
                default:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
                    break;
            }
        }
    }
}
