/*
 * Drives the launcher and business-center screens under Robolectric and checks how they navigate.
 * openFromLauncher clicks the launcher entry, checks the intent it starts and starts
 * BusinessActivity from that intent, so the screen sees the is_from_list extra. A plain start()
 * gives a screen without that extra. The tests cover titles, drawer selection, pressed row colors,
 * screen logging, which screen each row opens, and back and up with and without the extra.
 */
package com.forbinary.lasnaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.forbinary.lasnaro.activity.MainActivity;
import com.vellaza.businesscenterlib.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BusinessCenterTest {

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, postCreate and resume, so its views
        // exist and are shown.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the launcher and taps its Business Center entry. */
    private static BusinessActivity openFromLauncher() {
        // The click goes to the first child of flContent, so this relies on that child being the
        // entry bound to openBusinessCenter in activity_main.
        MainActivity main = start(MainActivity.class, null);
        ((ViewGroup) main.findViewById(R.id.flContent)).getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so the test reads it
        // back here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("is_from_list", false));
        // Starting from the captured intent carries is_from_list into BusinessActivity.
        return start(BusinessActivity.class, intent);
    }

    private static String title(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static int color(View view) {
        // getCurrent picks the drawable for the view's current state, so a pressed-state
        // background reads transparent (0) until pressed.
        return ((ColorDrawable) view.getBackground().getCurrent()).getColor();
    }

    @Test
    public void launcherOpensTheBusinessCenterScreen() {
        BusinessActivity business = openFromLauncher();
        assertEquals("Business Center", title(business));
        // The up arrow shows, not the drawer's indicator.
        Drawable navigation = ((Toolbar) business.findViewById(R.id.toolbar)).getNavigationIcon();
        assertTrue(navigation != null && !(navigation instanceof DrawerArrowDrawable));
        ListView drawer = business.findViewById(R.id.lvDrawer);
        // This needs the screen to have checked its drawer entry; with no check the position is
        // -1.
        assertEquals("Business Center", drawer.getItemAtPosition(drawer.getCheckedItemPosition()));
        for (int id : new int[]{R.id.llBusinessPayment, R.id.llBusinessCategories}) {
            View row = business.findViewById(id);
            // 0 is Color.TRANSPARENT, the unpressed state.
            assertEquals(0, color(row));
            row.setPressed(true);
            assertEquals(business.getResources().getColor(R.color.primary_color_one), color(row));
        }
        // trackScreen logs under the tag "AppUtils" from Logger.getTag, and the first such line
        // must contain BusinessCenterOptions.
        assertTrue(ShadowLog.getLogsForTag("AppUtils").get(0).msg.contains("BusinessCenterOptions"));
    }

    /**
     * Each call starts a fresh BusinessActivity, because the screen finishes once a row is
     * clicked.
     */
    private static void assertRowOpens(int row, Class<? extends Activity> screen, String title) {
        BusinessActivity business = start(BusinessActivity.class, null);
        business.findViewById(row).performClick();
        Intent next = shadowOf(business).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen must call overridePendingTransition with fade_in as its enter animation after
        // starting the row's screen.
        assertEquals(android.R.anim.fade_in, shadowOf(business).getPendingTransitionEnterAnimationResourceId());
        assertTrue(business.isFinishing());
        // The title comes from the started screen's label through BaseActivity.
        assertEquals(title, title(start(screen, next)));
    }

    @Test
    public void eachRowOpensItsScreenAndTheBusinessCenterFinishes() {
        assertRowOpens(R.id.llBusinessPayment, PaymentLinkListActivity.class, "Payment Links");
        assertRowOpens(R.id.llBusinessCategories, CategoriesListPaymentActivity.class, "Categories");
    }

    @Test
    public void backOrUpReturnsToTheMainScreenOnlyFromTheList() {
        BusinessActivity plain = start(BusinessActivity.class, null);
        // Without is_from_list, back only finishes, and nothing new is started.
        plain.onBackPressed();
        assertNull(shadowOf(plain).getNextStartedActivity());
        assertTrue(plain.isFinishing());

        BusinessActivity business = openFromLauncher();
        business.onBackPressed();
        Intent main = shadowOf(business).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // assertEquals on all flags fails if any flag besides FLAG_ACTIVITY_CLEAR_TOP is set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        assertTrue(business.isFinishing());

        BusinessActivity up = openFromLauncher();
        // clickMenuItem returns whether the selection was handled, and up must also start a
        // screen.
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertNotNull(shadowOf(up).getNextStartedActivity());
    }
}
