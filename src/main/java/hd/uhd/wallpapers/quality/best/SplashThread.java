/*
 * Background thread that waits three seconds, then opens HomeActivity and finishes MainActivity.
 */
package hd.uhd.wallpapers.quality.best;

import android.content.Intent;

public class SplashThread extends Thread {

    public final MainActivity activity;


    public SplashThread(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {

        try {
            Thread.sleep(3000);

        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // This sits inside finally so the switch to HomeActivity still happens if the sleep is
            // interrupted.
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.finish();

        }


    }

}
