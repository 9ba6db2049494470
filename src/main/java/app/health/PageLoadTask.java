package app.health;

/**
 * Passes the owner's context and current page state, together with the given values, to the
 * owner's listener.
 */
public class PageLoadTask implements Runnable {
    public final PageLoader owner;
    public final int page;
    public final int pages;

    public PageLoadTask(PageLoader owner, int page, int pages) {
        this.owner = owner;
        this.page = page;
        this.pages = pages;
    }

    @Override
    public void run() {
        // Page state is read when the task runs, not when it was created; it must be a PageState.
        owner.listener.onPageLoaded(owner.context, ((PageState) owner.state).current(), page, pages);
    }
}
