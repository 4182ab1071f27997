/*
 * Exercises ContextActionMode under Robolectric. Its setters must reach the ActionBarContextView
 * it was given, the inflated menu must route clicks to the callback, a menu mode change must
 * prepare the mode and open the overflow, and finish must destroy it exactly once. Every callback
 * appends to calls, so the final assertion checks which callbacks ran and in what order.
 */
package actionmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import hd.uhd.wallpapers.quality.best.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContextActionModeTest {
    /**
     * List.add on an ArrayList returns true, so the recording callbacks also report true to the
     * mode.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aModeDrivesItsContextViewMenuAndCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionBarContextView view = new ActionBarContextView(activity);
        ContextActionMode mode = new ContextActionMode(activity, view, new androidx.appcompat.view.ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) {
                return true;
            }

            public boolean onPrepareActionMode(ActionMode m, Menu menu) {
                return calls.add("prepare");
            }

            public boolean onActionItemClicked(ActionMode m, MenuItem item) {
                return calls.add("clicked " + item.getTitle());
            }

            public void onDestroyActionMode(ActionMode m) {
                calls.add("destroy");
            }
        }, false);

        // Titles and subtitles are set both as strings and as resource ids and read back from both
        // the mode and the view, which covers both setter overloads and both getters.
        mode.setTitle("Title");
        mode.setSubtitle(R.string.share);
        assertEquals("Title", view.getTitle());
        assertEquals("Share", mode.getSubtitle());
        mode.setTitle(R.string.exit);
        mode.setSubtitle("Sub");
        assertEquals("Exit", mode.getTitle());
        assertEquals("Sub", view.getSubtitle());
        TextView custom = new TextView(activity);
        mode.setCustomView(custom);
        assertSame(custom, mode.getCustomView());
        mode.setCustomView(null);
        assertNull(mode.getCustomView());
        mode.setTitleOptionalHint(true);
        assertTrue(view.isTitleOptional() && mode.getTitleOptionalHint());

        // The drawer menu has four items; its nav_send2 item is titled Share, as the click record
        // shows.
        mode.getMenuInflater().inflate(R.menu.activity_home_drawer, mode.getMenu());
        assertEquals(4, mode.getMenu().size());
        mode.getMenu().performIdentifierAction(R.id.nav_send2, 0);
        // Swapped in after inflation, so the overflow request from the mode change is recorded in
        // calls instead of opening a real popup.
        view.mActionMenuPresenter = new ActionMenuPresenter(activity) {
            @Override
            public boolean showOverflowMenu() {
                return calls.add("overflow");
            }
        };
        ((MenuBuilder) mode.getMenu()).changeMenuMode();
        mode.finish();
        // The second finish must do nothing: the expected list holds a single destroy.
        mode.finish();
        assertEquals("[clicked Share, prepare, overflow, destroy]", calls.toString());
    }
}
