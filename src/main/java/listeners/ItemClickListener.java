/*
 * The callback a holder calls with the tapped view and its position.
 */
package listeners;

import android.view.View;

/** A tap on a grid cell. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
