/*
 * Shows recent entries in a two-column grid that a reactive stream from the repository keeps up to
 * date. The constructor wires shared singletons in order: DAO, then LocalSource, then Repository,
 * creating each only if absent. onCreateView builds the list and adapter and then subscribes, so
 * emissions go to ListUpdateObserver and errors go to RecentErrorHandler. The subscription sits in
 * a CompositeDisposable that I() clears.
 */
package hd.uhd.wallpapers.quality.best.Fragment;

import adapter.RecentAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dao.RecentDao;

import data.LocalSource;

import errors.RecentErrorHandler;

import hd.uhd.wallpapers.quality.best.Database.LocalDatabase.LocalDatabase;
import hd.uhd.wallpapers.quality.best.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;

import model.RecentEntry;

import repository.Repository;

import source.RecentSource;

import java.util.ArrayList;
import java.util.List;

public class RecentFragment extends Fragment {
    public RecentAdapter adapter;
    public Context context;
    public List<RecentEntry> items;
    public Repository repository;
    public RecyclerView recyclerView;
    public CompositeDisposable subscriptions;
    public static RecentFragment instance;

    @SuppressLint({"ValidFragment"})
    public RecentFragment(Context context) {
        this.context = context;
        this.subscriptions = new CompositeDisposable();
        RecentDao recentDao = LocalDatabase.getInstance(context).recentDao();
        // Once created, these singletons are reused, so a later fragment built with another
        // context still gets the source bound to the first DAO.
        if (LocalSource.instance == null) {
            LocalSource.instance = new LocalSource(recentDao);
        }
        LocalSource localSource = LocalSource.instance;
        if (Repository.instance == null) {
            Repository.instance = new Repository(localSource);
        }
        this.repository = Repository.instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The no-argument constructor leaves repository null, so after a system rebuild this
        // builds a temporary instance with the attach context and copies its state across.
        if (this.repository == null) {
            RecentFragment set = new RecentFragment(context);
            this.context = set.context;
            this.subscriptions = set.subscriptions;
            this.repository = set.repository;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        this.recyclerView = view.findViewById(R.id.recycler_recent);
        this.recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        this.recyclerView.setLayoutManager(layoutManager);
        // The list and adapter must exist before subscribing, because every emission writes to
        // both.
        this.items = new ArrayList<>();
        this.adapter = new RecentAdapter(this.context, (ArrayList) this.items);
        this.recyclerView.setAdapter(this.adapter);
        // load the recent entries and keep the list in sync with them
        Flowable updateFlow = ((RecentSource) this.repository.source).getAll().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Consumer updateFlowNext = new ListUpdateObserver(this);
        RecentErrorHandler updateFlowError = new RecentErrorHandler(this);
        Action complete = Functions.EMPTY_ACTION;
        // Request-max takes every emission without a limit, and completion does nothing.
        LambdaSubscriber subController = new LambdaSubscriber<>(
                updateFlowNext,
                updateFlowError,
                complete,
                FlowableInternalHelper.RequestMax.INSTANCE
        );
        updateFlow.subscribe(subController);
        this.subscriptions.add(subController);
        return view;
    }

    @Override
    public void I() {
        // Clearing disposes the stream subscription but keeps the composite usable for a later
        // onCreateView.
        this.subscriptions.clear();
        this.N = true;
    }

    /**
     * Used when the system rebuilds the fragment; onAttach then sets up the state.
     */
    public RecentFragment() {}
}
