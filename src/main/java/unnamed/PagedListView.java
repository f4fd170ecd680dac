/*
 * List view contract adding paging data, refresh, load-more and has-more state.
 */
package unnamed;

public interface PagedListView extends BaseListView {

  PageData<?> getPagingData();

  boolean isRefreshing();

  boolean isLoadingMore();

  boolean hasMore();
}
