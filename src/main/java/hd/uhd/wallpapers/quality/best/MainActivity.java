/*
 * Splash screen: it shows a version label, lays out behind the system bars, and either starts a
 * SplashThread when any network is connected or shows a no-connection alert whose OK and retry
 * buttons decide what happens next. It also reads the device's primary locale and subscribes
 * Firebase Messaging to a topic built from it. The alert is assembled from
 * AlertController.AlertParams and then applied to a new AlertDialog.
 */
package hd.uhd.wallpapers.quality.best;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import h1.q_2;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Always 0; it is used as the dialog theme id, the locale list index and the loop start.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE =0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        TextView versionText = findViewById(R.id.main_version);
        versionText.setText("2.30");


        // Content is laid out as if the status and navigation bars were hidden, so the splash
        // layout extends behind them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Only one path runs: the splash thread, or the alert whose buttons take over.
        if (isNetworkConnected()) {
              new SplashThread(MainActivity.this).start();
        } else
            showAlertDialog(MainActivity.this,"Internet Connection", "You don't have internet connection !");


        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later, index 0 of the locale list is the user's first preferred
            // locale.
            locale = Resources.getSystem().getConfiguration().getLocales().get(DEFAULT_VALUE);
        }
        else {
            //noinspection deprecation
            locale = Resources.getSystem().getConfiguration().locale;
        }

        // Subscribe to the topic named after the device locale
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // The topic is the locale string, e.g. "en_US" for US English, so messages can be targeted
        // per language and region; a script or extension ("_#Hans") is left out.
        messaging.topicsSubscriberTask.onSuccessTask(new q_2(locale.toString().split("_#")[0],6));





    }

    public final void showAlertDialog(MainActivity mContext, String title, String msg) {

        // Passing 0 resolves the theme from the context's alertDialogTheme attribute; resolving
        // that nonzero resource id again below returns it unchanged.
        int customAlertDialogTheme = AlertDialog.resolveDialogTheme(mContext, DEFAULT_VALUE);
        AlertController.AlertParams builder = new AlertController.AlertParams(new ContextThemeWrapper(mContext , AlertDialog.resolveDialogTheme(mContext, customAlertDialogTheme)));
        builder.mTitle = title;
        builder.mMessage = msg;

        builder.mPositiveButtonText = builder.mContext.getText(R.string.Ok);
        // OK runs ExitClickListener and retry runs InternetCheckClickListener; both receive this
        // activity.
        builder.mPositiveButtonListener = new ExitClickListener(this);

        builder.mNegativeButtonText = builder.mContext.getText(R.string.retry);
        builder.mNegativeButtonListener = new InternetCheckClickListener(this);

        AlertDialog dialog = new AlertDialog(builder.mContext, customAlertDialogTheme);
        // Apply the collected parameters to the dialog's controller
        builder.apply(dialog.m);

        // Set any on click listeners & misc listeners
        dialog.setCancelable(true);
        // Back press or a tap outside closes the dialog without calling either button listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = builder.mOnKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        // Finally, show the alert dialog
        dialog.show();

    }

    public final boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Looks through every network the system reports and returns true at the first one in
            // the CONNECTED state. It returns false when none is connected or when the service or
            // the array is null.
            NetworkInfo [] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null)
                for (int i=DEFAULT_VALUE; i<netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
        }
        return false;
    }
}
