package source;

import entity.FavouriteEntry;

import stream.DataStream;

import java.util.List;

/** The live list of entries. */
public interface RecentSource {
    DataStream<List<FavouriteEntry>> getAll();
}
