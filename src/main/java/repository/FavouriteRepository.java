/*
 * The constructor accepts only a FavouriteDao, so this store always reads and writes the
 * favourites table.
 */
package repository;

import base.Store;

import dao.FavouriteDao;

/** The favourites' repository: see Store. */
public class FavouriteRepository extends Store {
    public static FavouriteRepository instance;

    public FavouriteRepository(FavouriteDao dao) {
        super(dao);
    }
}
