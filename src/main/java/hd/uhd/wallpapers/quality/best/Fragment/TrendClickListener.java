/*
 * Click handler for a trending item: it opens ViewTrending with the item's secUrl under the imgUrl
 * extra and starts it from the owning fragment's host context.
 */
package hd.uhd.wallpapers.quality.best.Fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import androidx.core.content.ContextCompat;

import hd.uhd.wallpapers.quality.best.Model.TrendItem;
import hd.uhd.wallpapers.quality.best.ViewTrending;

import listeners.ItemClickListener;

public final class TrendClickListener implements ItemClickListener {
    public final TrendAdapter owner;
    public final Context context;
    public final TrendItem trend;

    public TrendClickListener(TrendAdapter owner, Context context, TrendItem trend) {
        this.owner = owner;
        this.context = context;
        this.trend = trend;
    }

    @Override
    public final void onItemClick(View view, int position) {
        Intent intent = new Intent(context, ViewTrending.class);
        intent.putExtra("imgUrl", trend.secUrl);
        Fragment fragment = owner.fragment;
        FragmentHostCallback host = fragment.mHost;
        // Starting the activity needs the host's context, so a click after the fragment has
        // detached fails here with IllegalStateException rather than a null dereference.
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        Context hostContext = host.mContext;
        // reading the static field makes sure the helper class is initialised
        Object lock = ContextCompat.sLock;
        // Null options start the activity with no extra launch bundle.
        ContextCompat.startActivity(hostContext, intent, null);
    }
}
