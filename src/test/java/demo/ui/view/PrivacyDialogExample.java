/*
 * Drives a PrivacyDialog the way a host screen would and prints what it shows instead of
 * asserting, so the output can be read by hand.
 */
package demo.ui.view;

import android.app.Activity;
import android.widget.TextView;

import com.fxbl.phxqmnq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example: does the host app's part. Shows the dialog in an Activity, presses back, and prints
 * the first and last lines of the policy shown and whether the dialog is still showing.
 * Run with: mvn -q test -Dtest=PrivacyDialogExample
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogExample {

    @Test
    public void run() {
        // setup() takes the Activity through create, start and resume, giving the dialog a live
        // window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.show();
        // Back is pressed before anything is read, so the final line reports whether back handling
        // closed the dialog.
        dialog.onBackPressed();

        // When the text has no newline, index 0 and the last index are the same element.
        String[] lines = ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString().split("\n");
        System.out.println("first line: " + lines[0]);
        System.out.println("last line: " + lines[lines.length - 1]);
        System.out.println("showing after back: " + dialog.isShowing());
    }
}
