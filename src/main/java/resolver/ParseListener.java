package resolver;

// What a page parse reports to: the feed request that waits for the page's token.
public interface ParseListener {
}
