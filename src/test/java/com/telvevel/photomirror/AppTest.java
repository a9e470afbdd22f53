/*
 * Drives the main activity through its menu under Robolectric and checks layout placement on two
 * screen sizes, the intents each button starts, the static category state, the saved-images grid,
 * the More Apps list built from the database, and the back and exit flows. Each test works on a
 * fresh Frankfurt. The helpers flush the main looper, so fragment transactions committed by a
 * click have run before the test looks at MainContainer.
 */
package com.telvevel.photomirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvevel.photomirror.Berlin.Cologne;
import com.telvevel.photomirror.Berlin.Frankfurt;
import com.telvevel.photomirror.Bremen.Hanover;
import com.telvevel.photomirror.Dortmund.Essen;
import com.telvevel.photomirror.Monchengladbach.Braunschweig;
import com.telvevel.photomirror.Monchengladbach.Chemnitz;
import com.telvevel.photomirror.Monchengladbach.Kiel;
import com.telvevel.photomirror.exit.SettingActivity;
import com.telvevel.photomirror.exit.services.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new test instance per method, so every test starts from a freshly resumed
     * Frankfurt built under that method's screen qualifiers.
     */
    Frankfurt activity = Robolectric.setupActivity(Frankfurt.class);

    Fragment shown(FragmentActivity host) {
        // Fragment commits run asynchronously on the main looper; without idling, findFragmentById
        // would still return the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    View click(FragmentActivity host, int id) {
        View view = host.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    Intent started() {
        // Pops the next intent from the current activity's queue, so each call returns a different
        // started activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsMenuPlacedForNarrowDisplay() {
        assertTrue(shown(activity) instanceof Braunschweig);
        View camera = activity.findViewById(R.id.img_camera);
        // The default Robolectric screen is 320 by 470 dp at mdpi, so dp equal pixels; integer
        // division gives 16 px for the x offset and 131 px for the height (13160 / 100).
        assertEquals(320 * 5 / 100, camera.getX(), 0);
        assertEquals(470 * 28 / 100, camera.getLayoutParams().height);
        // 320 * 86 / 100 truncates 275.2 to 275.
        assertEquals(320 * 86 / 100, activity.findViewById(R.id.img_Ad).getX(), 0);
        TextView privacy = activity.findViewById(R.id.txt_Privacy);
        assertEquals(14, privacy.getTextSize(), 0);
        assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, privacy.getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "w600dp-h1000dp")
    public void wideDisplayMovesAdAndBoxesPrivacyText() {
        // 600 * 87 / 100 = 522, and the text box is half of the 600 width, 300 px.
        assertEquals(600 * 87 / 100, activity.findViewById(R.id.img_Ad).getX(), 0);
        TextView privacy = activity.findViewById(R.id.txt_Privacy);
        assertEquals(18, privacy.getTextSize(), 0);
        assertEquals(600 * 50 / 100, privacy.getLayoutParams().width);
    }

    @Test
    public void cameraOpensStoreListing() {
        click(activity, R.id.img_camera);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.pencil.sketchphotomaker", intent.getDataString());
    }

    @Test
    public void editButtonsSetCategoryAndPickImage() {
        // Each row is button id, expected Cat, expected counter.
        int[][] cases = {{R.id.img_Gallery, 1, 1}, {R.id.img_Water, 2, 3}, {R.id.img_Effect, 3, 1}};
        for (int[] c : cases) {
            click(activity, c[0]);
            assertEquals(c[1], Frankfurt.Cat);
            assertEquals(c[2], Frankfurt.counter);
            // Consumes one queued for-result start per iteration, so each button's pick intent is
            // checked in turn.
            Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, intent.getAction());
            assertEquals("image/*", intent.getType());
        }
    }

    @Test
    public void myWorkOpensSavedImagesWithSlide() throws Exception {
        click(activity, R.id.img_MyWork);
        Intent intent = started();
        assertEquals(Cologne.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.anim.right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.left_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        // Built before any file exists, so the grid is empty and its empty view is shown.
        Cologne empty = Robolectric.setupActivity(Cologne.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoWork).getVisibility());

        // Pictures is the value of Environment.DIRECTORY_PICTURES, the folder Cologne lists; the
        // file is empty but still counts as one item.
        new File(activity.getExternalFilesDir("Pictures"), "mirror.png").createNewFile();
        Cologne myWork = Robolectric.buildActivity(Cologne.class, intent).setup().get();
        assertEquals(1, ((GridView) myWork.findViewById(R.id.gridMyWork)).getAdapter().getCount());
        assertEquals(View.GONE, myWork.findViewById(R.id.txtNoWork).getVisibility());
    }

    @Test
    public void moreAppsListsOtherDaysThenTodayReversedAndOpensStore() {
        Essen essen = new Essen(activity);
        // A null day leaves the column out, so its default stamps today's date; the others carry a
        // fixed past day.
        String[][] rows = {{"A1", "2020-01-01"}, {"T1", null}, {"A2", "2020-01-01"}, {"T2", null}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("name", row[0]);
            values.put("package", "com.example." + row[0]);
            if (row[1] != null) {
                values.put("day", row[1]);
            }
            essen.getWritableDatabase().insert("apps", null, values);
        }
        click(activity, R.id.img_MoreApp);
        Kiel kiel = (Kiel) shown(activity);
        assertEquals("More Apps", activity.getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.closeDialog).getVisibility());
        RecyclerView list = activity.findViewById(R.id.AppAddRecyclerView);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Measuring and laying out makes the RecyclerView create the child views read below.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        // Essen returns each group in insertion order, A1 A2 and T1 T2; the list shows other days
        // first with each group reversed.
        String[] order = {"A2", "A1", "T2", "T1"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], ((TextView) list.getChildAt(i)).getText());
        }
        // Child 1 is A1 in that order.
        list.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.A1", started().getDataString());
        // The Facebook interstitial fails here, so Kiel falls back to AdMob.
        assertNotNull(kiel.interstitial);
    }

    @Test
    public void adIconShowsMoreAppsOrExitScreen() {
        click(activity, R.id.img_Ad);
        assertTrue(shown(activity) instanceof Kiel);

        // A new activity, so started() reads this one's queue and the ad icon runs again from the
        // menu.
        activity = Robolectric.setupActivity(Frankfurt.class);
        // One entry here makes the ad icon finish the activity and open the exit screen instead of
        // More Apps.
        Common.withoutBannersArrayList.add(new Hanover("A", "com.example.a"));
        try {
            click(activity, R.id.img_Ad);
        } finally {
            // The static list outlives this test, so it is emptied even if the click throws.
            Common.withoutBannersArrayList.clear();
        }
        assertTrue(activity.isFinishing());
        Intent intent = started();
        assertEquals("OnClick", intent.getStringExtra("Exit Dialog"));
        SettingActivity exit = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("OnClick", shown(exit).getArguments().getString("Dialog"));
        assertEquals(View.GONE, exit.findViewById(R.id.closeDialog).getVisibility());
    }

    @Test
    public void privacyReplacesMenuAndBackReturns() {
        click(activity, R.id.txt_Privacy);
        assertTrue(shown(activity) instanceof Chemnitz);
        // The privacy page sits on the back stack, so back pops it instead of asking to exit.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof Braunschweig);
    }

    @Test
    public void backOnMenuAsksToExitNoHidesYesFinishes() {
        activity.onBackPressed();
        assertEquals("onBack", shown(activity).getArguments().getString("Dialog"));
        View panel = activity.findViewById(R.id.closeDialog);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(activity, R.id.btnNo);
        assertEquals(View.GONE, panel.getVisibility());
        click(activity, R.id.btnYes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeButtonReturnsToMenu() {
        click(activity, R.id.img_MoreApp);
        click(activity, R.id.imgButtonAdd);
        assertTrue(shown(activity) instanceof Braunschweig);
    }
}
