/*
 * Dialog button handler that finishes the MainActivity and then ends the whole process with exit
 * status 0, whichever button was pressed.
 */
package hd.uhd.wallpapers.quality.best;

import android.content.DialogInterface;

public class ExitClickListener implements DialogInterface.OnClickListener {


    public final MainActivity activity;


    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        System.exit(0);
    }

}
