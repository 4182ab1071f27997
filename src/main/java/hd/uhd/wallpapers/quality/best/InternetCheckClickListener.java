/*
 * Dialog button handler that rechecks connectivity. While still offline it shows the same kind of
 * alert again; otherwise it starts SplashThread, which moves on to HomeActivity after its delay.
 */
package hd.uhd.wallpapers.quality.best;

import android.content.DialogInterface;

import java.util.Objects;

public class InternetCheckClickListener implements DialogInterface.OnClickListener {


    public final MainActivity activity;

    public InternetCheckClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!activity.isNetworkConnected())
            activity.showAlertDialog
                    (activity, "Internet Connection", "You don't have internet connection !");
        else {
            Objects.requireNonNull(activity);
            new SplashThread(activity).start();
        }
    }


}
