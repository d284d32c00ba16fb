/*
 * Uses Robolectric to check that PrivacyDialog shows the policy text, stays open on back and
 * outside touches, and closes only through dismiss(), and that arrToStr joins arrays. show() must
 * come before findViewById and the event calls, since the view lookup and showing state depend on
 * it.
 */
package demo.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fxbl.phxqmnq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void showsPolicyAndOnlyCodeDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.show();

        String text = ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString();
        assertTrue(text.startsWith("App名称"));
        assertTrue(text.endsWith("support@mail.example"));

        // Back must not close the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        long now = SystemClock.uptimeMillis();
        // A DOWN then UP sharing one down time forms a single tap, and (-50, -50) lies outside the
        // dialog's window.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, -50f, -50f, 0);
            dialog.onTouchEvent(touch);
            // Returns the pooled event so each loop pass obtains a fresh one.
            touch.recycle();
        }
        assertTrue(dialog.isShowing());

        // Code-side dismiss() is the one path expected to close it.
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void arrToStrJoinsWithOneSeparatorAndNoneTrailing() {
        assertEquals("a b c", PrivacyDialog.arrToStr(new String[]{"a", "b", "c"}, " "));
        // Null and empty arrays both give an empty string rather than throwing.
        assertEquals("", PrivacyDialog.arrToStr(null, " "));
        assertEquals("", PrivacyDialog.arrToStr(new String[0], " "));
    }
}
