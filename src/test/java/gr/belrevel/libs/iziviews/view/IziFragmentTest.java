/*
 * Drives a fragment through creation and activity re-creation under Robolectric, appending each
 * hook call to a shared log. It then checks which marked fields survive. The expected log string
 * pins the hook order for both the original and the re-created instance, including the saved
 * counter printed by postSurfaced.
 */
package gr.belrevel.libs.iziviews.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.*;

import gr.belrevel.libs.iziviews.annotation.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IziFragmentTest {
    /**
     * Static so that the old instance and the re-created instance append to the same log.
     */
    static String log = "";

    /**
     * Must be public and static so that the fragment manager can instantiate it again on
     * re-creation.
     */
    public static class Tab extends IziTabFragment {
        @SaveForInstanceRestoration private int count;
        @SaveForInstanceRestoration Rect bounds;
        /**
         * Restoration overwrites this initializer, so after re-creation the field holds the saved
         * null, not "initial".
         */
        @SaveForInstanceRestoration String note = "initial";
        @SaveForInstanceRestoration @IgnoreForInstanceRestoration String ignored;

        @Override public int getTitleResource() { return android.R.string.ok; }
        @Override public View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) { return new View(getActivity()); }
        @Override public void onCreation() { log += "onCreation "; }
        @Override public void onInitialization() { log += getArguments().getString("title") + " "; }
        @Override public void onViewLoading() { log += "onViewLoading "; }
        @Override public void onRestoration(Bundle b) { log += "onRestoration "; }
        @Override public void preShown() { log += "preShown "; }
        @Override public void postShown() { log += "postShown "; }
        @Override public void preConcealed() { log += "preConcealed "; }
        @Override public void postConcealed() { log += "postConcealed "; }
        @Override public void preDismissed() { log += "preDismissed "; }
        /**
         * Counts saves without logging anything. The 1 printed later by postSurfaced shows that
         * the value set here was saved after the hook ran.
         */
        @Override public void preSubmerged(Bundle b) { count++; }
        @Override public void postSurfaced(Bundle b) { log += "postSurfaced " + count + " "; }
    }

    @Test
    public void hooksRunInOrderAndMarkedFieldsSurviveRecreation() {
        var controller = Robolectric.buildActivity(Activity.class).setup();
        Tab tab = new Tab();
        Bundle parameters = new Bundle();
        parameters.putString("title", "Home");
        tab.setParameters(parameters);
        controller.get().getFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Rect is Parcelable, so it is saved through putParcelable. The null String below goes
        // through putSerializable instead.
        tab.bounds = new Rect(1, 2, 3, 4);
        tab.note = null;
        tab.ignored = "changed";
        controller.recreate();
        tab = (Tab) controller.get().getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(new Rect(1, 2, 3, 4), tab.bounds);
        assertNull(tab.note);
        assertNull(tab.ignored);
        // "Home" appears only once because the second onCreate receives a saved bundle, so it
        // calls postSurfaced and onRestoration rather than onInitialization.
        assertEquals("onCreation Home onViewLoading preShown postShown preConcealed postConcealed preDismissed"
                + " onCreation postSurfaced 1 onRestoration onViewLoading preShown postShown ", log);
    }
}
