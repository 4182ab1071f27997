package hd.uhd.wallpapers.quality.best;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attrs.AttrUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

import d5.n_2;
import d5.p;
import d5.s_2;

import h1.q_2;

import hd.uhd.wallpapers.quality.best.Model.WallpaperItem;

import holder.WallpaperViewHolder;

import v4.l_2;

import imageloader.ImageLoader;
import imageloader.RequestBuilder;

/**
 * Grid of entries from the "Wallpapers" node whose categoryId matches AttrUtils.defaultSubtitle,
 * kept live by a FirebaseRecyclerAdapter.
 */
public class ListWallpaper extends AppCompatActivity {

    public ImageView loading;
    public FirebaseRecyclerAdapter<WallpaperItem, WallpaperViewHolder> adapter;
    public RecyclerView recyclerView;
    public int scrollPosition = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wallpaper);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(AttrUtils.defaultTitle);
        r().y(toolbar);

        s().m(true);
        s().n(true);
        s().p(R.drawable.ic_back_new);
        recyclerView = findViewById(R.id.recycler_list_wallpaper);
        loading = findViewById(R.id.list_load);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);

        // Query the wallpapers whose categoryId equals the selected value
        q4.g_2 database = q4.g_2.b(f4.c_2.c());
        database.a();
        y4.j_2.b("Wallpapers");
        v4.i_2 wallpapersPath = new v4.i_2("Wallpapers");
        l_2 repo = database.c;
        a5.j_2 defaultParams = a5.j_2.i;
        y4.j_2.a("categoryId");
        v4.i_2 categoryPath = new v4.i_2("categoryId");
        if (categoryPath.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        p pathIndex = new p(categoryPath);
        a5.j_2 orderedParams = defaultParams.a();
        orderedParams.g = pathIndex;
        // Each stage builds a new query from the parameters gathered so far. Only categoryQuery
        // carries the ordering and both bounds together.
        q4.k_2 orderedQuery = new q4.k_2(repo, wallpapersPath, orderedParams, true);
        String value = AttrUtils.defaultSubtitle;
        if (orderedParams.i()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.g()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }

        // Lower bound of the range
        n_2 startNode;
        // A null subtitle falls back to d5.g_2.o as the bound instead of failing.
        if (value != null) {
            startNode = new s_2(value, d5.g_2.o);
        } else {
            startNode = d5.g_2.o;
        }
        // Only simple values may bound the range. Anything else throws before the query is built.
        if (!startNode.y() && !startNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for startAt() and startAfter()");
        }
        if (orderedParams.i()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        y4.i_2.b(startNode.y() || startNode.isEmpty(), "");
        y4.i_2.b(!(startNode instanceof d5.l_2), "");
        a5.j_2 startParams = orderedParams.a();
        startParams.c = startNode;
        startParams.d = null;
        orderedQuery.d(startParams);
        orderedQuery.e(startParams);
        y4.i_2.b(startParams.j(), "");
        q4.k_2 startQuery = new q4.k_2(repo, wallpapersPath, startParams, true);

        // Upper bound of the range
        n_2 endNode;
        if (value != null) {
            // Uses the same value as the lower bound, so start and end coincide and only exact
            // matches on categoryId are returned.
            endNode = new s_2(value, d5.g_2.o);
        } else {
            endNode = d5.g_2.o;
        }
        if (!endNode.y() && !endNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for endAt()");
        }
        if (startParams.g()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        y4.i_2.b(endNode.y() || endNode.isEmpty(), "");
        y4.i_2.b(!(endNode instanceof d5.l_2), "");
        a5.j_2 endParams = startParams.a();
        endParams.e = endNode;
        endParams.f = null;
        startQuery.d(endParams);
        startQuery.e(endParams);
        y4.i_2.b(endParams.j(), "");
        q4.k_2 categoryQuery = new q4.k_2(repo, wallpapersPath, endParams, true);

        q_2 parser = new q_2(WallpaperItem.class);
        m1.b_2 snapshots = new m1.b_2<>(categoryQuery, parser);
        m1.c_2 options = new m1.c_2<>(snapshots, null, null);
        adapter =
                new ListWallpaper$1(options, this) {
                    @Override
                    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // Inflate the wallpaper item layout for each item
                        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.layout_wallpaper_item, parent, false);

                        return new WallpaperViewHolder(view);
                    }

                    @Override
                    public void q(WallpaperViewHolder holder, int position, WallpaperItem model) {
                        // The loading image is hidden only when an item binds, so an empty result
                        // leaves it visible.
                        loading.setVisibility(View.GONE);
                        RequestBuilder imageCreator = ImageLoader.get().load(model.imageUrl);
                        imageCreator.placeholder(R.drawable.ic_round_wallpaper_24);
                        imageCreator.deferred = true;
                        imageCreator.centerCrop();
                        imageCreator.noFade = true;
                        imageCreator.into(holder.imageView, new NetworkErrorListener(this));
                        // Each bind attaches a new listener tied to the current model, so a
                        // recycled view opens the wallpaper it now shows.
                        holder.itemClickListener = new WallpaperItemClickListener(this, model);
                    }
                };

        // Listening starts here and again in onStart and onResume. onStop is the only place it
        // stops.
        adapter.startListening();
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Save scroll position
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        View view = layoutManager.X0(0, layoutManager.x(), true, false);
        // -1 is stored when no item view is found, and onResume passes it on unchanged.
        scrollPosition = view == null ? -1 : layoutManager.Q(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        layoutManager.x = scrollPosition;
        layoutManager.y = 0;
        LinearLayoutManager.d scrollState = layoutManager.z;
        if (scrollState != null) scrollState.k = -1;
        layoutManager.v0();
        if(adapter != null)
            adapter.startListening();

        // Reset after restoring so a saved position is applied only once.
        scrollPosition = 0;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(adapter != null)
            adapter.startListening();

    }

    @Override
    public void onStop() {
        if(adapter != null)
            adapter.stopListening();

        super.onStop();
    }

}
