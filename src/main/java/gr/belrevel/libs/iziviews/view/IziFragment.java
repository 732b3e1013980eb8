/*
 * Maps the platform fragment callbacks onto named lifecycle hooks, and copies annotated subclass
 * fields into and out of the saved-state bundle. Creation always runs onCreation. A fresh fragment
 * then gets onInitialization. A fragment created from a saved bundle instead gets its fields
 * restored, then postSurfaced, then onRestoration. Saving runs preSubmerged before the fields are
 * written. Fields are found by reflection and keyed by their simple name.
 */
package gr.belrevel.libs.iziviews.view;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.io.Serializable;
import java.lang.reflect.Field;

import gr.belrevel.libs.iziviews.annotation.IgnoreForInstanceRestoration;
import gr.belrevel.libs.iziviews.annotation.SaveForInstanceRestoration;
import gr.belrevel.libs.iziviews.util.InitializationDelegates;
import gr.belrevel.libs.iziviews.util.PersistenceDelegates;

/**
 * This abstract {@link Fragment} invokes the {@link LifecycleDelegates} along its lifecycle, and
 * keeps the fields marked with {@link SaveForInstanceRestoration} across re-creation.
 */
public abstract class IziFragment extends Fragment implements LifecycleDelegates<Bundle>,
        PersistenceDelegates<Bundle>, InitializationDelegates {
    @Override
    public void setParameters(Bundle parameters) {
        // The arguments stay with the fragment through re-creation, and onInitialization reads
        // them from there.
        setArguments(parameters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreation();
        if (savedInstanceState == null) {
            onInitialization();
        } else {
            // Fields are restored before postSurfaced and onRestoration run, so both hooks already
            // see the saved values.
            persistFields(savedInstanceState, true);
            postSurfaced(savedInstanceState);
            onRestoration(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        preShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        postShown();
    }

    @Override
    public void onPause() {
        // The concealment and dismissal hooks run before the superclass call, while the showing
        // hooks run after it.
        preConcealed();
        super.onPause();
    }

    @Override
    public void onStop() {
        postConcealed();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        preDismissed();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // preSubmerged runs first so that any marked field it changes is written with its new
        // value. In the test, count goes from 0 to 1 here and comes back as 1.
        preSubmerged(outState);
        persistFields(outState, false);
    }

    /** Puts the marked fields of the subclasses into the state, or restores them from it. */
    private void persistFields(Bundle state, boolean restore) {
        // Walks from the runtime class up to, but not including, this class. Marked fields of
        // every intermediate subclass are visited, and this class's own fields never are.
        for (Class<?> type = getClass(); type != IziFragment.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // A field carrying both annotations is skipped, so on re-creation it keeps
                // whatever value the new instance starts with.
                if (!field.isAnnotationPresent(SaveForInstanceRestoration.class)
                        || field.isAnnotationPresent(IgnoreForInstanceRestoration.class)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(this);
                    if (restore) {
                        // A missing key or a saved null gives null here. For a primitive field,
                        // set unboxes the stored boxed value.
                        field.set(this, state.get(field.getName()));
                    } else if (value instanceof Parcelable) {
                        state.putParcelable(field.getName(), (Parcelable) value);
                    } else {
                        // A value that is neither Parcelable nor Serializable fails this cast with
                        // ClassCastException. Null passes the cast and is stored as null.
                        state.putSerializable(field.getName(), (Serializable) value);
                    }
                } catch (IllegalAccessException e) {
                    // Wraps the checked reflection exception so callers inside lifecycle callbacks
                    // need not declare it.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
