package hd.uhd.wallpapers.quality.best;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FavouriteAdapter;

import dao.FavouriteDao;

import entity.Favourite;

import hd.uhd.wallpapers.quality.best.Database.LocalDatabase.FavouriteDatabase;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import repository.FavouriteRepository;

import viewmodel.FavouriteViewModel;

/**
 * Shows the stored favourites in a two-column grid and refreshes it each time the subscribed data
 * delivers a new list.
 */
public class Favourites extends AppCompatActivity
{
    //List Of Favourites
    public List<Favourite> favourites;

    //Adapter to attach the list to recycler view
    public FavouriteAdapter adapter;

    //to dispose the observables
    public CompositeDisposable disposables;

    //Recycler View to load the loaded favourites
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);


        Toolbar toolbar=findViewById(R.id.tool_bar_fav);
        toolbar.setTitle(R.string.Favourite);
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_new);

        recyclerView=findViewById(R.id.recycler_fav);
        adapter=new FavouriteAdapter(this,favourites);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);
        //Initialize the list and set adapter to recycler view

        favourites = new ArrayList<>();

        adapter = new FavouriteAdapter(this, favourites);
        recyclerView.setAdapter(adapter);
        //Initialize the Composite Disposable
        disposables=new CompositeDisposable();

        //Initialize the database
       FavouriteDao db=FavouriteDatabase.getInstance(this).favouriteDao();

        //create the repository
       if (FavouriteRepository.instance == null) {
           // Created once per process and then shared, so later activities reuse it and the dao
           // passed here only matters the first time.
           FavouriteRepository.instance = new FavouriteRepository(db);
       }
       FavouriteRepository favouriteRepository=FavouriteRepository.instance;

       //Create the ViewModel hit the repository for data
        if (FavouriteViewModel.instance == null) {
            // Also a single shared instance, built from whichever repository existed when the
            // first activity reached this point.
            FavouriteViewModel.instance = new FavouriteViewModel(favouriteRepository);
        }
        FavouriteViewModel viewModel=FavouriteViewModel.instance;

        //Rx java operations
        Flowable flowable=viewModel.getFavourites().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        LambdaSubscriber disposable=new LambdaSubscriber<>(new Consumer<List<Favourite>>() {
                    @Override
                    public void accept(List<Favourite> favourites1) {
                        // Clear the list if there is data in it and then set the new list of favourites
                        favourites.clear();
                        // Replacing the contents keeps the same list object the adapter was built
                        // with at the setAdapter step, so the adapter sees the new items.
                        favourites.addAll(favourites1);

                        //Notify the adapter about the change in data
                        adapter.notifyDataSetChanged();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are ignored

                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        flowable.subscribe(disposable);

        // Registered here so onDestroy releases this subscription before the activity goes away.
        disposables.add(disposable);
    }
    @Override
    public void onDestroy() {
        //Dispose the disposables
        disposables.clear();
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Every menu item, including the back icon in the toolbar, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);

    }
}
