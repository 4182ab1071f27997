/*
 * Shows a two-column grid of wallpapers read from the Firebase Realtime Database node
 * "Wallpapers", keeping only children whose categoryId equals AttrUtils.defaultSubtitle, under a
 * toolbar titled with AttrUtils.defaultTitle. onCreate builds the query step by step from
 * QueryParams (an index on categoryId, then equal start and end bounds) and feeds it through a
 * FirebaseArray into a FirebaseRecyclerAdapter subclass that loads each image with Picasso. The
 * adapter listens between onStart and onStop. onPause saves the first fully visible position, and
 * onResume scrolls back to it.
 */
package hd.uhd.wallpapers.quality.best;

import static com.google.firebase.database.core.utilities.Utilities.hardAssert;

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

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.*;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import h1.q_2;

import hd.uhd.wallpapers.quality.best.Model.WallpaperItem;

import holder.WallpaperViewHolder;

public class ListWallpaper extends AppCompatActivity {

    /**
     * Hidden as soon as the first item is bound.
     */
    public ImageView loading;
    public FirebaseRecyclerAdapter<WallpaperItem, WallpaperViewHolder> adapter;
    public RecyclerView recyclerView;
    /**
     * Holds the position saved in onPause, -1 when no item was fully visible; onResume applies it
     * and then sets it back to 0.
     */
    public int scrollPosition = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wallpaper);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(AttrUtils.defaultTitle);
        getDelegate().setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_new);
        recyclerView = findViewById(R.id.recycler_list_wallpaper);
        loading = findViewById(R.id.list_load);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Up to 20 off-screen item views stay bound, so scrolling back to them does not rebind
        // them or start new image loads.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);

        // Query the wallpapers whose categoryId equals the selected value
        FirebaseDatabase database = FirebaseDatabase.getInstance(FirebaseApp.getInstance());
        // The repo must exist before it is read a few lines below.
        database.ensureRepo();
        // Both path strings are checked before Path objects are made from them; invalid characters
        // throw IllegalArgumentException here.
        Validation.validateRootPathString("Wallpapers");
        Path wallpapersPath = new Path("Wallpapers");
        Repo repo = database.repo;
        QueryParams defaultParams = QueryParams.DEFAULT_PARAMS;
        Validation.validatePathString("categoryId");
        Path categoryPath = new Path("categoryId");
        // Because categoryPath comes from the constant "categoryId", its size is 1 and this branch
        // is not taken.
        if (categoryPath.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        // Ordering by the categoryId child is what lets the start and end bounds below compare
        // against that child's value.
        PathIndex pathIndex = new PathIndex(categoryPath);
        // Each step copies the previous params instead of changing them, so DEFAULT_PARAMS and the
        // earlier params stay unchanged.
        QueryParams orderedParams = defaultParams.copy();
        orderedParams.index = pathIndex;
        // This query is used only to validate the params built from it next.
        Query orderedQuery = new Query(repo, wallpapersPath, orderedParams, true);
        String value = AttrUtils.defaultSubtitle;
        // Freshly copied default params have no bounds, so these checks pass; they enforce that an
        // equality filter cannot be mixed with other bounds.
        if (orderedParams.hasStart()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.hasEnd()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }

        // Lower bound of the range
        Node startNode;
        // A null subtitle falls back to EmptyNode.Empty() as the bound instead of failing.
        if (value != null) {
            // The subtitle becomes a string leaf node with an empty priority.
            startNode = new StringNode(value, EmptyNode.Empty());
        } else {
            startNode = EmptyNode.Empty();
        }
        if (!startNode.isLeafNode() && !startNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for startAt() and startAfter()");
        }
        if (orderedParams.hasStart()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        hardAssert(startNode.isLeafNode() || startNode.isEmpty(), "");
        hardAssert(!(startNode instanceof LongNode), "");
        QueryParams startParams = orderedParams.copy();
        startParams.indexStartValue = startNode;
        // A null start name makes the bound apply to the child value only, with no tie-break on
        // the child key.
        startParams.indexStartName = null;
        // Both checks compare the new params with the query they extend and throw
        // IllegalArgumentException for combinations that are not allowed.
        orderedQuery.validateLimit(startParams);
        orderedQuery.validateQueryEndpoints(startParams);
        hardAssert(startParams.isValid(), "");
        Query startQuery = new Query(repo, wallpapersPath, startParams, true);

        // Upper bound of the range
        Node endNode;
        if (value != null) {
            // The end bound is the same string as the start bound, so the range [value, value]
            // matches only exact equals: with value "Nature", categoryId "Nature" matches but
            // "Nature2" does not.
            endNode = new StringNode(value, EmptyNode.Empty());
        } else {
            endNode = EmptyNode.Empty();
        }
        if (!endNode.isLeafNode() && !endNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for endAt()");
        }
        // Checks startParams, which at this point has a start bound but no end bound yet.
        if (startParams.hasEnd()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        hardAssert(endNode.isLeafNode() || endNode.isEmpty(), "");
        hardAssert(!(endNode instanceof LongNode), "");
        QueryParams endParams = startParams.copy();
        endParams.indexEndValue = endNode;
        endParams.indexEndName = null;
        startQuery.validateLimit(endParams);
        startQuery.validateQueryEndpoints(endParams);
        hardAssert(endParams.isValid(), "");
        // This query, with both bounds set, is the only one handed to the adapter.
        Query categoryQuery = new Query(repo, wallpapersPath, endParams, true);

        q_2 parser = new q_2(WallpaperItem.class);
        // FirebaseArray holds the snapshots returned by categoryQuery in order and uses the parser
        // to turn each into a WallpaperItem.
        FirebaseArray snapshots = new FirebaseArray<>(categoryQuery, parser);
        // Without a lifecycle owner, the adapter listens only when startListening and
        // stopListening are called from the lifecycle methods below.
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);
        adapter =
                new ListWallpaperAdapter(options, this) {
                    @Override
                    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // Inflate the wallpaper item layout for each item
                        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.layout_wallpaper_item, parent, false);

                        return new WallpaperViewHolder(view);
                    }

                    @Override
                    public void onBindViewHolder(WallpaperViewHolder holder, int position, WallpaperItem model) {
                        // Runs on every bind; after the first one, setting GONE again changes
                        // nothing.
                        loading.setVisibility(View.GONE);
                        // The placeholder shows until the image arrives; fit and centerCrop scale
                        // it to the item view's size and crop what overflows.
                        RequestCreator imageCreator = Picasso.get().load(model.imageUrl);
                        imageCreator.placeholder(R.drawable.ic_round_wallpaper_24);
                        imageCreator.fit();
                        imageCreator.centerCrop();
                        imageCreator.noFade();
                        imageCreator.into(holder.imageView, new NetworkErrorListener(this));
                        // A new listener tied to this model is set on every bind, so a recycled
                        // holder opens the wallpaper it currently shows.
                        holder.itemClickListener = new WallpaperItemClickListener(this, model);
                    }
                };

        // Listening starts before the adapter is attached; onStart and onResume call
        // startListening again.
        adapter.startListening();
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Save scroll position
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        // With completelyVisible true and partial visibility not accepted, this returns the first
        // child from index 0 that is fully on screen, or null. The cast works because
        // GridLayoutManager extends LinearLayoutManager.
        View view = layoutManager.findOneVisibleChild(0, layoutManager.getChildCount(), true, false);
        scrollPosition = view == null ? -1 : layoutManager.getPosition(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        // A pending position with offset 0 makes the next layout place that item at the top; a
        // saved -1 leaves no pending position, so nothing scrolls.
        layoutManager.mPendingScrollPosition = scrollPosition;
        layoutManager.mPendingScrollPositionOffset = 0;
        LinearLayoutManager.SavedState scrollState = layoutManager.mPendingSavedState;
        // Clearing the saved anchor keeps restored state from overriding the pending position.
        if (scrollState != null) scrollState.mAnchorPosition = -1;
        layoutManager.requestLayout();
        if(adapter != null)
            adapter.startListening();

        // The first onResume after creation also runs with 0 and scrolls to the top.
        scrollPosition = 0;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();
        // Every toolbar item, including the back arrow, finishes the activity whatever its id.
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
